/*
 * Drives youth mode through the settings: it is switched on with a four-digit password and
 * rejected with a wrong one. After a password reset that uploads a picked ID-card photo, it is
 * switched off with the original one. The mode and password screens are reached through next(),
 * which checks each started intent's target class before building it. The end state is read from
 * the server's user object, and the last started activity must be MainActivity.
 */
package com.ralmerex.cysabex.socialize.ui.youngstgert;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.Wait;
import com.ralmerex.cysabex.socialize.ui.MainActivity;
import com.ralmerex.cysabex.socialize.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.socialize.SocializeState;

import static com.ralmerex.cysabex.socialize.ShadowCZYApplication.server;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** socialize 52d: youth mode on and off with its password, from the settings. */
@RunWith(RobolectricTestRunner.class)
public class YouthModeTest {

    @Test
    public void youthModeGoesOnWithAPasswordAndOffOnlyWithTheSameOne() throws Exception {
        Wait.loggedIn("13900000001");
        SocializeState.User me = server().state().userByMobile("13900000001");
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.youngstersLayout).performClick();
        Activity mode = next(settings, YoungStgertModelActivity.class);
        mode.findViewById(R.id.nextBut).performClick();
        Activity password = next(mode, YoungStgertPassWordActivity.class);
        // The code view's second child holds one box per digit, so four boxes mean a four-digit
        // password.
        assertEquals(4, ((ViewGroup) ((ViewGroup) password.findViewById(R.id.sms_code_view)).getChildAt(1)).getChildCount()); // a box a digit
        ((EditText) password.findViewById(R.id.smsCodeInput)).setText("1234");
        password.findViewById(R.id.nextBut).performClick();
        // A started activity shows that the server has answered the password, so the youth mode
        // flag can be read.
        Wait.until(() -> shadowOf(password).peekNextStartedActivity() != null);
        assertEquals(true, me.youthMode);

        Activity locked = next(password, YoungStgertModelActivity.class);
        locked.findViewById(R.id.nextBut).performClick();
        Activity off = next(locked, YoungStgertPassWordActivity.class);
        ((EditText) off.findViewById(R.id.smsCodeInput)).setText("9999");
        off.findViewById(R.id.nextBut).performClick();
        // String.valueOf turns a missing toast into "null", so the wait keeps polling rather than
        // failing on null.
        Wait.until(() -> "密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        off.findViewById(R.id.updastePassword).performClick(); // 忘记密码: the reset uploads a picked photo of her ID card
        Activity reset = next(off, YoungStgertUpdatePassWordActivity.class);
        // The picker's media is served from this folder; a 64 by 64 PNG named card.png stands for
        // the ID-card photo.
        start.MediaStoreProvider.folder = java.nio.file.Files.createTempDirectory("media").toFile();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", new java.io.File(start.MediaStoreProvider.folder, "card.png"));
        // With the permission granted, tapping the card opens the picker straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        reset.findViewById(R.id.cardAdd1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The picker is started for a result; a second plain start is also recorded and is taken
        // off the queue.
        Intent gallery = shadowOf(reset).getNextStartedActivityForResult().intent;
        shadowOf(reset).getNextStartedActivity(); // (the system gallery)
        // The result carries a content URI that the media folder above serves as card.png.
        shadowOf(reset).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://media/external/images/media/1")));
        // Waits until the server stores the photo under u, the user id, then /youthMode/card.png.
        Wait.until(() -> server().file("u" + me.id + "/youthMode/card.png") != null);
        ((EditText) off.findViewById(R.id.smsCodeInput)).setText("1234");
        Thread.sleep(500); // the button takes one tap in 500 ms
        off.findViewById(R.id.nextBut).performClick();
        Wait.until(() -> shadowOf(off).peekNextStartedActivity() != null);
        assertEquals(false, me.youthMode);
        assertEquals(MainActivity.class.getName(), shadowOf(off).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The class check makes a wrong screen fail an assert rather than a later cast or lookup.
     */
    private static Activity next(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
