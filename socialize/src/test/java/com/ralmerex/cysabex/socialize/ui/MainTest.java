/*
 * Covers two flows that both start from a logged-in session. With consent already stored,
 * WelcomeActivity must start MainActivity, which logs into IM as the server's user for that
 * number, shows four pages and selects page 3 for the My tab. With every server token expired and
 * the IM config cleared, MainActivity must send the user back to WelcomeActivity. By then the
 * stored user info and the IM login must both be gone.
 */
package com.ralmerex.cysabex.socialize.ui;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.cysabex.socialize.commmon.util.SpUtils;
import com.cysabex.socialize.commmon.yunxin.UserProvider;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.socialize.SocializeState;

import static com.ralmerex.cysabex.socialize.ShadowCZYApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** socialize 7 and 6: the main screen for a returning user, and an expired session. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void aReturningUserGoesStraightToTheMainScreenWhichLogsIntoTheIm() throws Exception {
        Wait.loggedIn("13900000001");
        // 1 is the value the consent dialog stores when accepted, so the welcome screen goes on
        // without showing it.
        SpUtils.putInt("PADIALOGFRAGMENT", 1);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // peek leaves the intent in place for the get that follows.
        Wait.until(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the welcome screen's intent so MainActivity receives whatever extras it was
        // started with.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Wait.until(IMKitClient::hasLogin);
        SocializeState.User user = server().state().userByMobile("13900000001");
        assertEquals(user.imAccount, IMKitClient.account());
        ViewPager pages = main.findViewById(R.id.viewPager);
        assertEquals(4, pages.getAdapter().getCount());
        main.findViewById(R.id.tabMy).performClick();
        // The My tab maps to the last of the four pages, index 3.
        assertEquals(3, pages.getCurrentItem());
    }

    @Test
    public void aTokenTheServerExpiredSendsTheUserBackToLogIn() throws Exception {
        Wait.loggedIn("13900000001");
        UserProvider.instance.getImConfig().setValue(null); // so the main screen asks for it
        // An expiresTime of 0 makes every token the server issued, this login's included, already
        // expired.
        server().state().tokens.forEach(t -> t.expiresTime = 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserProvider.instance.hasUserInfo());
        assertFalse(IMKitClient.hasLogin());
    }
}
