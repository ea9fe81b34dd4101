/*
 * Drives one speed-dating flow from start to call. It logs a seeded number in through
 * SocializeServer, opens the main screen, taps the top video action, and runs the invite screen
 * that starts until that screen finishes by itself. The next screen started must be
 * P2PCallVideoActivity. The server's latest recorded call must be a speed call whose gainer has
 * gender 2. That gainer's IM account must equal the otherAccId in the intent's CallParam.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.news;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.netease.yunxin.nertc.ui.base.CallParam;
import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.Wait;
import com.ralmerex.cysabex.socialize.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.socialize.SocializeState;

import static com.ralmerex.cysabex.socialize.ShadowCZYApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** socialize 34: video speed dating from the Destiny tab matches an online woman and calls her as a speed call. */
@RunWith(RobolectricTestRunner.class)
public class SpeedDatingTest {
    @Test
    public void theMatchIsCalledAsASpeedCall() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Every media source gets a 3000 ms duration and a preparation delay of -1. Any
        // MediaPlayer the invite screen opens then has media info to use instead of meeting an
        // unknown source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, -1));
        Wait.loggedIn("13900000004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the IM login that the main screen starts, so the video action runs against a
        // logged-in IM client.
        Wait.until(com.netease.yunxin.kit.corekit.im.IMKitClient::hasLogin);
        main.findViewById(R.id.topActionVideo).performClick();
        // Robolectric records but does not perform activity starts, so the invite screen is built
        // from the intent the main screen started.
        P2PInviteVideoActivity invite = Robolectric.buildActivity(P2PInviteVideoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The call screen is only looked for once the invite screen has finished itself.
        Wait.until(invite::isFinishing);
        // Read from the application, which records activities started from any context, here the
        // invite screen.
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(P2PCallVideoActivity.class.getName(), call.getComponent().getClassName());
        SocializeState st = server().state();
        // Takes the last entry, the call this flow just made, since seeded or earlier calls come
        // before it.
        SocializeState.Call k = st.calls.get(st.calls.size() - 1);
        assertTrue(k.speed);
        assertEquals(2, st.user(k.gainer).gender);
        assertEquals(st.user(k.gainer).imAccount, ((CallParam) call.getSerializableExtra(CallParam.EXTRA)).otherAccId);
    }
}
