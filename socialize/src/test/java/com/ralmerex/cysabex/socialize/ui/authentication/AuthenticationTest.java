package com.ralmerex.cysabex.socialize.ui.authentication;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.Wait;
import com.ralmerex.cysabex.socialize.ui.MainActivity;
import com.ralmerex.cysabex.socialize.utils.DialogHelps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.socialize.SocializeState;

import static com.ralmerex.cysabex.socialize.ShadowCZYApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** socialize 50: the real-person check. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationTest {

    @Test
    public void thePassedLivenessCheckCertifiesTheUserAndTheMyTabShowsTheBadge() throws Exception {
        SocializeState.User me = server().state().userByMobile("13900000001");
        me.certified = false;
        Wait.loggedIn("13900000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View my = Wait.myPage(main);

        DialogHelps.INSTANCE.showCertifiedDialog(main);
        ShadowDialog.getLatestDialog().findViewById(R.id.nextBut).performClick();
        Activity start = next(main, AuthenticationMainActivity.class);
        start.findViewById(R.id.nextBut).performClick();
        Activity check = next(start, AuthenticationStartActivity.class);
        check.findViewById(R.id.iv_voice).performClick(); // no voice prompts: no sound device here
        Wait.until(() -> shadowOf(check).peekNextStartedActivity() != null);
        Activity end = next(check, AuthenticationEndActivity.class);
        Wait.until(() -> me.certified);
        ImageView badge = my.findViewById(R.id.isReal);
        Wait.until(() -> shadowOf(badge.getDrawable()).getCreatedFromResId() == 2131624226);
        end.findViewById(R.id.nextBut).performClick();
        assertTrue(end.isFinishing());
    }

    private static Activity next(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
