/*
 * Drives profile editing from the My tab. Each test logs a seeded user in, opens the My page and
 * builds EditMainActivity from the intent the edit button recorded. Screens started for a result
 * are built by hand, and their results are fed back with receiveResult. Dialogs are reached
 * through the fragment manager after the main looper is idled. Every change is checked both in the
 * server's user record and on screen, with drag, type and pick acting for the user's finger,
 * keyboard and gallery choice.
 */
package com.ralmerex.cysabex.socialize.ui.editinfo;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import javax.imageio.ImageIO;

import start.MediaStoreProvider;
import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.Wait;
import com.ralmerex.cysabex.socialize.ui.MainActivity;
import com.ralmerex.cysabex.socialize.ui.editinfo.dialog.EditTimeDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.socialize.SocializeState;

import static com.ralmerex.cysabex.socialize.ShadowCZYApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** socialize 49: editing the profile from the My tab. */
@RunWith(RobolectricTestRunner.class)
public class EditTest {

    @Test
    public void anEmptyNicknameIsRefusedANewOneAHeightDraggedUpThenDownACareerFromHersAndABirthdayAreSavedAndShownOnTheMyTabAndTheEditor() throws Exception {
        Wait.loggedIn("13900000001");
        SocializeState.User me = server().state().userByMobile("13900000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View my = Wait.myPage(main);
        TextView name = my.findViewById(R.id.name);
        // Waits for the loaded nickname so that the later comparison starts from server data.
        Wait.until(() -> me.nickname.contentEquals(name.getText()));
        my.findViewById(R.id.editUserInfo).performClick();
        EditMainActivity edit = Robolectric.buildActivity(EditMainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        edit.findViewById(R.id.nickname).performClick();
        // request keeps the intent so that the editor's result can be routed back below.
        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        EditNameActivity nameEdit = Robolectric.buildActivity(EditNameActivity.class, request.intent).setup().get();
        ((EditText) nameEdit.findViewById(R.id.reportEdit)).setText("");
        nameEdit.findViewById(R.id.save).performClick();
        // An empty name is refused with this toast, and the editor stays open.
        Wait.until(() -> "昵称须为1到16个字".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((EditText) nameEdit.findViewById(R.id.reportEdit)).setText("晚风");
        Thread.sleep(500); // the button takes one tap in 500 ms
        nameEdit.findViewById(R.id.save).performClick();
        Wait.until(nameEdit::isFinishing);
        // Results are not passed between hand-built activities, so the editor's result code and
        // intent are delivered to the edit screen here; the server record and the My tab are
        // checked only after that.
        shadowOf(edit).receiveResult(request.intent, shadowOf(nameEdit).getResultCode(), shadowOf(nameEdit).getResultIntent());
        assertEquals("晚风", me.nickname);
        assertEquals("晚风", name.getText().toString());

        edit.findViewById(R.id.height).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("EditHeightDialogFragment")).requireView();
        TextView wheel = dialog.findViewById(R.id.wheelView); // the wheel opens on her 165cm
        // From 165, three items up gives 168; five items down then gives 163, the value the server
        // must store.
        drag(wheel, -3 * wheel.getHeight()); // up: three items on
        assertEquals("168cm", wheel.getText().toString());
        drag(wheel, 5 * wheel.getHeight()); // down: five items back
        dialog.findViewById(R.id.nextBut).performClick();
        // Waits for the editor row before reading the server value.
        Wait.until(() -> "163cm".equals(((EditView) edit.findViewById(R.id.height)).getContent()));
        assertEquals("163cm", me.attrs.get("height"));

        edit.findViewById(R.id.work).performClick();
        Dialog career = ShadowDialog.getLatestDialog();
        career.findViewById(R.id.options1).performClick(); // the wheel opens on her 设计师
        career.findViewById(R.id.nextBut).performClick();
        Wait.until(() -> "自由职业".equals(((EditView) edit.findViewById(R.id.work)).getContent()));
        // The career wheel's choice is saved to the server under the attribute key career.
        assertEquals("自由职业", me.attrs.get("career"));

        edit.findViewById(R.id.time).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View time = edit.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EditTimeDialogFragment).findFirst().get().requireView();
        EditText year = (EditText) ((ViewGroup) time.findViewById(R.id.np_datetime_year)).getChildAt(0);
        // Focus is taken and then cleared so that the number picker commits the typed year when it
        // loses focus.
        year.requestFocus(); // the user types another year into the year wheel
        year.setText("1999");
        year.clearFocus();
        time.findViewById(R.id.nextBut).performClick();
        // Only the year changes; month and day keep 05-12.
        Wait.until(() -> "1999-05-12".equals(me.birthday));
        Wait.until(() -> "1999-05-12".equals(((EditView) edit.findViewById(R.id.time)).getContent()));

        Thread.sleep(500); // the 31st, then a month of 30 days
        edit.findViewById(R.id.time).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        time = edit.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EditTimeDialogFragment).findFirst().get().requireView();
        // The day is set to 31 before the month becomes 6, which has only 30 days, so the saved
        // date is 1999-06-30.
        type(time, R.id.np_datetime_day, "31");
        type(time, R.id.np_datetime_month, "6");
        time.findViewById(R.id.nextBut).performClick();
        Wait.until(() -> "1999-06-30".equals(me.birthday));
        Wait.until(() -> "1999-06-30".equals(((EditView) edit.findViewById(R.id.time)).getContent()));
    }

    @Test
    public void aProfileWithoutBirthdayLeavesTheDateAndTheStarSignUnfilled() throws Exception {
        Wait.loggedIn("13900000003");
        // Cleared before MainActivity starts, so the profile loads without a birthday.
        server().state().userByMobile("13900000003").birthday = "";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View my = Wait.myPage(main);
        TextView name = my.findViewById(R.id.name);
        Wait.until(() -> "橙子".contentEquals(name.getText()));
        my.findViewById(R.id.editUserInfo).performClick();
        // The controller is kept so the edit screen can be re-created below.
        ActivityController<EditMainActivity> controller = Robolectric.buildActivity(EditMainActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        EditMainActivity edit = controller.get();
        assertEquals("", ((EditView) edit.findViewById(R.id.time)).getContent());
        assertEquals("", ((EditView) edit.findViewById(R.id.constellation)).getContent());
        // the date dialog outlives a re-created screen (a rotation, say)
        edit.findViewById(R.id.time).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The new activity's fragment manager must still hold the date dialog, and it must be
        // visible.
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof EditTimeDialogFragment && f.isVisible()));
    }

    @Test
    public void aPickedPhotoBecomesTheAvatarOnTheMyTabAndJoinsTheAlbum() throws Exception {
        Wait.loggedIn("13900000002");
        SocializeState.User me = server().state().userByMobile("13900000002");
        // The gallery provider serves files from this temporary folder, and the 64 by 64 black PNG
        // written next is the only file in it.
        MediaStoreProvider.folder = Files.createTempDirectory("media").toFile();
        File photo = new File(MediaStoreProvider.folder, "sea.png");
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View my = Wait.myPage(main);
        my.findViewById(R.id.editUserInfo).performClick();
        EditMainActivity edit = Robolectric.buildActivity(EditMainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        edit.findViewById(R.id.editHeadLayout).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("")).requireView().findViewById(R.id.openAlbum).performClick();
        pick(edit);
        // The server's base URL plus /oss/u<id>/avatar/ and the file name; for example, id 2 and
        // sea.png give <base>/oss/u2/avatar/sea.png.
        String avatar = server().url() + "/oss/u" + me.id + "/avatar/" + photo.getName();
        Wait.until(() -> avatar.equals(me.avatar));
        // The stored upload must have as many bytes as the file on disk.
        assertEquals(photo.length(), server().file("u" + me.id + "/avatar/" + photo.getName()).length);
        View head = my.findViewById(R.id.smoothHead);
        // Glide keeps its request in this view tag, so the avatar counts as shown once the tag's
        // text contains the new URL.
        Wait.until(() -> String.valueOf(head.getTag(R.id.glide_custom_view_target_tag)).contains(avatar));

        edit.findViewById(R.id.addHeadImage).performClick();
        pick(edit);
        // A second pick with the same file goes to the album path instead of the avatar path.
        Wait.until(() -> me.album.contains(server().url() + "/oss/u" + me.id + "/album/" + photo.getName()));
        Wait.until(() -> ((TextView) edit.findViewById(R.id.imageTitle)).getText().toString().equals("个人相册 (1/9)"));
        assertEquals(View.GONE, edit.findViewById(R.id.errorHeadTextView).getVisibility()); // no audit hint after saves that passed
        RecyclerView album = edit.findViewById(R.id.recyclerView);
        // Delete marks stay hidden until a long press on a photo makes them visible.
        assertEquals(View.GONE, album.getChildAt(0).findViewById(R.id.delImage).getVisibility());
        album.getChildAt(0).performLongClick();
        Wait.until(() -> album.getChildAt(0).findViewById(R.id.delImage).getVisibility() == View.VISIBLE);
    }

    /** A finger drags the view by dy from its middle (up if dy is negative). */
    private static void drag(View v, float dy) {
        // All four events share down time t: a press at the middle, two moves that cover dy in
        // halves 100 ms apart, then a release; for example, a dy of -300 moves to y-150 and then
        // to y-300.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** The user types the value into that wheel of the date picker. */
    private static void type(View picker, int wheel, String value) {
        // The wheel's first child is its text field; taking focus and then clearing it makes the
        // picker take the typed value.
        EditText input = (EditText) ((ViewGroup) picker.findViewById(wheel)).getChildAt(0);
        input.requestFocus();
        input.setText(value);
        input.clearFocus();
    }

    /** The user picks the newest picture in the system gallery the page opened. */
    private static void pick(EditMainActivity edit) {
        // Idling makes sure the gallery request has started before it is read; the reply is
        // RESULT_OK with a fixed content URI that the provider resolves.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        shadowOf(edit).receiveResult(request.intent, android.app.Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
    }
}
