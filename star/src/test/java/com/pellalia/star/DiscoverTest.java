/*
 * Robolectric tests that sign in as seed user 2 through the real log-in screen and then drive the
 * discovery screens: the online tab's two lists, the banner, search, the follow and fan lists, a
 * profile's follow, remark and block actions, and a report with a photo. Each test starts in
 * signedIn, which starts the SDKs, logs in and opens the wanted screen. The test then clicks views
 * and polls with await until the UI, or the state held by server(), shows the expected result. The
 * names and row helpers read rows from the lists' BaseQuickAdapter data. Teardown is shared with
 * MineTest.
 */
package com.pellalia.star;

import com.pellalia.library.net.OssUploader;
import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellalia.library.model.UserInfo;
import com.pellalia.library.model.UserRelationsInfo;
import com.google.android.material.tabs.TabLayout;
import com.pellalia.star.activity.MainActivity;
import com.pellalia.star.fragment.OnlineFragment;
import com.pellalia.star.activity.WebViewActivity;
import com.stx.xhb.androidx.XBanner;
import android.webkit.WebView;
import com.pellalia.library.util.AppPreferences;
import com.pellalia.star.activity.AttentionListActivity;
import com.pellalia.star.activity.FansListActivity;
import com.pellalia.star.activity.LoginActivity;
import com.pellalia.star.activity.ProposalActivity;
import com.pellalia.star.activity.RedLineActivity;
import com.pellalia.star.activity.GiftRecordActivity;
import com.pellalia.star.activity.BannedListActivity;
import com.pellalia.star.activity.SearchActivity;
import com.pellalia.star.activity.UserInfoActivity;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import standin.star.StarState;

import org.junit.After;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import com.luck.picture.lib.utils.DoubleUtils;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import static com.pellalia.star.MineTest.open;
import static com.pellalia.star.MineTest.nextScreen;
import static com.pellalia.star.LoginTest.toastText;
import static com.pellalia.star.LoginTest.idle;
import static com.pellalia.star.LoginTest.await;
import static com.pellalia.star.LoginTest.dialogWith;
import static com.pellalia.star.ShadowKoinApplication.server;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Star jobs 20-26: discover users, profiles, follow lists, reports, as the signed-in seed user 2 (晚风). */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {
    /**
     * The application context; signedIn casts it to KoinApplication to start the SDKs.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    @After
    public void close() {
        // A fresh MineTest instance does the teardown, so these tests end the same way the mine
        // tests do.
        new MineTest().close();
    }

    /** Job 20: the online tab's two lists, recommended and active, each show their own users; a row opens that user's profile. */
    @Test
    public void onlineTabListsRecommendedAndActiveUsers() {
        MainActivity main = signedIn(MainActivity.class, new Intent());
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The fragment is attached after the tab switches, so await keeps polling while the lambda
        // returns null and stops once an OnlineFragment is in the fragment manager.
        OnlineFragment online = await(() -> (OnlineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OnlineFragment).findFirst().orElse(null));
        RecyclerView recommend = online.getRecommendFragment().getView().findViewById(R.id.listOnline);
        // The city list's fragment may have no view yet, so its view lookup is awaited as well.
        RecyclerView active = await(() -> online.getCityFragment().getView()).findViewById(R.id.listOnline);
        // Both lists are compared below, so both adapters must have data before the test goes on.
        await(() -> recommend.getAdapter().getItemCount() > 0 && active.getAdapter().getItemCount() > 0 ? true : null);
        assertEquals(Arrays.asList("山川", "远方", "小助手", "橘子汽水", "星星"), names(recommend)); // men first, for a woman; not the one she blocked
        // Both lists hold the same users, so their sets match, but the next line requires a
        // different order.
        assertEquals(new HashSet<>(names(recommend)), new HashSet<>(names(active)));
        assertNotEquals(names(recommend), names(active)); // the latest active first
        // The first recommended row is 山川, so the profile intent must carry userId 3.
        recommend.getChildAt(0).performClick();
        Intent profile = nextScreen();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the assertion.
        assertEquals(3, profile.getIntExtra("userId", 0));
    }

    /** Job 21: the banner shows the stand-in's seven ads; the first, a link that is not app://, opens the web page, with the token. */
    @Test
    public void bannerOpensItsWebLink() {
        MainActivity main = signedIn(MainActivity.class, new Intent());
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        XBanner banner = await(() -> main.findViewById(R.id.banner));
        // The banner must have laid out all seven ads before the test taps one by its index.
        await(() -> banner.getChildCount() == 7 ? true : null);
        banner.getChildAt(0).performClick();
        Intent web = nextScreen();
        // The extra holds only the path; the web screen adds the host and the token.
        assertEquals("/#/pages/invite/index", web.getStringExtra("url"));
        Activity page = open(WebViewActivity.class, web);
        String token = AppPreferences.INSTANCE.getToken().getAccessToken();
        // endsWith keeps the check independent of the host, while still requiring the token as the
        // query.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/#/pages/invite/index?token=" + token));
    }

    /** Jobs 21, 51, 55: an app:// banner link opens its route's screen through ARouter's route table (the gift records and the banned list have no other way in). */
    @Test
    public void bannerOpensItsRoute() {
        MainActivity main = signedIn(MainActivity.class, new Intent());
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        XBanner banner = await(() -> main.findViewById(R.id.banner));
        await(() -> banner.getChildCount() == 7 ? true : null);
        // Child indexes follow the ad order: child 1 maps to the red-line screen, 5 to gift
        // records and 6 to the banned list.
        banner.getChildAt(1).performClick();
        Intent screen = nextScreen();
        assertEquals(RedLineActivity.class.getName(), screen.getComponent().getClassName());
        banner.getChildAt(5).performClick();
        assertEquals(GiftRecordActivity.class.getName(), nextScreen().getComponent().getClassName());
        banner.getChildAt(6).performClick();
        assertEquals(BannedListActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    /** Job 22: an empty keyword is refused; a search finds 远方 (5), following him puts him in my follow list and me in his fans; his entry deleted from the history stays deleted. */
    @Test
    public void searchFindsAUserAndFollowsThem() {
        Activity search = signedIn(SearchActivity.class, new Intent());
        // No keyword has been typed yet, so this tap must give the empty-keyword toast.
        search.findViewById(R.id.btnSearch).performClick();
        assertEquals("搜索内容不能为空!", toastText());
        ((EditText) search.findViewById(R.id.editContent)).setText("远方");
        search.findViewById(R.id.btnSearch).performClick();
        RecyclerView list = search.findViewById(R.id.listSearch);
        // Results arrive from the server, so the test waits for the first row to be laid out.
        await(() -> list.getChildCount() > 0 ? true : null);
        list.getChildAt(0).findViewById(R.id.btnAttention).performClick();
        // The button's label only changes after the follow call succeeds, so the test polls until
        // it reads 已关注.
        await(() -> "已关注".equals(((TextView) list.getChildAt(0).findViewById(R.id.btnAttention)).getText().toString()) ? true : null);
        // The follow is checked from both sides: user 2's follow list and user 5's fan list.
        RecyclerView follows = open(AttentionListActivity.class, new Intent().putExtra("userId", 2)).findViewById(R.id.listAttention);
        await(() -> names(follows).contains("远方") ? true : null);
        RecyclerView fans = open(FansListActivity.class, new Intent().putExtra("userId", 5)).findViewById(R.id.listFans);
        await(() -> names(fans).contains("晚风") ? true : null);

        // A new search screen shows the history from the earlier search: one entry for the one
        // keyword that was typed.
        ViewGroup history = open(SearchActivity.class, new Intent()).findViewById(R.id.layoutHistory);
        assertEquals(1, history.getChildCount());
        history.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        // Yet another new screen shows no entries, so the deletion outlasts the screen where it
        // was made.
        assertEquals(0, ((ViewGroup) open(SearchActivity.class, new Intent()).findViewById(R.id.layoutHistory)).getChildCount());
    }

    /** Job 24: my follow list shows 山川 (3); unfollowing him after the confirmation drops the row and the follow. */
    @Test
    public void followListUnfollows() {
        Activity a = signedIn(AttentionListActivity.class, new Intent().putExtra("userId", 2));
        RecyclerView list = a.findViewById(R.id.listAttention);
        // User 2 follows only 山川 in the seed data.
        await(() -> list.getChildCount() == 1 ? true : null);
        assertEquals("山川", ((TextView) list.getChildAt(0).findViewById(R.id.tvNickName)).getText().toString());
        list.getChildAt(0).findViewById(R.id.btnAttention).performClick();
        // Running the main looper lets the confirmation dialog show before dialogWith looks for
        // it.
        idle();
        dialogWith(R.id.btnConfirm).findViewById(R.id.btnConfirm).performClick();
        await(() -> list.getAdapter().getItemCount() == 0 ? true : null);
        // The row leaving the list is not enough; the follow must also be gone on the server.
        assertFalse(server().state().follows(2, 3));
    }

    /** Job 25: my fans are 山川 (mutual) and 橘子汽水 (4); following her back marks the row mutual. */
    @Test
    public void fansListFollowsBack() {
        Activity a = signedIn(FansListActivity.class, new Intent().putExtra("userId", 2));
        RecyclerView list = a.findViewById(R.id.listFans);
        // Both fans must be loaded before row looks up 橘子汽水.
        await(() -> list.getAdapter().getItemCount() == 2 ? true : null);
        // row scrolls the list so this fan's view holder is bound and its button can be clicked.
        View row = row(list, "橘子汽水");
        assertEquals("关注", ((TextView) row.findViewById(R.id.btnAttention)).getText().toString());
        row.findViewById(R.id.btnAttention).performClick();
        // The server must record the follow-back before the label is checked.
        await(() -> server().state().follows(2, 4) ? true : null);
        View followed = row;
        await(() -> "互相关注".equals(((TextView) followed.findViewById(R.id.btnAttention)).getText().toString()) ? true : null);
    }

    /** Job 23: 远方's profile; follow him, give him a remark, block him (which drops the follow) and unblock him. */
    @Test
    public void profileFollowsRemarksAndBlocks() {
        UserInfoActivity a = signedIn(UserInfoActivity.class, new Intent().putExtra("userId", 5));
        TextView nickname = a.findViewById(R.id.tvNickName);
        // The profile loads over the network; the nickname shows once it has arrived.
        await(() -> "远方".equals(nickname.getText().toString()) ? true : null);
        a.findViewById(R.id.btnAttention).performClick();
        await(() -> server().state().follows(2, 5) ? true : null);

        a.findViewById(R.id.btnRemark).performClick();
        idle();
        Dialog remark = dialogWith(R.id.editRemark);
        ((EditText) remark.findViewById(R.id.editRemark)).setText("老远");
        remark.findViewById(R.id.btnConfirm).performClick();
        // With a remark set, the profile shows the remark followed by the real nickname in
        // brackets, for example 老远(远方).
        await(() -> "老远(远方)".equals(nickname.getText().toString()) ? true : null);
        // Remarks are keyed first by the owner (2) and then by the target (5).
        assertEquals("老远", server().state().remarks.get(2).get(5));

        a.findViewById(R.id.btnMore).performClick();
        idle();
        dialogWith(R.id.btnAddBlackList).findViewById(R.id.btnAddBlackList).performClick();
        // The screen's own flag must flip before the server state is read.
        await(() -> a.getInBlackList() ? true : null);
        assertTrue(server().state().blocked(2, 5));
        // Blocking also ends the follow made at the start of this test.
        assertFalse(server().state().follows(2, 5));
        a.findViewById(R.id.btnMore).performClick();
        idle();
        // The same menu button is relabelled for a blocked user, so the test polls until a shown
        // dialog reads 移出黑名单.
        TextView unblock = await(() -> { TextView t = dialogWith(R.id.btnAddBlackList).findViewById(R.id.btnAddBlackList); return "移出黑名单".equals(t.getText().toString()) ? t : null; });
        assertEquals("移出黑名单", unblock.getText().toString());
        unblock.performClick();
        // The condition is inverted: it yields true once user 5 is no longer blocked.
        await(() -> server().state().blocked(2, 5) ? null : true);
    }

    /** Job 26: report 远方 from his profile; a report with no content is refused; with a photo it is uploaded and sent. */
    @Test
    public void reportWithAPhotoReachesTheServer() throws Exception {
        UserInfoActivity profile = signedIn(UserInfoActivity.class, new Intent().putExtra("userId", 5));
        // Copy content is filled only once the profile has loaded, and the more menu is opened
        // only after that.
        await(() -> profile.getCopyContent().length() > 0 ? true : null);
        profile.findViewById(R.id.btnMore).performClick();
        idle();
        dialogWith(R.id.btnReport).findViewById(R.id.btnReport).performClick();
        idle();
        // This report type is the one the server later records as 恶意骚扰.
        dialogWith(R.id.btnType2).findViewById(R.id.btnType2).performClick();
        // The intent started from the profile is opened as the report screen.
        Activity a = open(ProposalActivity.class, nextScreen());
        a.findViewById(R.id.btnSubmit).performClick();
        // No text has been entered yet, so this submit must be refused.
        assertEquals("投诉内容不能为空!", toastText());

        ((EditText) a.findViewById(R.id.editContent)).setText("一直发骚扰消息");
        OssUploader uploader = ReflectionHelpers.getField(a, "ossManager");
        // The test waits until the uploader's client exists, so the picked photo can be uploaded.
        await(() -> uploader.ossClient);
        // the picker ignores a tap within 600 ms of the last one it took, by a clock each test starts again
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000L);
        ((RecyclerView) a.findViewById(R.id.listPicture)).getChildAt(0).findViewById(R.id.ivSelectPic).performClick();
        File photo = File.createTempFile("proof", ".png");
        // Three known bytes let the test compare the stored file byte for byte.
        Files.write(photo.toPath(), new byte[]{4, 5, 6});
        LocalMedia media = LocalMedia.generateLocalMedia(photo.getPath(), "image/png");
        media.setRealPath(photo.getPath());
        // The picker's result listener is called directly, as though the picker had returned this
        // one photo.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
        assertTrue(a.findViewById(R.id.tvUserIdLabel) instanceof AppCompatTextView); // built by AppCompat's view factory
        a.findViewById(R.id.btnSubmit).performClick();
        StarState.Report report = await(() -> server().state().reports.isEmpty() ? null : server().state().reports.get(0));
        // The report names the reported user by user number, not by id 5.
        assertEquals("100005", report.violatedUserNo);
        assertEquals("恶意骚扰", report.violatedTag);
        // The image URL is the server URL, a slash and a file key; the substring strips the first
        // two to look the file up.
        assertArrayEquals(new byte[]{4, 5, 6}, server().file(report.images.get(0).substring(server().url().length() + 1)));
    }

    /**
     * Rows are either UserInfo or UserRelationsInfo; a row of any other type throws
     * ClassCastException.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object u : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(u instanceof UserInfo ? ((UserInfo) u).getNickname() : ((UserRelationsInfo) u).getNickname());
        }
        return names;
    }

    /** The row of the list that shows [nickname], scrolled into view. */
    private static View row(RecyclerView list, String nickname) {
        // Only UserRelationsInfo rows are expected here.
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (((UserRelationsInfo) data.get(i)).getNickname().equals(nickname)) {
                // A row off screen has no view holder, so the list scrolls to it and then idles
                // until it is laid out and bound.
                list.scrollToPosition(i);
                idle();
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // A missing nickname fails the test and names the nickname it looked for.
        throw new AssertionError(nickname + " is not listed");
    }

    /** Seed user 2 logs in with the password (the log-in screen stores the session), then [screen] opens. */
    private <T extends Activity> T signedIn(Class<T> screen, Intent intent) {
        AppPreferences.INSTANCE.setAgreed(true); // the SDKs start (the crash reporter's handler is not kept: it would end the test JVM)
        // The handler is saved before the SDKs start, so the one they install can be replaced by
        // it again.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        ((KoinApplication) app).initSdks();
        Thread.setDefaultUncaughtExceptionHandler(handler);
        Activity login = open(LoginActivity.class, new Intent().putExtra("loginType", 2));
        // The checkbox is ticked before the log-in is tried.
        login.findViewById(R.id.checkbox).performClick();
        ((EditText) login.findViewById(R.id.editPhoneNumber)).setText("13800000001");
        ((EditText) login.findViewById(R.id.editPassword)).setText("star123");
        login.findViewById(R.id.btnLogin).performClick();
        // The screen started by the log-in is taken off the queue, so the test's own nextScreen
        // calls see only the screens they trigger.
        nextScreen();
        return open(screen, intent);
    }

}
