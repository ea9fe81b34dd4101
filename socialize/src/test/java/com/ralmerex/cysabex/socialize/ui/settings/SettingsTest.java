/*
 * Checks the settings area under Robolectric: log-out, the hidden server switch, log-off, the
 * personalised-recommendation switch, and an agreement page opened from About. Every test starts
 * logged in as the same account. Dialogs are confirmed through their positive button, and the
 * screens that end a session must then start WelcomeActivity. Server-side effects are read from
 * server().state(), and the agreement URL is also fetched over HTTP to show that the server serves
 * it.
 */
package com.ralmerex.cysabex.socialize.ui.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.cysabex.socialize.commmon.publicapi.EnvironmentEnum;
import com.cysabex.socialize.commmon.ui.WebViewActivity;
import com.cysabex.socialize.commmon.util.SpUtils;
import com.cysabex.socialize.commmon.widget.switchbutton.SwitchButton;
import com.cysabex.socialize.commmon.yunxin.UserProvider;
import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.Wait;
import com.ralmerex.cysabex.socialize.ui.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

import static com.ralmerex.cysabex.socialize.ShadowCZYApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** socialize 52a, 52b, 52c, 52e: settings, log-out and the debug menu, log-off, privacy, about. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * One account for every test, logged in again before each.
     */
    private static final String MOBILE = "13900000001";

    @Before
    public void logIn() {
        Wait.loggedIn(MOBILE);
    }

    /**
     * Presses the positive button of the most recently shown dialog, which must be an AlertDialog
     * or the cast fails.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Waits for an activity start recorded on the screen and requires it to be WelcomeActivity.
     */
    private static void waitForWelcome(Activity screen) throws InterruptedException {
        Wait.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOutEndsTheSessionOnTheServerAndGoesBackToTheStart() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The token count is taken first, so the check is relative: exactly one session removed,
        // for example 3 before and 2 after.
        int sessions = server().state().tokens.size();
        settings.findViewById(R.id.loginout).performClick();
        confirm();
        waitForWelcome(settings);
        assertEquals(sessions - 1, server().state().tokens.size());
    }

    @Test
    public void sixQuickTapsOpenTheDebugMenuWhichSwitchesTheServer() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Six clicks in a row, with no pause between them, open the environment menu.
        for (int i = 0; i < 6; i++) settings.findViewById(R.id.settingsBut).performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // The list is taken to follow EnvironmentEnum order, so the TEST ordinal is also its
        // position and row id.
        int item = EnvironmentEnum.TEST.ordinal();
        menu.getListView().performItemClick(null, item, item);
        // Picking an entry stores its type under CZYURLTYPE and clears the custom URL to an empty
        // string.
        assertEquals(EnvironmentEnum.TEST.getType(), SpUtils.getInt("CZYURLTYPE"));
        assertEquals("", SpUtils.getString("CZYURL"));
    }

    @Test
    public void logOffChecksTheAccountThenLogsOutLocally() throws Exception {
        LogOffActivity logOff = Robolectric.buildActivity(LogOffActivity.class).setup().get();
        // Log-off uses the same loginout id and confirmation as log-out; only the return to the
        // welcome screen is checked.
        logOff.findViewById(R.id.loginout).performClick();
        confirm();
        waitForWelcome(logOff);
    }

    @Test
    public void personalisedRecommendationIsKeptOnceConfirmed() {
        SettingsPrivacyActivity privacy = Robolectric.buildActivity(SettingsPrivacyActivity.class).setup().get();
        ((SwitchButton) privacy.findViewById(R.id.viewSwitch)).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.closeBut).performClick();
        // The flag is stored per user, under the user id followed by viewSwitch.
        assertTrue(SpUtils.getBoolean(UserProvider.instance.getUserId() + "viewSwitch"));
        // A second instance reads the stored flag back, showing it outlives the first screen.
        SettingsPrivacyActivity again = Robolectric.buildActivity(SettingsPrivacyActivity.class).setup().get();
        assertTrue(((SwitchButton) again.findViewById(R.id.viewSwitch)).isChecked());
        ((SwitchButton) again.findViewById(R.id.viewSwitch)).setChecked(false); // off is kept at once
        assertFalse(SpUtils.getBoolean(UserProvider.instance.getUserId() + "viewSwitch"));
    }

    @Test
    public void anAgreementFromAboutOpensItsPageOnTheServer() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.agreementUser).performClick();
        Intent intent = shadowOf(about).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // The page must come from the test server's base URL and end with the user agreement file
        // name.
        assertTrue(url, url.startsWith(server().url()) && url.endsWith("user-agreement.html"));
        // A real HTTP request confirms the server answers 200 for that page.
        assertEquals(200, ((java.net.HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    }
}
