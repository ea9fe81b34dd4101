/*
 * Opens the main screen twice against the server's version record. With updateStatus 1 and the
 * seeded version code, no alert dialog may appear within about 2 s of looper idling. After the
 * code is raised to 198 with a name and notes, a second main screen must show the prompt. Its
 * title must carry V1.9.8 and its message must be the notes.
 */
package com.ralmerex.cysabex.socialize.ui;

import android.app.AlertDialog;

import com.ralmerex.cysabex.socialize.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.socialize.SocializeState;

import static com.ralmerex.cysabex.socialize.ShadowCZYApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** socialize 52f: the update check when the main screen opens. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Test
    public void onlyANewerVersionOnTheServerShowsTheUpdatePrompt() throws Exception {
        Wait.loggedIn("13900000001");
        SocializeState.Version v = server().state().version;
        v.updateStatus = 1; // an optional update to 197, the app's own version
        Robolectric.buildActivity(MainActivity.class).setup();
        // No condition can signal that nothing appeared, so it idles 20 times at 100 ms to give
        // the check time to answer.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // 198 is one above the app's 197, enough to count as newer.
        v.versionCode = 198;
        v.versionName = "1.9.8";
        v.modifyContent = "修复了一些问题";
        Robolectric.buildActivity(MainActivity.class).setup();
        // Only the second activity's check can show the prompt, since the first left no dialog.
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否升级到V1.9.8版本？", shadowOf(prompt).getTitle().toString());
        assertEquals("修复了一些问题", shadowOf(prompt).getMessage().toString());
    }
}
