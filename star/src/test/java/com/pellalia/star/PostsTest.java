package com.pellalia.star;

import start.MediaStoreProvider;
import com.luck.picture.lib.utils.DoubleUtils;
import org.robolectric.util.ReflectionHelpers;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.pellalia.library.model.JumpEvent;
import com.pellalia.library.util.AppPreferences;
import com.pellalia.star.activity.DynamicDetailActivity;
import com.pellalia.star.activity.DynamicMessageActivity;
import com.pellalia.star.activity.LoginActivity;
import com.pellalia.star.activity.MainActivity;
import com.pellalia.star.activity.PraiseListActivity;
import com.pellalia.star.activity.PublishDynamicActivity;
import com.pellalia.star.activity.UserDynamicActivity;
import com.pellalia.star.adapter.DynamicCommentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.pellalia.star.fragment.ChildDynamicFragment;
import com.pellalia.star.fragment.DynamicFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import standin.star.StarState;

import static com.pellalia.star.MineTest.open;
import static com.pellalia.star.MineTest.nextScreen;
import static com.pellalia.star.LoginTest.toastText;
import static com.pellalia.star.LoginTest.idle;
import static com.pellalia.star.LoginTest.await;
import static com.pellalia.star.LoginTest.dialogWith;
import static com.pellalia.star.ShadowKoinApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Star jobs 27-32: the posts tab, publishing, a post's detail, likes, a user's posts and post notifications. */
@RunWith(RobolectricTestRunner.class)
public class PostsTest {
    /**
     * The Robolectric application: cast to KoinApplication to start the SDKs, and passed to
     * shadowOf to read the activities that taps start.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    @After
    public void close() {
        // Teardown is delegated to MineTest's close, called on a new instance; MineTest's open and
        // nextScreen are the helpers these tests use.
        new MineTest().close();
    }

    /** Job 27: the new feed lists the posts, newest first; a like reaches the server and the row; chat opens the IM page; the city feed keeps to the user's city; after all four feeds a like still reaches the server. */
    @Test
    public void feedShowsPostsAndLikesThem() {
        // This number is the seed user that LoginTest's password test finds as id 2, which is why
        // the likes below are checked for 2 in praisedBy.
        MainActivity main = signedInMain("13800000001");
        // As LoginTest shows, JumpEvent 3 selects the posts tab (tab position 2) and makes its
        // DynamicFragment visible.
        EventBus.getDefault().post(new JumpEvent(3));
        // Page 1 is the new feed, the ChildDynamicFragment whose type argument is 2.
        RecyclerView list = feed(main, 1);
        await(() -> list.getAdapter().getItemCount() == 5 ? true : null);
        // Newest first, so row 2 is the third newest post; here that is post 103.
        View row = row(list, 2);
        assertEquals("发现一家超好吃的糖水铺。", ((TextView) row.findViewById(R.id.tvContent)).getText().toString());

        // The first await below checks that the like reached the server. The second checks that
        // the row shows it, refetching the row each time because its holder may be rebound.
        row.findViewById(R.id.tvPraiseCount).performClick();
        await(() -> server().state().post(103).praisedBy.contains(2) ? true : null);
        await(() -> "1".equals(((TextView) row(list, 2).findViewById(R.id.tvPraiseCount)).getText().toString()) ? true : null);
        row(list, 2).findViewById(R.id.btnChat).performClick();
        // The chat activity is started at once, so its intent is read directly instead of being
        // polled through nextScreen.
        assertEquals("4", shadowOf(app).getNextStartedActivity().getStringExtra("chatId"));
        row(list, 2).findViewById(R.id.btnMore).performClick();
        // dialogWith waits for the newest showing dialog that holds the block-list button; Cancel
        // closes it without blocking anyone.
        dialogWith(R.id.btnAddBlackList).findViewById(R.id.btnCancel).performClick();

        main.findViewById(R.id.btnCity).performClick();
        RecyclerView city = feed(main, 2);
        // The city feed shows 3 of the posts, those of the user's city.
        await(() -> city.getAdapter().getItemCount() == 3 ? true : null);
        main.findViewById(R.id.btnOnline).performClick();
        // Calling feed for each page waits until that page is the visible one before the next
        // button is tapped.
        feed(main, 3);
        main.findViewById(R.id.btnAttention).performClick();
        feed(main, 0);
        main.findViewById(R.id.btnNew).performClick();
        // After all four pages the new feed is back, and its row 3 is post 104, as the await below
        // checks.
        row(feed(main, 1), 3).findViewById(R.id.tvPraiseCount).performClick();
        await(() -> server().state().post(104).praisedBy.contains(2) ? true : null);
    }

    /** Job 28: an empty post is refused; text and a picture from the media store: the tab uploads the picture, publishes, and the new feed shows the post first; a text-only post is published too. */
    @Test
    public void publishesAPostWithAPicture() throws Exception {
        // The test media store reads from a fresh temp folder, so the picker will offer only
        // sea.png.
        MediaStoreProvider.folder = Files.createTempDirectory("media").toFile();
        BufferedImage picture = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        // Each pixel gets a colour from its coordinates (x=1, y=0 gives 7919; TYPE_INT_RGB keeps
        // the low 24 bits), so the image is not one flat colour.
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) picture.setRGB(x, y, x * 7919 + y * 104729);
        ImageIO.write(picture, "png", new File(MediaStoreProvider.folder, "sea.png"));
        MainActivity main = signedInMain("13800000001");
        EventBus.getDefault().post(new JumpEvent(3));
        idle();
        main.findViewById(R.id.btnPublish).performClick();
        // This intent is kept so that the publish screen's result can be handed back to main
        // against it later.
        Intent publishing = shadowOf(app).getNextStartedActivity();
        Activity publish = open(PublishDynamicActivity.class, publishing);
        publish.findViewById(R.id.btnPublish).performClick();
        assertEquals("发布内容不能为空", toastText());

        ((EditText) publish.findViewById(R.id.editContent)).setText("海边的日落");
        // The picture library's DoubleUtils keeps the time of the last click; setting it far back
        // keeps the next tap from being taken as a repeat.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000L);
        ((RecyclerView) publish.findViewById(R.id.listPicture)).getChildAt(0).findViewById(R.id.ivSelectPic).performClick();
        // The selector screen is built from the intent the add-picture tap started.
        Activity picker = open(PictureSelectorSupporterActivity.class, shadowOf(app).getNextStartedActivity());
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.recycler);
        // Waits for the first grid cell (sea.png) to be laid out, then ticks it.
        await(() -> grid.getChildAt(0)).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        // Publishing is only tried once the companion's list holds the one uploaded picture.
        await(() -> PublishDynamicActivity.Companion.getUploadedPictures().size() == 1 ? true : null);
        publish.findViewById(R.id.btnPublish).performClick();
        assertTrue(publish.isFinishing());
        // Robolectric does not pass results between activities it built on their own, so the
        // publish screen's result intent is delivered to main by hand.
        shadowOf(main).receiveResult(publishing, Activity.RESULT_OK, shadowOf(publish).getResultIntent());

        StarState.Post post = await(() -> { synchronized (server()) { return server().state().posts.stream().filter(p -> p.content.equals("海边的日落")).findFirst().orElse(null); } });
        assertEquals(2, post.userId);
        assertEquals(1, post.url.size());
        RecyclerView list = feed(main, 1);
        // The new post must be the newest, so it shows in row 0 of the new feed.
        await(() -> "海边的日落".equals(((TextView) row(list, 0).findViewById(R.id.tvContent)).getText().toString()) ? true : null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        main.findViewById(R.id.btnPublish).performClick();
        Activity text = open(PublishDynamicActivity.class, shadowOf(app).getNextStartedActivity());
        ((EditText) text.findViewById(R.id.editContent)).setText("只有一句话");
        text.findViewById(R.id.btnPublish).performClick();
        await(() -> server().state().posts.stream().anyMatch(p -> p.content.equals("只有一句话") && p.userId == 2) ? true : null);
    }

    /** Job 29: another user opens the post from the feed: comments, a new comment, the like and follow toggles, deleting the comments down to none. */
    @Test
    public void detailShowsCommentsAndTakesNewOnes() {
        // A different seed user, so the post in row 0 is someone else's.
        MainActivity main = signedInMain("13800000002");
        EventBus.getDefault().post(new JumpEvent(3));
        // Tapping the row's body, not a button on it, opens the post's detail screen.
        row(feed(main, 1), 0).performClick();
        Activity detail = open(DynamicDetailActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView comments = detail.findViewById(R.id.listComment);
        // The seed post has one comment.
        await(() -> comments.getAdapter().getItemCount() == 1 ? true : null);
        assertEquals("今天的西湖好美，晚霞把湖面都染红了。", ((TextView) detail.findViewById(R.id.tvContent)).getText().toString());

        ((EditText) detail.findViewById(R.id.editComment)).setText("我也想去");
        detail.findViewById(R.id.btnSendComment).performClick();
        await(() -> comments.getAdapter().getItemCount() == 2 ? true : null);
        detail.findViewById(R.id.tvPraiseCount).performClick();
        await(() -> "1".equals(((TextView) detail.findViewById(R.id.tvPraiseCount)).getText().toString()) ? true : null);
        detail.findViewById(R.id.btnAttention).performClick();
        await(() -> "关注".equals(((TextView) detail.findViewById(R.id.btnAttention)).getText().toString()) ? true : null);
        assertTrue(!server().state().follows(3, 2));

        // A long press on a comment asks for confirmation before deleting it. Deleting row 0
        // removes "我也想去", the comment just sent.
        row(comments, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(com.pellalia.library.R.id.btnConfirm).performClick();
        await(() -> server().state().comments.stream().noneMatch(c -> c.content.equals("我也想去")) ? true : null);
        await(() -> comments.getAdapter().getItemCount() == 1 ? true : null);
        row(comments, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(com.pellalia.library.R.id.btnConfirm).performClick();
        // The last comment is gone once the adapter's data list is empty.
        await(() -> ((DynamicCommentAdapter) comments.getAdapter()).getData().isEmpty() ? true : null);
    }

    /** Job 30: the author opens who liked the post from the feed: the two users, the latest first; a tap opens one's profile. */
    @Test
    public void authorSeesWhoLikedThePost() {
        MainActivity main = signedInMain("13800000001");
        EventBus.getDefault().post(new JumpEvent(3));
        // The like area of the author's post opens the list of users who liked it.
        row(feed(main, 1), 0).findViewById(R.id.layoutPraise).performClick();
        Activity praise = open(PraiseListActivity.class, nextScreen());
        RecyclerView list = praise.findViewById(R.id.listPraise);
        await(() -> list.getAdapter().getItemCount() == 2 ? true : null);
        // Row 0 is the latest liker, whose profile intent carries userId 4.
        row(list, 0).performClick();
        assertEquals(4, nextScreen().getIntExtra("userId", 0));
    }

    /** Job 31: "my posts" from the Mine tab lists the user's own post with its delete button; deleting it asks first, then removes it. */
    @Test
    public void myPostsListsAndDeletesMine() {
        MainActivity main = signedInMain("13800000001");
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(4).select();
        // Runs the looper so the Mine tab's view is in place before its "my posts" button is
        // tapped.
        idle();
        main.findViewById(R.id.btnDynamic).performClick();
        Activity mine = open(UserDynamicActivity.class, nextScreen());
        RecyclerView list = mine.findViewById(R.id.listDynamic);
        await(() -> list.getAdapter().getItemCount() == 1 ? true : null);
        View row = row(list, 0);
        // On the user's own posts the chat button is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.btnChat).getVisibility());

        // Delete goes through a confirm dialog; the awaits below check the server first, then the
        // list.
        row.findViewById(R.id.ivDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.pellalia.library.R.id.btnConfirm).performClick();
        await(() -> server().state().post(101) == null ? true : null);
        await(() -> list.getAdapter().getItemCount() == 0 ? true : null);
    }

    /** Job 32: another user likes and comments on the post; the author sees the unread count (with the seed's two), the notices, and opening them marks them read. */
    @Test
    public void notificationsTellTheAuthorOfLikesAndComments() {
        MainActivity other = signedInMain("13800000004");
        EventBus.getDefault().post(new JumpEvent(3));
        RecyclerView feed = feed(other, 1);
        row(feed, 0).findViewById(R.id.tvPraiseCount).performClick();
        await(() -> server().state().post(101).praisedBy.contains(5) ? true : null);
        row(feed, 0).performClick();
        Activity detail = open(DynamicDetailActivity.class, shadowOf(other).getNextStartedActivity());
        // the comment goes with the post's id, which the screen knows once its detail has answered
        TextView content = detail.findViewById(R.id.tvContent);
        await(() -> "今天的西湖好美，晚霞把湖面都染红了。".equals(content.getText().toString()) ? true : null);
        ((EditText) detail.findViewById(R.id.editComment)).setText("拍得真好");
        detail.findViewById(R.id.btnSendComment).performClick();
        await(() -> server().state().comments.stream().anyMatch(c -> c.content.equals("拍得真好")) ? true : null);

        // The same test then signs the author in. As terms were agreed above, signedInMain skips
        // starting the SDKs this time.
        MainActivity main = signedInMain("13800000001");
        EventBus.getDefault().post(new JumpEvent(3));
        TextView unread = await(() -> main.findViewById(R.id.tvUnreadCount));
        // 4 is the seed's two notices plus the new like and the new comment: 2 + 1 + 1.
        await(() -> unread.getVisibility() == View.VISIBLE && "4".equals(unread.getText().toString()) ? true : null);
        main.findViewById(R.id.btnDynamicMsg).performClick();
        Activity notices = open(DynamicMessageActivity.class, nextScreen());
        RecyclerView list = notices.findViewById(R.id.listDynamicMessage);
        await(() -> list.getAdapter().getItemCount() == 4 ? true : null);
        // The newest notice, the comment, comes first.
        assertEquals("评论动态：拍得真好", ((TextView) row(list, 0).findViewById(R.id.tvStatus)).getText().toString());
        await(() -> server().state().postNotices.stream().allMatch(n -> n.read) ? true : null);
        row(list, 0).performClick();
        // A notice opens the post it is about, here 101.
        assertEquals(101, nextScreen().getIntExtra("dynamicId", 0));
    }

    /** The feed page [position] of the posts tab (0 follow, 1 new, 2 city, 3 online), once it shows. */
    private RecyclerView feed(MainActivity main, int position) {
        // Among DynamicFragment's children, takes the visible ChildDynamicFragment whose type
        // argument is position + 1 (position 1, the new feed, matches type 2). It returns null
        // until that page shows, so await keeps polling.
        return await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(d -> d instanceof DynamicFragment).flatMap(d -> d.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof ChildDynamicFragment && f.isVisible() && f.getArguments().getInt("type") == position + 1)
                .map(f -> (RecyclerView) f.getView().findViewById(R.id.listDynamic)).findFirst().orElse(null));
    }

    /** The row at [position], scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Scrolls first, because findViewHolderForAdapterPosition gives null for a row not laid
        // out. await then runs the looper until layout has made a holder.
        list.scrollToPosition(position);
        return await(() -> {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
            return h == null ? null : h.itemView;
        });
    }

    /** A seed user logs in with the password, having agreed to the terms before. */
    private MainActivity signedInMain(String mobile) {
        // The SDKs start only once per agreed state. The default uncaught-exception handler is put
        // back afterwards, as in LoginTest's startSdks.
        if (!AppPreferences.INSTANCE.isAgreed()) {
            AppPreferences.INSTANCE.setAgreed(true);
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            ((KoinApplication) app).initSdks();
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        // loginType 2 opens the password form, as in LoginTest.
        Activity login = open(LoginActivity.class, new Intent().putExtra("loginType", 2));
        login.findViewById(R.id.checkbox).performClick();
        ((EditText) login.findViewById(R.id.editPhoneNumber)).setText(mobile);
        ((EditText) login.findViewById(R.id.editPassword)).setText("star123");
        login.findViewById(R.id.btnLogin).performClick();
        // Opens the main screen from the intent the login started.
        return open(MainActivity.class, nextScreen());
    }

}
