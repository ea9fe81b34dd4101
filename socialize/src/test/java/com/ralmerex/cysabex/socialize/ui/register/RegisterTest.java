/*
 * Walks a freshly logged-in account through all six pages of RegisterActivity's ViewPager, then
 * checks the user record the server stored. Each page's fragment is taken from the pager adapter's
 * list, and one control is set or clicked on it. The test then waits for the pager to move on
 * before touching the next page, because each step completes asynchronously. The avatar page is
 * driven through RegisterViewModel with a small temporary file instead of the album picker.
 */
package com.ralmerex.cysabex.socialize.ui.register;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.cysabex.socialize.commmon.adapter.ViewPageAdapter;
import com.cysabex.socialize.commmon.enums.ImageLoad;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.Wait;
import com.ralmerex.cysabex.socialize.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.socialize.SocializeState;

import static com.ralmerex.cysabex.socialize.ShadowCZYApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** socialize 5: a new user goes through the six register pages and lands on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void sexNameBirthdayAvatarTagsAndMottoCompleteTheRegistration() throws Exception {
        // Logging in first gives the register calls a session; pageNum 0 starts at the first page.
        Wait.loggedIn("13811112222");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RegisterActivity.class).putExtra("pageNum", 0);
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPages);
        // Fragments are read straight from the adapter so that pages other than the current one
        // can be reached.
        List<Fragment> pages = ((ViewPageAdapter) pager.getAdapter()).fragments;

        // Choosing the male option advances the pager on its own; the server later stores gender
        // 1.
        pages.get(0).requireView().findViewById(R.id.sexMan).performClick();
        Wait.until(() -> pager.getCurrentItem() == 1);
        TextView name = pages.get(1).requireView().findViewById(R.id.editName);
        Wait.until(() -> name.length() > 0); // a random nickname for the sex
        name.setText("阿杰");
        pages.get(1).requireView().findViewById(R.id.nextBut).performClick();
        Wait.until(() -> pager.getCurrentItem() == 2);
        // The birthday page is passed with its default value, which the server records as
        // 2000-01-01.
        pages.get(2).requireView().findViewById(R.id.nextBut).performClick();
        Wait.until(() -> pager.getCurrentItem() == 3);

        // the picture the album hands back
        File picture = File.createTempFile("head", ".png");
        // Three bytes are enough for the upload; the size set on the media matches them.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setFileName("head.png");
        media.setRealPath(picture.getPath());
        media.setSize(3);
        // Calling requestUploadSign with the LOGINHEAD kind on the fourth page's view model does
        // what picking a photo would. The saved avatar path ends with the file name set above,
        // /avatar/head.png.
        new ViewModelProvider(pages.get(3)).get(RegisterViewModel.class).requestUploadSign(media, ImageLoad.LOGINHEAD);
        Wait.until(() -> pager.getCurrentItem() == 4);

        // The tag group appears only after the tags load, so the test waits for it before
        // searching by text.
        Wait.until(() -> pages.get(4).requireView().findViewById(R.id.tagGroupView) != null);
        click(pages.get(4).requireView(), "开朗");
        click(pages.get(4).requireView(), "旅行");
        // After the second tag the pager moves on with no further click. The server stores the
        // choices by id, as t13 and t21 in that order.
        Wait.until(() -> pager.getCurrentItem() == 5);
        ((TextView) pages.get(5).requireView().findViewById(R.id.reportEdit)).setText("一起去看海吧");
        pages.get(5).requireView().findViewById(R.id.nextBut).performClick();
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        SocializeState.User user = server().state().userByMobile("13811112222");
        // stepsRemained returning 0 means the server counts no register step left for this user.
        assertEquals(0, SocializeState.stepsRemained(user));
        assertEquals(1, user.gender);
        assertEquals("阿杰", user.nickname);
        assertEquals("2000-01-01", user.birthday);
        assertTrue(user.avatar.endsWith("/avatar/head.png"));
        assertEquals(List.of("t13", "t21"), user.tags);
        assertEquals("一起去看海吧", user.motto);
    }

    /**
     * Clicks the first view under root whose text contains the given string, matched
     * case-insensitively by findViewsWithText. When nothing matches, views.get(0) throws and the
     * test fails.
     */
    private static void click(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }
}
