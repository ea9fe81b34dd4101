package com.ralmerex.cysabex.socialize.ui.authentication;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.Wait;
import com.ralmerex.cysabex.socialize.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.socialize.SocializeState;

import static com.ralmerex.cysabex.socialize.ShadowCZYApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** socialize 51: the real-name check, from the dialog that asks for it. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {

    @Test
    public void aWrongIdNumberIsRefusedAndAValidOneIsTaken() throws Exception {
        Wait.loggedIn("13900000001");
        SocializeState.User me = server().state().userByMobile("13900000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        new CardAuthedDialogFragment().setListener(() -> AuthenticationCardActivity.Companion.start(main))
                .show(main.getSupportFragmentManager(), "");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((CardAuthedDialogFragment) main.getSupportFragmentManager().findFragmentByTag("")).requireView()
                .findViewById(R.id.nextBut).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        Activity card = Robolectric.buildActivity(AuthenticationCardActivity.class, intent).setup().get();

        ((EditText) card.findViewById(R.id.nameEdit)).setText("王小鹿");
        ((EditText) card.findViewById(R.id.cardEdit)).setText("110105199003070012");
        card.findViewById(R.id.nextBut).performClick();
        Wait.until(() -> "姓名或身份证号不正确".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((EditText) card.findViewById(R.id.cardEdit)).setText("110105199003070017");
        Thread.sleep(500); // the button takes one tap in 500 ms
        card.findViewById(R.id.nextBut).performClick();
        Wait.until(() -> me.idCardAuthed);
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.stateText) != null);
        assertEquals("王小鹿", me.realName);
        ShadowDialog.getLatestDialog().findViewById(R.id.nextBut).performClick();
        assertTrue(card.isFinishing());
    }
}
