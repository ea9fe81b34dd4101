/*
 * Tests the messages tab: the default conversation list with its cupid and room rows, the cupid
 * list, the intimacy list, clearing unread, and the tab's titles. Most tests seed one message with
 * heWritesAndSheLogsIn, which logs in as the sender, sends through the IM and then logs in as the
 * receiver. Single lists are hosted on their own through shown, which adds a fragment to a bare
 * activity. Other tests drive the full MainActivity and lay out its window by hand, so views have
 * sizes and can be clicked.
 */
package com.ralmerex.cysabex.socialize.ui.chat;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.funs.page.FunChatP2PNextActivity;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.netease.yunxin.kit.conversationkit.ui.custom.LoveConversationActivity;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;
import com.ralmerex.cysabex.socialize.Wait;
import com.ralmerex.cysabex.socialize.ui.CZYConversationFragment;
import com.ralmerex.cysabex.socialize.ui.MainActivity;
import com.ralmerex.cysabex.socialize.ui.chatroom.PublicRoomActivity;
import com.ralmerex.cysabex.socialize.ui.fragment.converstaion.CZYIntimateConversationFragment;
import com.ralmerex.cysabex.socialize.ui.fragment.converstaion.ConversationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import standin.socialize.SocializeState;

import static com.ralmerex.cysabex.socialize.ShadowCZYApplication.server;
import static com.ralmerex.cysabex.socialize.ui.chat.ChatTest.imLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** socialize 18 to 21: the messages tab and its conversation lists. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    /** 阿远 (13900000004) writes to 小鹿 (13900000001), who then logs in. */
    private static SocializeState.User heWritesAndSheLogsIn(String text) throws InterruptedException {
        // The sender logs in first, so the IM message goes out from his account.
        SocializeState.User him = imLoggedIn("13900000004");
        String her = server().state().userByMobile("13900000001").imAccount;
        // Sent as a new message rather than a resend.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(her, SessionTypeEnum.P2P, text), false);
        // Switching to her makes the lists built afterwards hers.
        imLoggedIn("13900000001");
        return him;
    }

    private static View shown(Fragment page) {
        // A bare FragmentActivity is enough as a host; setup brings it to the resumed state.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so requireView succeeds on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.requireView();
    }

    @Test
    public void aGreetingNotYetAnsweredCountsInTheCupidRowOfTheDefaultList() throws Exception {
        heWritesAndSheLogsIn("你好");
        View list = shown(new CZYConversationFragment());
        // The unanswered greeting stays out of the main list.
        assertEquals(0, ((ConversationView) list.findViewById(R.id.conversationView)).getDataList().size());
        // It counts instead on the cupid row, with an unread badge of 1.
        assertEquals("1", ((TextView) list.findViewById(R.id.unreadTv)).getText().toString());
        // The cupid row's text counts the one greeting.
        assertEquals("1位新朋友向你打招呼", ((TextView) list.findViewById(R.id.messageTv)).getText().toString());
    }

    @Test
    public void theCupidListShowsTheGreetingAndATapOpensItsChat() throws Exception {
        SocializeState.User him = heWritesAndSheLogsIn("你好");
        LoveConversationActivity love = Robolectric.buildActivity(LoveConversationActivity.class).setup().get();
        ConversationView list = love.findViewById(R.id.conversationView);
        // The cupid list holds the single greeting.
        assertEquals(1, list.getDataList().size());
        // The list is laid out by hand, so its first row exists as a child view.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        assertEquals(him.nickname, ((TextView) row.findViewById(R.id.nameTv)).getText().toString());
        // Tapping the row's root starts the chat with the sender.
        row.findViewById(R.id.rootLayout).performClick();
        Intent chat = shadowOf(love).getNextStartedActivity();
        assertEquals(FunChatP2PNextActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(him.imAccount, chat.getStringExtra("chat_account_id"));
    }

    /** socialize 19. */
    @Test
    public void theRoomRowShowsTheRoomsLatestLineAndATapOpensTheRoom() throws Exception {
        imLoggedIn("13900000001");
        View list = shown(new CZYConversationFragment());
        // The room row appears only after the room's latest line has loaded.
        Wait.until(() -> list.findViewById(R.id.roomLayout).getVisibility() == View.VISIBLE);
        assertEquals("晚上好呀", ((TextView) list.findViewById(R.id.roommessageTv)).getText().toString()); // the seed's last room line
        list.findViewById(R.id.roomLayout).performClick();
        assertEquals(PublicRoomActivity.class.getName(), shadowOf((FragmentActivity) list.getContext()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPaidMessageBringsItsSenderIntoTheIntimacyList() throws Exception {
        SocializeState.User him = heWritesAndSheLogsIn("在吗");
        // His paid message puts him first in her intimacy list.
        View list = shown(new CZYIntimateConversationFragment());
        ConversationView view = list.findViewById(R.id.conversationView);
        assertEquals(him.imAccount, view.getDataList().get(0).getContact().getContactId());
    }

    @Test
    public void clearAllUnreadOnTheMessagesTabMarksEveryConversationRead() throws Exception {
        heWritesAndSheLogsIn("你好");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening the messages tab brings up the clear-all button.
        main.findViewById(com.ralmerex.cysabex.socialize.R.id.tabMessage).performClick();
        main.findViewById(com.ralmerex.cysabex.socialize.R.id.cleanAllMsg).performClick();
        // Confirms the clear in the dialog it opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.nextBut).performClick();
        // The IM's unread total is already zero after confirming; the badge hides later, so only
        // the badge is waited for.
        assertEquals(0, NIMClient.getService(MsgService.class).getTotalUnreadCount());
        Wait.until(() -> main.findViewById(R.id.unreadTv).getVisibility() == View.GONE);
    }

    /** socialize 18, 20: the messages tab's titles 消息 and 亲密; a tap on 亲密 turns to the intimacy list. */
    @Test
    public void theMessagesTabShowsItsTitlesAndATapOnTheSecondOpensTheIntimacyList() throws Exception {
        imLoggedIn("13900000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.ralmerex.cysabex.socialize.R.id.tabMessage).performClick();
        // The tab's page is found among the activity's fragments by type.
        View page = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConversationFragment).findFirst().get().requireView();
        View root = main.getWindow().getDecorView();
        // Exact 1080 by 1920 specs give the indicator's titles real sizes, which the width and
        // height check needs.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ArrayList<View> titles = new ArrayList<>();
        // Collects views whose text contains the second title.
        page.findViewById(com.ralmerex.cysabex.socialize.R.id.magicIndicator).findViewsWithText(titles, "亲密", View.FIND_VIEWS_WITH_TEXT);
        View intimate = titles.get(0);
        assertTrue(intimate.getWidth() > 0 && intimate.getHeight() > 0);
        ((View) intimate.getParent().getParent()).performClick(); // the title view around its text
        ViewPager pager = page.findViewById(com.ralmerex.cysabex.socialize.R.id.viewpager);
        // The page now on screen is the intimacy list.
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof CZYIntimateConversationFragment);
    }
}
