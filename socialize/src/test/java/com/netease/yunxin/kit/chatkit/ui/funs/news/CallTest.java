/*
 * Drives paid voice and video calls between seeded accounts and checks the server state the app
 * writes: call records, minutes, gold and points balances, the incoming-call notification, refusal
 * for too little gold, the quick-recharge sheet and call records in the chat. imUp switches which
 * user is logged in within one process, so a test plays caller and callee in turn. Tests take the
 * last entry of st.calls as their own call, so each relies on its call being appended last.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.news;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.cysabex.yunxin.NIMHelps;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.ChatCallMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.ralmerex.cysabex.socialize.Wait;
import com.ralmerex.cysabex.socialize.ui.MainActivity;
import com.ralmerex.cysabex.socialize.ui.home.UserHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import standin.socialize.SocializeState;

import static com.ralmerex.cysabex.socialize.ShadowCZYApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** socialize 33: a paid video call from a profile, answered by the callee, hung up and charged; too little gold is refused; a voice call refused, and recorded in the chat (drawn by the call holder). 35: the incoming-call notification and the default video size. */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    private Application app;
    /**
     * Server state shared with the app under test: tests read balances and call records from it
     * and edit balances and intimacy directly to set up a case.
     */
    private SocializeState st;

    /**
     * Runs before each test, so permissions, the state handle and the media stub are set up again
     * for every case.
     */
    @Before
    public void permissions() {
        app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        st = server().state();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, -1)); // the ring tone never gets ready
    }

    /** Logs the mobile in (the last user out) and brings the IM (and with it the call kit) up, as the main screen does. */
    static void imUp(String mobile) throws Exception {
        // Ends any current IM session first, since a test switches between the two parties in the
        // same process.
        if (IMKitClient.hasLogin()) NIMHelps.INSTANCE.logout();
        Wait.loggedIn(mobile);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Returns only once the main screen has logged the IM in and set CallKitUI.options, so the
        // caller can place or receive a call right after.
        Wait.until(() -> IMKitClient.hasLogin() && CallKitUI.options != null);
    }

    private UserHomeActivity profile(String mobile) throws Exception {
        // The profile takes the numeric user id, looked up from the mobile and passed as a string
        // in the "userid" extra.
        Intent open = new Intent(app, UserHomeActivity.class).putExtra("userid", Integer.toString(st.userByMobile(mobile).id));
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class, open).setup().get();
        // The bottom bar turns visible only after the profile has loaded, so its call buttons are
        // usable once this wait returns.
        Wait.until(() -> home.findViewById(com.ralmerex.cysabex.socialize.R.id.bottomLayout).getVisibility() == View.VISIBLE);
        return home;
    }

    @Test
    public void aVideoCallIsAnsweredHungUpAndChargedByTheMinutesBegun() throws Exception {
        imUp("13900000004"); // 阿远, 500 gold
        UserHomeActivity home = profile("13900000001"); // 小鹿, video at 50 gold a minute
        home.findViewById(com.ralmerex.cysabex.socialize.R.id.bottomCallVideo).performClick();
        // Placing the call is asynchronous: the call screen's intent appears on the profile's
        // shadow only after the server has accepted it.
        Wait.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        P2PCallVideoActivity caller = Robolectric.buildActivity(P2PCallVideoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        // Logging the callee in delivers the pending invitation, so the app shadow's next started
        // activity is the incoming call screen checked below.
        imUp("13900000001"); // the callee signs in within the minute the invitation rings
        Intent incoming = shadowOf(app).getNextStartedActivity();
        assertTrue(incoming.getComponent().getClassName().endsWith("P2PCallVideoActivity"));
        android.app.Notification note = shadowOf(app.getSystemService(android.app.NotificationManager.class)).getNotification(CallKitUI.NOTIFICATION_ID);
        // Expected text is the caller's nickname followed by the video-call notification string.
        assertEquals("阿远" + app.getString(com.cysabex.yunxin.R.string.incoming_call_notify_video), shadowOf(note).getContentText().toString()); // socialize 35, by the caller's nickname
        P2PCallVideoActivity callee = Robolectric.buildActivity(P2PCallVideoActivity.class, incoming).setup().get();
        // The callee is shown 25 points a minute, half the caller's 50-gold video rate.
        assertEquals("接通将获得 25.0 积分/分钟", ((android.widget.TextView) callee.findViewById(R.id.tvOtherCallTipCalled)).getText().toString());
        callee.findViewById(R.id.ivAcceptCalled).performClick();
        SocializeState.Call call = st.calls.get(st.calls.size() - 1);
        Wait.until(() -> call.acceptTime > 0);
        assertEquals(1280, com.netease.lava.nertc.sdk.NERtcEx.getInstance().getLocalVideoConfig().width); // socialize 35's default
        // Moving acceptTime back by 61 s makes the call last 1 min 1 s, which begins a second
        // minute. That gives minutes = 2, so the payer loses 2 × 50 = 100 gold and the callee
        // gains 2 × 25 = 50 points.
        call.acceptTime -= 61_000; // the call has run a minute and a bit
        int payer = st.userByMobile("13900000004").id, gainer = st.userByMobile("13900000001").id;
        // Balances are read after acceptance and before the hang-up, so the assertions below
        // measure only the charge made when the call ends.
        double gold = st.balance(payer, SocializeState.GOLD), points = st.balance(gainer, SocializeState.POINTS);

        caller.findViewById(R.id.ivHangUp).performClick();
        Wait.until(() -> call.endTime > 0 && callee.isFinishing() && caller.isFinishing());
        assertEquals(2, call.minutes);
        assertEquals(gold - 2 * 50, st.balance(payer, SocializeState.GOLD), 0.001);
        assertEquals(points + 2 * 25, st.balance(gainer, SocializeState.POINTS), 0.001);
    }

    /** socialize 22: past the intimacy gate (voice at 6) the chat's voice button calls her. */
    @Test
    public void theChatsVoiceButtonCallsHerAtIntimacySix() throws Exception {
        imUp("13900000004");
        SocializeState.User her = st.userByMobile("13900000001");
        // The intimacy value is written under the pair key of the two users, which lets the chat's
        // voice button through without building intimacy by chatting.
        st.intimacy.put(SocializeState.pairKey(st.userByMobile("13900000004").id, her.id), 6);
        com.netease.yunxin.kit.chatkit.ui.funs.view.MyFunChatView chat = com.ralmerex.cysabex.socialize.ui.chat.ChatTest.openChat(her.imAccount);
        Wait.until(() -> "亲密度6".contentEquals(chat.binding.intimateText.getText()));
        chat.binding.bottomCallVoice.performClick();
        android.app.Activity page = (android.app.Activity) chat.getContext();
        Wait.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        P2PCallVoiceActivity caller = Robolectric.buildActivity(P2PCallVoiceActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals(her.nickname, ((android.widget.TextView) caller.findViewById(R.id.tvUserName)).getText().toString());
        // The chat's voice button records a call of type 1, the same type the refused voice call
        // below records.
        assertEquals(1, st.calls.get(st.calls.size() - 1).type);
        caller.findViewById(R.id.ivCancel).performClick(); // he cancels (挂断): the call's record shows in his open chat at once
        // Idling the main looper runs the posted work of the cancel, which brings up the dialog
        // clicked next.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.nextCale).performClick();
        // Exactly one message is expected: the call record, shown in the already open chat without
        // reopening it.
        Wait.until(() -> chat.getMessageListView().getMessageList().size() == 1);
        assertEquals(com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.nrtc_netcall, chat.getMessageListView().getMessageList().get(0).getMessageData().getMessage().getMsgType());
    }

    @Test
    public void aCallerWhoseGoldDoesNotCoverAMinuteIsRefused() throws Exception {
        imUp("13900000004");
        int me = st.userByMobile("13900000004").id;
        // The bill amount is 30 minus the current balance, so from 500 it is −470 and leaves
        // exactly 30 gold, less than the 50 a minute the video call costs.
        st.addBill(me, SocializeState.GOLD, SocializeState.CALL_PAID, 30 - st.balance(me, SocializeState.GOLD), "视频通话");
        UserHomeActivity home = profile("13900000001");
        home.findViewById(com.ralmerex.cysabex.socialize.R.id.bottomCallVideo).performClick();
        Wait.until(() -> "金币不足，请充值".equals(ShadowToast.getTextOfLatestToast()));
        // A refused call leaves no record at all and starts no call screen.
        assertTrue(st.calls.isEmpty());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    /** socialize 38: the man pays; too little gold as he answers opens the quick-recharge sheet over the call. */
    @Test
    public void aManWhoseGoldDoesNotCoverAMinuteGetsTheQuickRechargeSheetAsHeAnswers() throws Exception {
        // Roles are reversed: he is now the callee, and the one who pays.
        imUp("13900000001"); // 小鹿 calls 阿远
        UserHomeActivity home = profile("13900000004");
        home.findViewById(com.ralmerex.cysabex.socialize.R.id.bottomCallVideo).performClick();
        Wait.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        // The caller's screen only needs to be set up to place the invitation, so it is not kept.
        Robolectric.buildActivity(P2PCallVideoActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        imUp("13900000004");
        int him = st.userByMobile("13900000004").id;
        // His balance is cut to 30 after he logs in and before his incoming screen is built, so
        // that screen sees the reduced balance.
        st.addBill(him, SocializeState.GOLD, SocializeState.CALL_PAID, 30 - st.balance(him, SocializeState.GOLD), "视频通话"); // her video is 50 a minute
        P2PCallVideoActivity callee = Robolectric.buildActivity(P2PCallVideoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Waits until the payer's screen has fetched the new balance of 30, so the answer below is
        // checked against it.
        Wait.until(() -> com.cysabex.socialize.commmon.yunxin.UserProvider.INSTANCE.getBalance() == 30); // the payer's screen asks for his balance
        callee.findViewById(R.id.ivAcceptCalled).performClick();
        // The sheet is found through the fragment manager by its tag, since it opens over the call
        // screen.
        Wait.until(() -> callee.getSupportFragmentManager().findFragmentByTag("PayTipDialogFragment") != null);
        callee.findViewById(R.id.ivRejectCalled).performClick(); // (the call ends)
        Wait.until(() -> st.calls.get(st.calls.size() - 1).endTime > 0);
    }

    @Test
    public void aCallRingingOutWhileNobodyIsLoggedInIsRecordedForBothAndHerLogInWorks() throws Exception {
        imUp("13900000004");
        // Places a voice call directly with a 60 000 ms timeout, without a call screen, so the
        // caller can log out while it rings.
        com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall.sharedInstance().call(st.userByMobile("13900000004").imAccount,
                st.userByMobile("13900000001").imAccount, com.netease.nimlib.sdk.avsignalling.constant.ChannelType.AUDIO.getValue(), "", 60_000); // as his call screen places it
        NIMHelps.INSTANCE.logout(); // he logs out while it rings
        // Sixty-one seconds are one past the call's 60 s timeout, so the ring has run out before
        // anyone logs in.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61)); // the ring runs out
        // Each party logs in in turn and must find the other party as the first recent contact,
        // holding a call record.
        for (String[] party : new String[][] {{"13900000001", "13900000004"}, {"13900000004", "13900000001"}}) {
            st.smsTimes.clear(); // the minute between two codes has passed on the app's clock
            imUp(party[0]);
            com.netease.nimlib.sdk.msg.model.RecentContact record = com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.msg.MsgService.class).queryRecentContactsBlock().get(0);
            assertEquals(st.userByMobile(party[1]).imAccount, record.getContactId());
            assertEquals(com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.nrtc_netcall, record.getMsgType());
        }
    }

    @Test
    public void anIncomingVoiceCallRefusedEndsTheCallersScreenUncharged() throws Exception {
        imUp("13900000004");
        UserHomeActivity home = profile("13900000001");
        home.findViewById(com.ralmerex.cysabex.socialize.R.id.bottomCallVoice).performClick();
        Wait.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        P2PCallVoiceActivity caller = Robolectric.buildActivity(P2PCallVoiceActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        imUp("13900000001");
        P2PCallVoiceActivity callee = Robolectric.buildActivity(P2PCallVoiceActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // She refuses from her incoming screen; the caller's screen must then finish on its own.
        callee.findViewById(R.id.ivRejectCalled).performClick();
        SocializeState.Call call = st.calls.get(st.calls.size() - 1);
        Wait.until(() -> call.endTime > 0 && caller.isFinishing());
        assertEquals(1, call.type);
        assertEquals(14, call.hangUpType);
        // A refused call has no minutes begun, so nothing is charged to either side.
        assertEquals(0, call.minutes);
        com.netease.nimlib.sdk.msg.model.RecentContact record = com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.msg.MsgService.class).queryRecentContactsBlock().get(0); // socialize 35: the call's record
        assertEquals(st.userByMobile("13900000004").imAccount, record.getContactId());
        assertEquals(com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.nrtc_netcall, record.getMsgType());
        androidx.recyclerview.widget.RecyclerView list = com.ralmerex.cysabex.socialize.ui.chat.ChatTest.openChat(record.getContactId()).getMessageListView();
        // A RecyclerView creates view holders only once measured and laid out; without these two
        // calls findViewHolderForAdapterPosition finds no row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The call record is the last item in the adapter, and its row must be drawn by the call
        // holder.
        ChatCallMessageViewHolder row = (ChatCallMessageViewHolder) list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        assertEquals("语音通话 已拒绝", row.callBinding.chatMessageCallText.getText().toString());
    }
}
