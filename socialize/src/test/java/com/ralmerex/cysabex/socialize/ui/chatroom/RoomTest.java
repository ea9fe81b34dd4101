/*
 * Drives the public chat room end to end under Robolectric. Setup gives each test a fresh room id
 * on the shared ChatRoomCore, puts a seeded member in it and records everything the member
 * receives. openRoom then logs the admin in, follows the Destiny tab's room action and builds
 * PublicRoomActivity from the recorded intent. memberSays injects the member's lines straight into
 * the core, so each test checks both the room's rows and what actually went out to the member. The
 * red envelope test combines a grab made directly through the API with one made through the room's
 * dialogs.
 */
package com.ralmerex.cysabex.socialize.ui.chatroom;

import android.Manifest;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cysabex.socialize.commmon.network.RequestBodies;
import com.cysabex.socialize.commmon.publicapi.GifImageModel;
import com.cysabex.socialize.commmon.util.SpUtils;
import com.cysabex.socialize.commmon.yunxin.UserProvider;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.standin.ChatRoomCore;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.Wait;
import com.ralmerex.cysabex.socialize.network.ApiClient;
import com.ralmerex.cysabex.socialize.ui.MainActivity;
import com.ralmerex.cysabex.socialize.ui.fragment.destiny.DestinyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.socialize.SocializeState;

import static com.ralmerex.cysabex.socialize.ShadowCZYApplication.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** socialize 30-32: the public room reached from the Destiny tab, its member sheet and red envelope. */
@RunWith(RobolectricTestRunner.class)
public class RoomTest {
    private static final String ADMIN = "13900000001", MEMBER = "13900000004"; // the seed's room admin, a member
    /**
     * Shared by setup, memberSays and the assertions; send returns a status code, which the mute
     * test compares with ChatRoomCore.MUTED.
     */
    private final ChatRoomCore core = ChatRoomCore.get();
    /**
     * Filled by the member's observer in arrival order, so index 0 is the first message the member
     * got after setup; the tests wait on its size.
     */
    private final List<ChatRoomMessage> memberGot = new ArrayList<>();
    /**
     * Reset in setup for every test; memberIm is both the sender in memberSays and the account the
     * mention list must contain.
     */
    private String roomId, memberIm;

    @Before
    public void aMemberIsInTheRoom() {
        roomId = "room-" + System.nanoTime(); // the IM stand-in is static: a room of its own
        // Puts the fresh id into server state so that the room the app asks for is the one the
        // member has just joined.
        server().state().roomId = roomId;
        SocializeState.User m = server().state().userByMobile(MEMBER);
        memberIm = m.imAccount;
        core.enter(memberIm, roomId);
        // The observer is registered before any test sends, so memberGot misses no line sent after
        // setup.
        core.observe(memberIm, memberGot::addAll, true);
        core.enter(server().state().userByMobile(ADMIN).imAccount, roomId); // as her IM log-in does (the IM stays logged in from test to test)
    }

    /** The admin logs in, opens the Destiny tab's room action and lays the room out. */
    private PublicRoomActivity openRoom() throws Exception {
        Wait.loggedIn(ADMIN);
        UserProvider.instance.getImConfig().setValue(null); // so the main screen asks for this test's room
        SpUtils.putInt("PADIALOGFRAGMENT", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The room action is tapped only after the IM log-in completes, because the room is joined
        // over IM.
        Wait.until(IMKitClient::hasLogin);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Taps the room action on whichever of the main screen's fragments is the Destiny
            // page.
            if (f instanceof DestinyFragment) f.requireView().findViewById(R.id.topActionFriend).performClick();
        }
        // Under Robolectric the click only records the intent, so the room is built from it by
        // hand and keeps the extras the main screen put in.
        Intent next = shadowOf(main).getNextStartedActivity();
        PublicRoomActivity room = Robolectric.buildActivity(PublicRoomActivity.class, next).setup().get();
        // Returns only once history has reached the adapter; callers rely on this when they read
        // getChildAt(0).
        Wait.until(() -> list(room).getAdapter().getItemCount() > 0);
        return room;
    }

    private static RecyclerView list(PublicRoomActivity room) {
        View root = room.getWindow().getDecorView();
        // Measures the whole window at 1080 by 4000 pixels on each call, so rows added since the
        // last pass become children; callers call it again after new data arrives.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return room.findViewById(R.id.messageView);
    }

    private int memberSays(String text) {
        // Sends as the member without going through the app and returns the core's result code.
        return core.send(ChatRoomCore.message(memberIm, roomId, MsgTypeEnum.text, text, null));
    }

    @Test
    public void theRoomShowsItsHistoryAndTheMentionedMemberGetsTheTextAndAGif() throws Exception {
        com.netease.yunxin.kit.chatkit.ui.funs.page.FunChatP2PNextActivity.isOpen = false; // (chat pages of earlier tests in this JVM) the main screen pops messages up
        // Sent before the room opens, so this line is loaded as history and becomes row 0.
        memberSays("大家好");
        PublicRoomActivity room = openRoom();
        View row = list(room).getChildAt(0);
        assertEquals("大家好", ((TextView) row.findViewById(R.id.message)).getText().toString());
        assertEquals("杭州市", ((TextView) row.findViewById(R.id.otherUserCity)).getText().toString()); // his age and city from the API's profile
        assertEquals(View.VISIBLE, row.findViewById(R.id.otherUserAge).getVisibility());
        row.findViewById(R.id.otherUserAvatar).performLongClick(); // mentions the sender
        EditText input = room.findViewById(R.id.inputEt);
        input.append("你好");
        // The sent content is the mention that the long press inserted followed by the typed text.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Wait.until(() -> !memberGot.isEmpty());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.userContent) != null)); // no popup of her own line
        ChatRoomMessage got = memberGot.get(0);
        assertEquals("@阿远 你好", got.getContent());
        // Only containment is checked, because the extension value is compared through its string
        // form.
        assertTrue(got.getRemoteExtension().get("MENTIONLIST").toString().contains(memberIm));

        // a GIF the GIF service found for the typed text, tapped in the strip
        GifImageModel.GifDataModel gif = new GifImageModel.GifDataModel();
        // Only origin.gif is given a value; the assertion below looks for that URL in the sent
        // attachment, and the thumb object carries no fields.
        gif.origin = new GifImageModel.OriginModel();
        gif.origin.gif = "https://gif.example/1.gif";
        gif.thumb = new GifImageModel.ThumbModel();
        RecyclerView strip = room.findViewById(R.id.recyclerView);
        strip.setVisibility(View.VISIBLE); // as RoomEmojiControl does with the service's answer
        // Hands the list straight to the activity instead of going through the GIF service.
        room.showGifs(new ArrayList<>(List.of(gif)));
        // A layout pass so the strip's first item exists as a child before it is tapped.
        list(room);
        strip.getChildAt(0).performClick();
        // Two messages: the text sent above is at index 0 and the GIF at index 1.
        Wait.until(() -> memberGot.size() == 2);
        assertTrue(memberGot.get(1).getAttachStr().contains("https://gif.example/1.gif"));
    }

    /** socialize 30: 按住说话 records while held; the take goes out as the room's voice line and shows in the room. */
    @Test
    public void aVoiceLineHeldInTheRoomShowsThereAndReachesTheMembers() throws Exception {
        PublicRoomActivity room = openRoom();
        // Granted before the audio toggle is tapped, so that holding the button records.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        room.findViewById(R.id.inputAudioRb).performClick();
        View hold = room.findViewById(R.id.inputAudioTv);
        // A press and a release carrying the same time are enough to send an audio line; its
        // duration text must end with a double quote mark.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Wait.until(() -> !memberGot.isEmpty());
        assertEquals(MsgTypeEnum.audio, memberGot.get(0).getMsgType());
        RecyclerView list = list(room);
        // The newest row is at the last adapter position; its view holder exists because list()
        // has just laid the list out.
        View row = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.audioContainer).getVisibility());
        assertTrue(((TextView) row.findViewById(R.id.audioTime)).getText().toString().endsWith("\""));
    }

    @Test
    public void theAdminMutesAMemberWhoseNextMessageTheRoomRefuses() throws Exception {
        // Gives row 0 the member's avatar, which the admin taps to open the member sheet.
        memberSays("在吗");
        PublicRoomActivity room = openRoom();
        list(room).getChildAt(0).findViewById(R.id.otherUserAvatar).performClick();
        // Idling lets the dialog opened by the click be created before getLatestDialog reads it;
        // the same step follows the mute button.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.rohibition).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.m10).performClick();
        // The mute takes effect at once: the core refuses the member's next line, and the only
        // message the member has received is the notice.
        assertEquals(ChatRoomCore.MUTED, memberSays("还在吗"));
        assertEquals(MsgTypeEnum.notification, memberGot.get(0).getMsgType()); // the mute notice
    }

    @Test
    public void twoGrabTheRedEnvelopeAndTheirSharesAddUpToItsTotal() throws Exception {
        SocializeState.RedPacket p = server().state().redPackets.get(0);
        // With only two shares, the member's grab and the admin's grab empty the packet.
        p.nums = 2;
        Wait.loggedIn(MEMBER);
        // The member grabs through the API before openRoom logs the admin in; data is the member's
        // share in coins.
        int first = ApiClient.service().receiveRedPacker(RequestBodies.getRequestBody(Map.of("redPackageId", p.id))).blockingFirst().data;
        PublicRoomActivity room = openRoom();
        room.findViewById(R.id.todayRedPackageLayout).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment grab = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("RPDialogFragment");
        grab.requireView().findViewById(R.id.mianOpenBut).performClick();
        TextView amount = grab.requireView().findViewById(R.id.redOpenDes);
        Wait.until(() -> amount.getText().length() > 0);
        // The two shares must add up to the total; for example, a total of 100 with a first grab
        // of 37 means the dialog must show 63.
        assertEquals(p.totalPrice, first + Integer.parseInt(amount.getText().toString()));
        grab.requireView().findViewById(R.id.openLookOhter).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment done = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("RPDoneDialogFragment");
        TextView sum = done.requireView().findViewById(R.id.glodDes);
        Wait.until(() -> sum.getText().length() > 0);
        assertEquals("已领取 2/2个,共 " + p.totalPrice + "/" + p.totalPrice + " 金币", sum.getText().toString());
        // The larger share, for example 63 of 100 when the first grab was 37; if both shares are
        // equal, both rows carry the mark.
        int best = Math.max(first, p.totalPrice - first);
        RecyclerView rows = done.requireView().findViewById(R.id.recyclerView);
        // Both rows must be bound before the loop reads children 0 and 1.
        Wait.until(() -> rows.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            View row = rows.getChildAt(i);
            int share = Integer.parseInt(((TextView) row.findViewById(R.id.userGlod)).getText().toString().replace("金币", ""));
            assertEquals(share == best ? View.VISIBLE : View.GONE, row.findViewById(R.id.userGood).getVisibility());
        }
    }
}
