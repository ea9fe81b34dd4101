/*
 * Walks the real-person check end to end for a seeded user whose certified flag is cleared first.
 * From the certified dialog on the main screen, each screen is built from the intent the one
 * before started. The order is AuthenticationMainActivity, AuthenticationStartActivity, then
 * AuthenticationEndActivity. The test then waits for the server to mark the user certified and for
 * the My tab badge to show the certified resource. It also waits for a shown dialog whose next
 * button reads as the profile task. The end screen's button must finish it.
 */
package com.ralmerex.cysabex.socialize.ui.authentication;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.Wait;
import com.ralmerex.cysabex.socialize.ui.MainActivity;
import com.ralmerex.cysabex.socialize.utils.DialogHelps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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
        // Cleared before login so the stored user info already says uncertified.
        me.certified = false;
        Wait.loggedIn("13900000001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Opened before the check so its badge is already on screen and must update by itself.
        View my = Wait.myPage(main.get());

        DialogHelps.INSTANCE.showCertifiedDialog(main.get());
        ShadowDialog.getLatestDialog().findViewById(R.id.nextBut).performClick();
        ActivityController<?> start = next(main, AuthenticationMainActivity.class);
        start.get().findViewById(R.id.nextBut).performClick();
        ActivityController<?> check = next(start, AuthenticationStartActivity.class);
        check.get().findViewById(R.id.iv_voice).performClick(); // no voice prompts: no sound device here
        // Waits for the check screen to start its next screen.
        Wait.until(() -> shadowOf(check.get()).peekNextStartedActivity() != null);
        Activity end = next(check, AuthenticationEndActivity.class).get();
        // me is the server's own record, so this becomes true once the server certifies the user.
        Wait.until(() -> me.certified);
        ImageView badge = my.findViewById(R.id.isReal);
        // 2131624226 is the id ResourcesTest pins to mipmap/ic_real_certified.
        Wait.until(() -> shadowOf(badge.getDrawable()).getCreatedFromResId() == 2131624226);
        // the next newbie task's dialog: the profile, no longer the real-person check
        Wait.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && d.findViewById(R.id.nextBut) instanceof TextView next && "完善「个人资料」领积分".contentEquals(next.getText())));
        end.findViewById(R.id.nextBut).performClick();
        assertTrue(end.isFinishing());
    }

    /** Starts the screen that from opened; from is paused before and stopped after, as on a device. */
    private static ActivityController<?> next(ActivityController<?> from, Class<? extends Activity> type) {
        // Robolectric only records the start, so the next screen is built from the recorded
        // intent.
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Pause, build, then stop follows a device's lifecycle order when one screen replaces
        // another.
        from.pause();
        ActivityController<?> opened = Robolectric.buildActivity(type, intent).setup();
        from.stop();
        return opened;
    }
}
