/*
 * Checks that a beauty value set in the preview opened from the My page survives closing and
 * reopening it. The test logs in, grants camera and microphone, opens the preview through the
 * page's entry, moves one tagged seek bar to 80, backs out, then opens a fresh preview and reads
 * the bar again.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.news;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.widget.SeekBar;

import androidx.test.core.app.ApplicationProvider;

import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.Wait;
import com.ralmerex.cysabex.socialize.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** socialize 36: the My tab's beauty settings preview keeps what is set for the next time (and the call's beauty panel). */
@RunWith(RobolectricTestRunner.class)
public class BeautyTest {
    @Test
    public void aBeautySettingIsKeptForTheNextPreview() throws Exception {
        Wait.loggedIn("13900000001");
        // Granted on the application's shadow before MainActivity is built, so every activity
        // started afterwards already holds both permissions.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View my = Wait.myPage(main);
        my.findViewById(R.id.beautyLayout).performClick();
        // The click only queues a start intent on the main activity's shadow. The test builds the
        // preview from that intent itself, and reading it consumes it, so the second tap's intent
        // is the next one returned.
        P2PBeautyActivity2 preview = Robolectric.buildActivity(P2PBeautyActivity2.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((SeekBar) preview.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.fuView).findViewWithTag("美白")).setProgress(80);
        preview.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.backButImage).performClick();
        // The back button has to finish the preview for the reopening below to be a new activity.
        assertEquals(true, preview.isFinishing());

        Thread.sleep(600); // the entry ignores a second tap within 500 ms
        my.findViewById(R.id.beautyLayout).performClick();
        P2PBeautyActivity2 again = Robolectric.buildActivity(P2PBeautyActivity2.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // A new P2PBeautyActivity2 instance reads 80 only if the value set before closing was kept
        // outside the first instance.
        assertEquals(80, ((SeekBar) again.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.fuView).findViewWithTag("美白")).getProgress());
    }
}
