/*
 * Tests the one-to-one chat page against the in-process server's state, reached through server(),
 * and the IM client. Each test starts with imLoggedIn, which logs a mobile in to the server, saves
 * the server's IM config and logs in to the IM. openChat then builds the chat activity for an
 * account, and shown reads the messages behind its list. Static client state such as the IM login,
 * the provider's queued users and the open-chat flag outlives a single test in the JVM, so tests
 * switch users by logging in again and clear what earlier tests left. Rows are checked as view
 * holders only after the list is measured and laid out by hand.
 */
package com.ralmerex.cysabex.socialize.ui.chat;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.cysabex.socialize.commmon.yunxin.UserProvider;
import com.cysabex.yunxin.NIMHelps;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.funs.page.FunChatP2PNextActivity;
import com.ralmerex.cysabex.socialize.ui.home.UserHomeActivity;
import com.netease.yunxin.kit.chatkit.ui.funs.view.MyFunChatView;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.NewEmojiPickerView;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.ralmerex.cysabex.socialize.Wait;
import com.ralmerex.cysabex.socialize.network.ApiClient;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cysabex.socialize.commmon.network.RequestBodies;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom.Custom1000ViewHolder;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.ChatAudioMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.ChatTextMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.funs.page.FunChatReaderActivity;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.ChatImageMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom.Custom1850ViewHolder;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.standin.NimCore;
import com.netease.nimlib.standin.NimMessage;
import com.ralmerex.cysabex.socialize.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import standin.socialize.SocializeState;

import static com.ralmerex.cysabex.socialize.ShadowCZYApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** socialize 22: the one-to-one chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /** Logs the mobile in to the server and then to the IM, as the main screen does. */
    public static SocializeState.User imLoggedIn(String mobile) throws InterruptedException {
        if (IMKitClient.hasLogin()) IMKitClient.logoutIM(null); // the IM only: the app's logout clears all settings, the server address too
        // This is the server login; the IM config fetched next is requested under the session it
        // opens.
        Wait.loggedIn(mobile);
        // The config is read from the server for the user just logged in and saved before the IM
        // login that follows.
        UserProvider.INSTANCE.saveImConfig(ApiClient.service().imConfig().blockingFirst().data);
        NIMHelps.INSTANCE.loginIM();
        // The IM login completes asynchronously, so the helper polls until the kit reports it.
        Wait.until(IMKitClient::hasLogin);
        shadowOf(Looper.getMainLooper()).idle(); // what the IM hands over on the main thread arrives
        // Returns the server's record of the user, so callers can read its id, IM account and
        // nickname.
        return server().state().userByMobile(mobile);
    }

    /** Opens the chat with the account as the conversation list does, through the kit's route key. */
    public static MyFunChatView openChat(String account) throws InterruptedException {
        // "chat_account_id" is the extra the chat page reads for the other party; other tests
        // check the same key on the intents they catch.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FunChatP2PNextActivity.class)
                .putExtra("chat_account_id", account);
        // setup() takes the activity through create, start and resume, so the chat view exists and
        // starts loading.
        FunChatP2PNextActivity page = Robolectric.buildActivity(FunChatP2PNextActivity.class, intent).setup().get();
        MyFunChatView view = page.findViewById(R.id.chatView);
        // the user's name shows as the title, or the intimacy bar in its place
        Wait.until(() -> view.getTitleBar().getTitleTextView().getText().length() > 0 || view.binding.intimateLayout.isShown());
        return view;
    }

    public static List<ChatMessageBean> shown(MyFunChatView view) {
        // Returns the message beans behind the chat's list in list order; tests index the last one
        // as the newest.
        return view.getMessageListView().getMessageList();
    }

    @Test
    public void heSendsTextWithAnEmojiPaysHerPriceAndSheFindsItUnreadAtHerLogin() throws Exception {
        SocializeState.User him = imLoggedIn("13900000004");
        SocializeState.User her = server().state().userByMobile("13900000001");
        MyFunChatView chat = openChat(her.imAccount);
        assertEquals(her.nickname, chat.getTitleBar().getTitleTextView().getText().toString());

        // The balance is read before sending, so the charge can be checked as a difference.
        double balance = server().state().balance(him.id, SocializeState.GOLD);
        chat.binding.inputEt.setText("你好");
        // The cursor goes after the two typed characters, so the emoji is inserted at the end of
        // the text.
        chat.binding.inputEt.setSelection(2);
        chat.binding.inputEmojiRb.performClick();
        NewEmojiPickerView picker = chat.findViewById(R.id.emojiPickerView1);
        Wait.until(picker::isShown);
        // Calling the picker's listener directly with position 0 picks the first emoji without
        // laying out its grid.
        picker.emojiListener.onItemClick(null, null, 0, 0);
        chat.findViewById(R.id.emoji_send_tv).performClick();

        // The emoji is stored as its text tag right after the typed words.
        assertEquals("你好[开心]", shown(chat).get(0).getMessageData().getMessage().getContent());
        // The message costs the sender 5 gold; a delta of 0 makes the double comparison exact.
        assertEquals(balance - 5, server().state().balance(him.id, SocializeState.GOLD), 0);
        // The same message raises the pair's intimacy by 5.
        assertEquals(5, server().state().intimacy(him.id, her.id));

        // Her login switches the IM to her side, so the recent contacts read next are hers.
        imLoggedIn("13900000001");
        // Her only conversation is with him, so it is the first recent contact.
        RecentContact contact = NIMClient.getService(MsgService.class).queryRecentContactsBlock().get(0);
        assertEquals(him.imAccount, contact.getContactId());
        // She has not opened the chat, so the single message counts as unread.
        assertEquals(1, contact.getUnreadCount());
        assertEquals("你好[开心]", contact.getContent());
    }

    @Test
    public void hisGreetingIsDrawnByTheAccostHolderInHerChat() throws Exception {
        SocializeState.User him = imLoggedIn("13900000004");
        SocializeState.User her = server().state().userByMobile("13900000002");
        // The greeting goes through the server's API rather than the IM.
        ApiClient.service().inviteUser(RequestBodies.getRequestBody(Map.of("toUserId", her.id))).blockingFirst();

        imLoggedIn("13900000002");
        MyFunChatView chat = openChat(him.imAccount);
        RecyclerView list = chat.getMessageListView();
        // The greeting is the only message in the conversation.
        assertEquals(1, shown(chat).size());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // Greetings are drawn by Custom1000ViewHolder rather than by the plain text holder.
        assertTrue(row instanceof Custom1000ViewHolder);
        assertEquals("他搭讪了你，缘分一触即发", ((Custom1000ViewHolder) row).textBinding.message.getText().toString());
        assertNotEquals("未及时回复，积分退回", ((Custom1000ViewHolder) row).textBinding.czyIntegralText.getText().toString()); // new: her 24 h to reply run on
    }

    @Test
    public void sheAnswersHisGreetingWithAQuickReply() throws Exception {
        SocializeState.User him = imLoggedIn("13900000004");
        SocializeState.User her = server().state().userByMobile("13900000002");
        ApiClient.service().inviteUser(RequestBodies.getRequestBody(Map.of("toUserId", her.id))).blockingFirst();

        imLoggedIn("13900000002");
        MyFunChatView chat = openChat(him.imAccount);
        RecyclerView replies = chat.binding.recyclerView;
        // The quick-reply adapter fills after the chat opens, so the test waits until it holds its
        // three replies.
        Wait.until(() -> replies.getAdapter() != null && replies.getAdapter().getItemCount() == 3);
        replies.measure(0, 0);
        // A 100-pixel-high box is enough to lay out the first reply's row.
        replies.layout(0, 0, 480, 100);
        // Taps the first quick reply, which sends its text.
        replies.getChildAt(0).findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.qrText).performClick();
        // The reply sits at index 1, after the greeting at index 0.
        assertEquals("你好呀，很高兴认识你", shown(chat).get(1).getMessageData().getMessage().getContent()); // the marker is the server's
        // The quick replies hide once one has been used.
        assertEquals(View.GONE, replies.getVisibility());
        server().state().smsTimes.clear(); // (his second code within the minute)
        // Back on his side, the latest content of his first recent contact is her reply.
        imLoggedIn("13900000004");
        assertEquals("你好呀，很高兴认识你", NIMClient.getService(MsgService.class).queryRecentContactsBlock().get(0).getContent());
    }

    @Test
    public void hisVoiceMessageShowsThroughTheVoiceHolder() throws Exception {
        imLoggedIn("13900000005");
        MyFunChatView chat = openChat(server().state().userByMobile("13900000002").imAccount);
        // Recording needs this permission, so it is granted before the audio button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        chat.binding.inputAudioRb.performClick();
        // A down and then an up event on the hold-to-talk view record a clip and send it; both
        // events carry time 0.
        chat.binding.inputAudioTv.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        chat.binding.inputAudioTv.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        RecyclerView list = chat.getMessageListView();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(shown(chat).size() - 1);
        assertTrue(row instanceof ChatAudioMessageViewHolder);
        // The duration is in milliseconds, and the holder shows whole seconds followed by a double
        // quote, so 2300 shows as 2".
        long length = ((AudioAttachment) shown(chat).get(shown(chat).size() - 1).getMessageData().getMessage().getAttachment()).getDuration();
        assertEquals(length / 1000 + "\"", ((ChatAudioMessageViewHolder) row).audioBinding.tvTime.getText().toString()); // the recorder's length, as the clock gave it
    }

    @Test
    public void aTypedWordFindsTheServersGifsAndTheTappedOneShowsAsTheGifBubble() throws Exception {
        imLoggedIn("13900000005");
        MyFunChatView chat = openChat(server().state().userByMobile("13900000003").imAccount);
        chat.binding.inputEt.setText("哈哈哈");
        RecyclerView gifs = chat.binding.gifRecyclerView;
        // Typing the word makes the GIF row show the server's results for it.
        Wait.until(() -> gifs.isShown() && gifs.getAdapter().getItemCount() == 2); // the seed's two GIFs tagged 哈哈
        gifs.measure(0, 0);
        gifs.layout(0, 0, 480, 200);
        // Tapping the first result sends that GIF into the chat.
        gifs.getChildAt(0).performClick();
        RecyclerView list = chat.getMessageListView();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // GIF messages are drawn by Custom1850ViewHolder.
        assertTrue(list.findViewHolderForAdapterPosition(shown(chat).size() - 1) instanceof Custom1850ViewHolder);
        // The attachment string carries the path of the first seeded GIF.
        assertTrue(shown(chat).get(shown(chat).size() - 1).getMessageData().getMessage().getAttachStr().contains("/oss/seed/gif-haha-1.gif"));
        // The GIF row hides after a GIF is sent.
        assertEquals(View.GONE, gifs.getVisibility());
    }

    @Test
    public void aPhotoFromTheAlbumShowsThroughThePhotoHolder() throws Exception {
        imLoggedIn("13900000004");
        MyFunChatView chat = openChat(server().state().userByMobile("13900000003").imAccount);
        FragmentActivity page = (FragmentActivity) chat.getContext();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", -1000L); // the picker's double-tap guard, as a fresh clock has it
        chat.binding.bottomSendImage.performClick();
        // The picker opens the gallery for a result; the test waits until that start is recorded.
        Wait.until(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult gallery = shadowOf(page).getNextStartedActivityForResult();
        // An empty temp file stands for the picked photo, and its path is passed as the result's
        // data.
        java.io.File photo = java.io.File.createTempFile("photo", ".png");
        shadowOf(page).receiveResult(gallery.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse(photo.getPath()))); // the gallery's pick
        // The image message is sent asynchronously, so the wait checks that the newest message has
        // the image type.
        Wait.until(() -> shown(chat).size() > 0 && shown(chat).get(shown(chat).size() - 1).getMessageData().getMessage().getMsgType() == com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.image);
        RecyclerView list = chat.getMessageListView();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertTrue(list.findViewHolderForAdapterPosition(shown(chat).size() - 1) instanceof ChatImageMessageViewHolder);
        // The image attachment refers to the picked file's path.
        assertTrue(shown(chat).get(shown(chat).size() - 1).getMessageData().getMessage().getAttachStr().contains(photo.getPath()));
    }

    /** socialize 26. */
    @Test
    public void aSentMessagesReadStateOpensItsReadReceipts() throws Exception {
        imLoggedIn("13900000004");
        SocializeState.User her = server().state().userByMobile("13900000003");
        MyFunChatView chat = openChat(her.imAccount);
        com.netease.yunxin.kit.corekit.im.repo.SettingRepo.setShowReadStatus(true); // the kit's setting, which the one-to-one page turns off
        chat.binding.inputEt.setText("看到了吗");
        // IME_ACTION_SEND on the input sends the text as the keyboard's send key would.
        chat.binding.inputEt.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView list = chat.getMessageListView();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // On the newest row, which is his outgoing message, readStatus shows the message's read
        // state.
        TextView state = ((FunChatBaseMessageViewHolder) list.findViewHolderForAdapterPosition(shown(chat).size() - 1)).baseViewBinding.readStatus;
        assertEquals("未读", state.getText().toString());
        state.performClick();

        // Robolectric only records started activities, so the recorded intent is used to build the
        // receipts page by hand.
        FunChatReaderActivity page = Robolectric.buildActivity(FunChatReaderActivity.class,
                shadowOf((FragmentActivity) chat.getContext()).getNextStartedActivity()).setup().get();
        // One recipient has not read it, so the read tab counts 0 and the unread tab 1.
        assertEquals("已读(0)", page.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("未读(1)", page.binding.tabLayout.getTabAt(1).getText().toString());
        // Switches to the unread tab without animation.
        page.binding.viewPager.setCurrentItem(1, false);
        // The unread page's fragment, tagged "f1", is created lazily, so the test waits until it
        // and its view exist.
        Wait.until(() -> page.getSupportFragmentManager().findFragmentByTag("f1") != null && page.getSupportFragmentManager().findFragmentByTag("f1").getView() != null);
        // The first child of that page's root view shows her nickname.
        assertEquals(her.nickname, ((TextView) ((android.view.ViewGroup) page.getSupportFragmentManager().findFragmentByTag("f1").getView()).getChildAt(0)).getText().toString());
    }

    @Test
    public void thePairsIntimacyShowsInTheTitleAndOpensTheLevelsSheet() throws Exception {
        imLoggedIn("13900000004");
        SocializeState.User her = server().state().userByMobile("13900000001");
        MyFunChatView chat = openChat(her.imAccount);
        chat.binding.inputEt.setText("在吗");
        // One message raises the pair's intimacy to 5, as in the first test.
        chat.binding.inputEt.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Wait.until(() -> "亲密度5".contentEquals(chat.binding.intimateText.getText())); // the open chat hears it

        // A fresh chat page has to load the value itself instead of hearing the live update.
        MyFunChatView again = openChat(her.imAccount);
        Wait.until(() -> again.binding.intimateLayout.getVisibility() == View.VISIBLE);
        assertEquals("亲密度5", again.binding.intimateText.getText().toString());
        // Tapping the intimacy bar opens the levels sheet under the tag waited for below.
        again.binding.intimateLayout.performClick();
        FragmentActivity page = (FragmentActivity) again.getContext();
        Wait.until(() -> page.getSupportFragmentManager().findFragmentByTag("InimacyDialogFragment") != null);
    }

    @Test
    public void herReplyShowsWhatHisPaidMessageEarnedHer() throws Exception {
        SocializeState.User her = imLoggedIn("13900000001");
        SocializeState.User him = server().state().userByMobile("13900000004");
        // His message is pushed through the IM core from his account while she is logged in.
        NimCore.get().send(him.imAccount, (NimMessage) MessageBuilder.createTextMessage(her.imAccount, SessionTypeEnum.P2P, "在吗")); // her price 5
        MyFunChatView chat = openChat(him.imAccount);
        chat.binding.inputEt.setText("在的");
        chat.binding.inputEt.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView list = chat.getMessageListView();
        // Layout is redone on every poll, so the holder at position 0 shows the latest text bound
        // to it.
        Wait.until(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
            // His message at position 0 shows what she earned from it: 2.5 of the 5 he paid.
            return "+2.5积分".equals(((ChatTextMessageViewHolder) list.findViewHolderForAdapterPosition(0)).textBinding.czyIntegralText.getText().toString());
        });
        assertEquals(2, list.getAdapter().getItemCount()); // his message (its income stored) and her reply, once each
    }

    @Test
    public void aChatWithPhotosOpensOnItsNewestMessage() throws Exception {
        SocializeState.User her = imLoggedIn("13900000001");
        SocializeState.User him = server().state().userByMobile("13900000005");
        // Three texts, then two photos and a last text, make six messages from him to her.
        for (String text : new String[]{"你好", "在吗", "想认识你"}) {
            NimCore.get().send(him.imAccount, (NimMessage) MessageBuilder.createTextMessage(her.imAccount, SessionTypeEnum.P2P, text));
        }
        for (int i = 0; i < 2; i++) {
            NimCore.get().send(him.imAccount, (NimMessage) MessageBuilder.createImageMessage(her.imAccount, SessionTypeEnum.P2P, java.io.File.createTempFile("photo", ".png")));
        }
        NimCore.get().send(him.imAccount, (NimMessage) MessageBuilder.createTextMessage(her.imAccount, SessionTypeEnum.P2P, "还在吗"));
        MyFunChatView chat = openChat(him.imAccount);
        RecyclerView list = chat.getMessageListView();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)); // his card, her quick replies and the photos come in
        // findViewByPosition returns null unless the newest row is laid out, which happens only
        // when the list opens at its end.
        View newest = list.getLayoutManager().findViewByPosition(shown(chat).size() - 1);
        assertEquals("还在吗", shown(chat).get(shown(chat).size() - 1).getMessageData().getMessage().getContent());
        assertTrue(newest != null && newest.getBottom() <= list.getHeight()); // the newest message shows whole
    }

    @Test
    public void nextChatLeavesForTheNextQueuedUser() throws Exception {
        String her = server().state().userByMobile("13900000001").imAccount;
        String him = imLoggedIn("13900000004").imAccount;
        // Sent from his account to her as a new message, not a resend.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(her, SessionTypeEnum.P2P, "在吗"), false);
        // A second sender logs in and writes to her, so he is queued behind the first.
        String next = imLoggedIn("13900000005").imAccount;
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(her, SessionTypeEnum.P2P, "你好"), false);
        UserProvider.INSTANCE.getQuickUsers().clear(); // (as a new log-in has it: earlier tests of this JVM queued theirs)
        imLoggedIn("13900000001"); // the two wait for her reply
        // The chat with the first sender is opened.
        MyFunChatView chat = openChat(him);
        // The next-chat button shows because another user is waiting in the queue.
        assertEquals(View.VISIBLE, chat.binding.nextChatBut.getVisibility());
        chat.binding.nextChatBut.performClick();
        FragmentActivity page = (FragmentActivity) chat.getContext();
        // The button finishes the current chat page.
        assertTrue(page.isFinishing());
        // (chat pages of earlier tests in this JVM hear the event too; one start carries the queued user)
        boolean opened = false;
        // Drains every start recorded on the application and stops when none remains.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // A start counts only if it names the queued user and carries the isNext flag.
            opened |= next.equals(i.getStringExtra("chat_account_id")) && i.getBooleanExtra("isNext", false);
        }
        assertTrue(opened);
    }

    @Test
    public void aMessageArrivingOnTheMainScreenPopsUpAndOpensItsChat() throws Exception {
        SocializeState.User her = imLoggedIn("13900000001");
        SocializeState.User him = server().state().userByMobile("13900000004");
        FunChatP2PNextActivity.isOpen = false; // chat pages of earlier tests in this JVM are never destroyed
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // his phone sends (paid as the server's callback charges it)
        NimCore.get().send(him.imAccount, (NimMessage) MessageBuilder.createTextMessage(her.imAccount, SessionTypeEnum.P2P, "在吗"));
        // The popup shows asynchronously once the message arrives.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(him.nickname, ((TextView) popup.findViewById(com.ralmerex.cysabex.socialize.R.id.userName)).getText().toString());
        assertEquals("在吗", ((TextView) popup.findViewById(com.ralmerex.cysabex.socialize.R.id.userContent)).getText().toString());
        // The popup's button opens the sender's chat.
        popup.findViewById(com.ralmerex.cysabex.socialize.R.id.nextBut).performClick();
        assertEquals(him.imAccount, shadowOf(main).getNextStartedActivity().getStringExtra("chat_account_id"));
    }

    @Test
    public void theUserCardOpensTheirProfile() throws Exception {
        imLoggedIn("13900000004");
        SocializeState.User her = server().state().userByMobile("13900000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyFunChatView view = openChat(her.imAccount);
        view.binding.userCardRootInclude.userCardRootLayout.performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), profile.getComponent().getClassName());
        // The profile page receives the other party's IM account under "userid".
        assertEquals(her.imAccount, profile.getStringExtra("userid"));
    }
}
