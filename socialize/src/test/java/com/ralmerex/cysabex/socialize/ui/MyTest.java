/*
 * Logs a seeded user in, opens the My tab and checks it against the server's record for that user.
 * The page must show the nickname, "ID: " plus the id, and the badge drawable matching the
 * certified flag. Marking the user certified through UserProvider must swap the badge, and tapping
 * the about row must start SettingsActivity.
 */
package com.ralmerex.cysabex.socialize.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysabex.socialize.commmon.yunxin.UserProvider;
import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.Wait;
import com.ralmerex.cysabex.socialize.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.socialize.SocializeState;

import static com.ralmerex.cysabex.socialize.ShadowCZYApplication.server;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** socialize 48: the My tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MyTest {

    @Test
    public void theMyTabShowsMyNameIdAndCertificationAndOpensTheSettings() throws Exception {
        Wait.loggedIn("13900000001");
        SocializeState.User me = server().state().userByMobile("13900000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View my = Wait.myPage(main);
        TextView name = my.findViewById(R.id.name);
        // Polled because the nickname appears only after the page has its user info, while
        // Wait.until runs the main looper.
        Wait.until(() -> me.nickname.contentEquals(name.getText()));
        assertEquals("ID: " + me.id, ((TextView) my.findViewById(R.id.simpleDes)).getText().toString());
        ImageView badge = my.findViewById(R.id.isReal);
        // Compares the resource the drawable was created from, using the raw ids ResourcesTest
        // pins to mipmap/ic_real_certified and mipmap/ic_real_uncertified.
        assertEquals(me.certified ? 2131624226 : 2131624228, shadowOf(badge.getDrawable()).getCreatedFromResId());

        UserProvider.instance.updateCertified(true); // the provider's change reaches the badge
        // Wait.until keeps running the main looper until the badge's drawable comes from the
        // certified id.
        Wait.until(() -> shadowOf(badge.getDrawable()).getCreatedFromResId() == 2131624226);

        my.findViewById(R.id.aboutLayout).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
