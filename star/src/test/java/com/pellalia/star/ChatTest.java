/*
 * Signs in through MineTest.signedInMain, waits for the IM login of the same user id, then drives
 * the chat, conversation list, chat settings, notices and media screens by clicking views and
 * opening each Intent that nextScreen hands over. Server-side effects are checked in
 * server().state(), which some tests also seed first (a transaction, notices). The lambdas passed
 * to await return null until their condition holds and a value once it does; view trees are
 * searched through rowShowing, textViews and texts. State outlives a test: the IM keeps earlier
 * messages between the same pair, and MediaStoreProvider.folder stays on the last temporary folder
 * set.
 */
package com.pellalia.star;

import start.MediaStoreProvider;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.pellalia.star.activity.ChatSettingActivity;
import com.pellalia.star.activity.MainActivity;
import com.pellalia.star.activity.MediaPreviewActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.utils.DoubleUtils;
import org.robolectric.util.ReflectionHelpers;
import com.pellalia.library.net.OssUploader;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import com.pellalia.star.activity.NotifyMessageActivity;
import com.pellalia.star.util.IMEngine;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomPictureMessage;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomDiceMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomGiftMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomPictureMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomVideoMessageHolder;
import xyz.doikki.videoplayer.player.VideoView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.SoundMessageHolder;
import android.os.Looper;
import java.time.Duration;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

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

/** Star jobs 33-37: chat one to one, flash media, chat settings, the messages tab, notifications. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * The application context, needed to log other users in to the IM as senders.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    @After
    public void close() {
        // Reuses MineTest's teardown so these tests end the same way.
        new MineTest().close();
    }

    /** Job 33: hello through the API (its greeting arrives in the chat), then text, a dice and a gift the API charges; a gift past the balance is refused. */
    @Test
    public void saysHelloThenSendsTextDiceAndGifts() {
        // 13800000001 is user 2 on the server, as the greeting, balance and remark checks below
        // expect.
        signedInMain("13800000001");
        IMEngine.Companion.getInstance().sayHelloOrChat(3, "山川", 1);
        Activity chat = open(TUIC2CChatActivity.class, nextScreen());
        // The server records the greeting as {2, 3, 1}: the signed-in user, the peer passed above
        // and the call's last argument.
        assertTrue(server().state().greetings.stream().anyMatch(g -> g[0] == 2 && g[1] == 3 && g[2] == 1));
        RecyclerView list = chat.findViewById(R.id.chatMessageList);
        // Counted before idling, so the last item is the server's greeting once the list has
        // settled.
        int greeted = list.getAdapter().getItemCount();
        idle();
        // the server's greeting (one of its phrases) is the chat's newest message
        assertTrue(texts(list.findViewHolderForAdapterPosition(greeted - 1).itemView).stream().anyMatch(server().state().phrases.get("20")::contains));

        ((EditText) chat.findViewById(R.id.chatInput)).setText("你好呀");
        chat.findViewById(R.id.chatSend).performClick();
        // The count once the text has arrived, so before - 1 is the text, before the dice and
        // before + 1 the gift.
        int before = await(() -> list.getAdapter().getItemCount() > greeted ? list.getAdapter().getItemCount() : null);
        chat.findViewById(R.id.chatDice).performClick();
        // Credits 10 just before the gift; the balance is then checked as 0, so the gift spends
        // exactly what is there.
        server().state().addTxn(2, StarState.RECHARGE, 10, "充值");
        chat.findViewById(R.id.chatGift).performClick();
        dialogView(R.id.btnGive).performClick();
        // Two new items: the dice and the gift.
        await(() -> list.getAdapter().getItemCount() == before + 2 ? true : null);
        assertEquals(0, server().state().balance(2));
        // Lets the list lay out its rows so the holders at these positions exist for the checks.
        idle();
        assertTrue(list.findViewHolderForAdapterPosition(before - 1) instanceof TextMessageHolder);
        assertTrue(list.findViewHolderForAdapterPosition(before) instanceof CustomDiceMessageHolder);
        assertTrue(list.findViewHolderForAdapterPosition(before + 1) instanceof CustomGiftMessageHolder);

        // The balance is now 0, so this gift must be refused with a toast and add no message.
        chat.findViewById(R.id.chatGift).performClick();
        dialogView(R.id.btnGive).performClick();
        await(() -> "金币不足".equals(toastText()) ? true : null);
        assertEquals(before + 2, list.getAdapter().getItemCount());
    }

    /** Job 36: a message from another user shows in the conversation list under her name with its unread count, and in the tab's badge; opening the chat reads it. */
    @Test
    public void conversationListShowsUnreadMessagesAndOpensTheChat() {
        // 小助手 never signs in here: her name comes from the server's users
        TUILogin.login(app, 0, "1", "sig-1", null);
        // User 1 messages user 3 before user 3 signs in, so the message waits as unread.
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("晚上好"), "3", null);
        MainActivity main = signedInMain("13800000002");
        // Confirms that 13800000002 is user 3, the message's recipient.
        await(() -> "3".equals(TUILogin.getLoginUser()) ? true : null);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).select();
        // Retries until the conversation list has loaded a row showing the message.
        View row = await(() -> rowShowing(main.getWindow().getDecorView(), "晚上好"));
        // "1" is the row's unread count as its own text.
        assertTrue(texts(row).contains("1"));
        assertTrue(texts(row).contains("小助手"));
        TextView badge = ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).getCustomView().findViewById(R.id.tvUnread);
        // The badge may count more than this message if earlier tests left unread ones.
        int unread = await(() -> badge.getVisibility() == View.VISIBLE ? Integer.valueOf(badge.getText().toString()) : null);

        row.performClick();
        Intent chat = nextScreen();
        assertEquals("1", chat.getStringExtra("chatId"));
        open(TUIC2CChatActivity.class, chat);
        // Reading the chat lowers the badge by one: an unread count of 3 must show "2", while a
        // count of 1 must hide the badge.
        await(() -> (unread > 1 ? String.valueOf(unread - 1).equals(badge.getText().toString()) : badge.getVisibility() == View.GONE) ? true : null);
        // "c2c_" plus the sender's id names the one-to-one conversation.
        V2TIMManager.getConversationManager().getConversation("c2c_1", new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation c) {
                assertEquals(0, c.getUnreadCount());
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
    }

    /** Job 35: from the chat's title, settings pin the conversation, set a remark and block the user through the API. */
    @Test
    public void chatSettingsPinRemarkAndBlock() {
        signedInMain("13800000001");
        IMEngine.Companion.getInstance().startChatById(5, "远方");
        Activity chat = open(TUIC2CChatActivity.class, nextScreen());
        chat.findViewById(R.id.chatSetting).performClick();
        Activity settings = open(ChatSettingActivity.class, nextScreen());
        // Waits until the peer's name has loaded before toggling anything.
        await(() -> "远方".equals(((TextView) settings.findViewById(R.id.tvNickName)).getText().toString()) ? true : null);

        settings.findViewById(R.id.switchMessageTop).performClick();
        // An array lets the anonymous callback store the result; c[0] is read right after, so
        // onSuccess must have run by then.
        V2TIMConversation[] c = new V2TIMConversation[1];
        V2TIMManager.getConversationManager().getConversation("c2c_5", new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                c[0] = conversation;
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        assertTrue(c[0].isPinned());

        settings.findViewById(R.id.btnRemark).performClick();
        ((EditText) dialogView(R.id.editRemark)).setText("老同学");
        dialogView(R.id.btnConfirm).performClick();
        await(() -> "老同学".equals(((TextView) settings.findViewById(R.id.tvNickName)).getText().toString()) ? true : null);
        // Remarks are kept per owner (user 2) and then per target (user 5).
        assertEquals("老同学", server().state().remarks.get(2).get(5));

        settings.findViewById(R.id.btnAddBlackList).performClick();
        dialogView(R.id.btnConfirm).performClick();
        await(() -> "添加黑名单成功".equals(toastText()) ? true : null);
        assertTrue(server().state().blocked(2, 5));
    }

    /** Job 37: the messages tab's banner shows an unread notice and opens the notices, which marks them all read. */
    @Test
    public void notificationsShowAndAreAllRead() {
        StarState.SystemNotice notice = new StarState.SystemNotice();
        // The notice is seeded for user 4 before 13800000003 signs in, so the banner can show it
        // on first load.
        notice.id = server().state().nextId();
        notice.userId = 4;
        notice.content = "欢迎来到星球";
        server().state().systemNotices.add(notice);
        MainActivity main = signedInMain("13800000003");
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).select();
        // The banner view may not exist until the tab's page is created, hence the null check.
        await(() -> main.findViewById(R.id.tvNotification) != null
                && "系统通知：欢迎来到星球".equals(((TextView) main.findViewById(R.id.tvNotification)).getText().toString()) ? true : null);

        // a styled notice: a span inside a span keeps the outer colour; a colour that cannot be read is skipped
        StarState.SystemNotice styled = new StarState.SystemNotice();
        styled.id = server().state().nextId();
        styled.userId = 4;
        styled.content = "<p><span style=\"color: #FF0000\">外<span style=\"font-size: 20px\">内</span>尾</span>"
                + "<span style=\"color: rgba(0, 0, 0, 0.5)\">淡</span></p>";
        server().state().systemNotices.add(styled);

        main.findViewById(R.id.layoutNotification).performClick();
        Activity notices = open(NotifyMessageActivity.class, nextScreen());
        // The server holds this same object, so its read flag flips when the notices are marked
        // read.
        await(() -> notice.read ? true : null);
        RecyclerView list = notices.findViewById(R.id.listNotifyMessage);
        assertTrue(texts(list).contains("欢迎来到星球"));
        // Tags are removed in display, so the four characters read as "外内尾淡" once the list shows
        // the styled notice.
        Spanned shown = (Spanned) await(() -> textViews(list).stream().map(TextView::getText)
                .filter(t -> t.toString().contains("外内尾淡")).findFirst().orElse(null));
        int start = shown.toString().indexOf("外");
        // Over "外内尾淡" there is exactly one colour span: red from start to start + 3, covering
        // "外内尾". "淡" has none, since its rgba colour is skipped.
        ForegroundColorSpan[] colours = shown.getSpans(start, start + 4, ForegroundColorSpan.class);
        assertEquals(1, colours.length);
        // #FF0000 read as an opaque ARGB int.
        assertEquals(0xFFFF0000, colours[0].getForegroundColor());
        assertEquals(start, shown.getSpanStart(colours[0]));
        assertEquals(start + 3, shown.getSpanEnd(colours[0]));
    }

    /** Job 33: a flash photo picked from the gallery is uploaded and sent as the app's picture message. */
    @Test
    public void sendsAFlashPhotoFromTheGallery() throws Exception {
        // A fresh folder, so the picker's only item is the file written below.
        MediaStoreProvider.folder = Files.createTempDirectory("media").toFile();
        BufferedImage picture = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        // Fills each pixel from its coordinates, so the picture is not one flat colour.
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) picture.setRGB(x, y, x * 7919 + y * 104729);
        ImageIO.write(picture, "png", new File(MediaStoreProvider.folder, "flash.png"));
        signedInMain("13800000005");
        IMEngine.Companion.getInstance().startChatById(1, "小助手");
        Activity chat = open(TUIC2CChatActivity.class, nextScreen());
        // Uploads need the uploader's credentials, which arrive after the chat opens.
        uploaderReady(chat);
        // Puts the picker library's static lastClickTime in the past, so a click left from an
        // earlier test does not count as recent.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000L);
        chat.findViewById(R.id.chatPicture).performClick();
        Activity picker = open(PictureSelectorSupporterActivity.class, nextScreen());
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.recycler);
        // For pictures the grid's first cell is the only photo; ticks its check box.
        await(() -> grid.getChildAt(0)).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        RecyclerView list = chat.findViewById(R.id.chatMessageList);
        // the IM keeps this pair's messages of earlier tests: the newest one is the photo
        await(() -> list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1) instanceof CustomPictureMessageHolder ? true : null);
    }

    /** Jobs 33-34: a flash video picked from the gallery goes as the app's video message and plays in the preview. */
    @Test
    public void sendsAndPlaysAFlashVideo() throws Exception {
        MediaStoreProvider.folder = Files.createTempDirectory("media").toFile();
        // 4096 zero bytes are enough: the type comes from the .mp4 name and the ten-second
        // duration from MediaStoreProvider.
        Files.write(new File(MediaStoreProvider.folder, "flash.mp4").toPath(), new byte[4096]);
        signedInMain("13800000005");
        IMEngine.Companion.getInstance().startChatById(1, "小助手");
        Activity chat = open(TUIC2CChatActivity.class, nextScreen());
        uploaderReady(chat);
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000L);
        chat.findViewById(R.id.chatVideo).performClick();
        Activity picker = open(PictureSelectorSupporterActivity.class, nextScreen());
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.recycler);
        // the gallery's first cell is its camera
        await(() -> grid.getChildAt(1)).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        RecyclerView list = chat.findViewById(R.id.chatMessageList);
        View video = await(() -> list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1) instanceof CustomVideoMessageHolder
                ? list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView : null);
        // Tapping the bubble's media view opens the preview.
        video.findViewById(R.id.tvMedia).performClick();
        VideoView player = open(MediaPreviewActivity.class, nextScreen()).findViewById(R.id.videoView);
        await(() -> player.isPlaying() ? true : null);
        // The ten seconds reported by MediaStoreProvider's duration column.
        assertEquals(10_000, player.getDuration());
    }

    /** Job 33: the voice button records until tapped again; the recording is uploaded and goes as a voice message. */
    @Test
    public void sendsAVoiceMessage() {
        signedInMain("13800000005");
        IMEngine.Companion.getInstance().startChatById(4, "橘子汽水");
        Activity chat = open(TUIC2CChatActivity.class, nextScreen());
        uploaderReady(chat);
        chat.findViewById(R.id.chatVoice).performClick();
        // Runs the main looper three seconds ahead while recording before the second tap stops it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        chat.findViewById(R.id.chatVoice).performClick();
        RecyclerView list = chat.findViewById(R.id.chatMessageList);
        View voice = await(() -> list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1) instanceof SoundMessageHolder
                ? list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView : null);
        // The bubble reads "[语音] " followed by digits and a double quote.
        assertTrue(texts(voice).stream().anyMatch(t -> t.matches("\\[语音] \\d+\"")));
    }

    /** Job 34: a flash photo from the other user opens once through the API in the preview, which closes after ten seconds; its bubble then reads as opened. */
    @Test
    public void flashPhotoOpensOnceForTenSeconds() throws InterruptedException {
        // User 6 sends the photo; no app sign-in is needed for that.
        TUILogin.login(app, 0, "6", "sig-6", null);
        CustomPictureMessage photo = new CustomPictureMessage();
        photo.mediaUrl = server().url() + "/oss/seed/post-101.png";
        // The message's id is kept to check the server's record of the opening below.
        String msgId = V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createCustomMessage(new Gson().toJson(photo).getBytes()), "5", null);
        // 13800000004 is user 5, the recipient the message was sent to.
        signedInMain("13800000004");
        IMEngine.Companion.getInstance().startChatById(6, "星星");
        RecyclerView list = open(TUIC2CChatActivity.class, nextScreen()).findViewById(R.id.chatMessageList);
        // Position 0, the oldest message in the chat.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvMedia).performClick();
        Activity preview = open(MediaPreviewActivity.class, nextScreen());
        // Openings are recorded as "<recipient id>:<message id>".
        assertTrue(server().state().openedFlashMedia.contains("5:" + msgId));
        await(() -> preview.findViewById(R.id.loading_bar).getVisibility() != View.VISIBLE ? true : null);
        // Wall-clock time half a second past the ten-second limit.
        Thread.sleep(10_500);
        await(() -> preview.isFinishing() ? true : null);
        // Once opened, the bubble reads "自己已读".
        await(() -> "自己已读".equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvMedia)).getText().toString()) ? true : null);
    }

    private MainActivity signedInMain(String mobile) {
        // Every account here uses the password "star123"; the IM login of the matching user id is
        // awaited before the screens are used.
        MainActivity main = MineTest.signedInMain(mobile, "star123");
        String id = String.valueOf(server().state().userByMobile(mobile).id);
        await(() -> id.equals(TUILogin.getLoginUser()) ? true : null);
        return main;
    }



    /** The chat's uploader has its credentials: they arrive after the screen opens. */
    private static void uploaderReady(Activity chat) {
        // Reads the chat's private uploader field by reflection, then waits until its client is
        // set.
        OssUploader uploader = ReflectionHelpers.getField(chat, "uploader");
        await(() -> uploader.ossClient);
    }

    /** The view [id] of the newest showing dialog that holds one: the main screen may open its own dialogs meanwhile. */
    private static View dialogView(int id) {
        // Searches dialogs by the view they hold, so another dialog opened meanwhile is not
        // picked.
        return dialogWith(id).findViewById(id);
    }

    /** The row of a list that shows [text] among its views. */
    private static View rowShowing(View root, String text) {
        // Depth first: a RecyclerView's direct children are rows, and a row matches when one of
        // its TextViews shows exactly the text. Failing that, the search goes on through every
        // child, nested lists included. The result is null when nothing matches.
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View row = rowShowing(((ViewGroup) root).getChildAt(i), text);
                if (row != null) return row;
            }
        }
        return null;
    }

    /**
     * Depth first, the view itself before its descendants; views that are neither TextViews nor
     * groups add nothing.
     */
    private static List<TextView> textViews(View v) {
        List<TextView> all = new ArrayList<>();
        if (v instanceof TextView) all.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all.addAll(textViews(((ViewGroup) v).getChildAt(i)));
        return all;
    }

    /**
     * One string per TextView, so callers compare whole texts, not fragments.
     */
    private static List<String> texts(View v) {
        List<String> all = new ArrayList<>();
        for (TextView t : textViews(v)) all.add(t.getText().toString());
        return all;
    }
}
