/*
 * Tests gifts in the one-to-one chat, built on ChatTest's imLoggedIn and openChat helpers and the
 * in-process server's state. The first test sends a gift through the API as one user, logs in as
 * the receiver and lays out the opened chat's list by hand. It then checks that the first row is
 * the gift holder, that the gift animation plays and that the holder's button opens the gift
 * sheet. The second test picks the first gift in the chat's gift dialog and gives it. It waits for
 * the server's gift log to record a chat-scene gift and checks that the sender's own newest row
 * offers the give-again button.
 */
package com.ralmerex.cysabex.socialize.ui.chat;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cysabex.socialize.commmon.ui.ViewsPageAdapter;
import com.netease.yunxin.kit.chatkit.ui.funs.news.GiftGiveEnum;
import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.Wait;
import com.ralmerex.cysabex.socialize.ui.wallet.WalletTest;
import org.robolectric.shadows.ShadowDialog;

import com.cysabex.socialize.commmon.network.RequestBodies;
import com.cysabex.socialize.commmon.publicapi.ApiManager;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom.ChatGiftViewHolder;
import com.netease.yunxin.kit.chatkit.ui.funs.view.MyFunChatView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import standin.socialize.SocializeState;

import static com.ralmerex.cysabex.socialize.ShadowCZYApplication.server;
import static com.ralmerex.cysabex.socialize.ui.chat.ChatTest.imLoggedIn;
import static com.ralmerex.cysabex.socialize.ui.chat.ChatTest.openChat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** socialize 27: the chat's gift button gives a gift; a given gift shows in the receiver's chat as the gift bubble. */
@RunWith(RobolectricTestRunner.class)
public class ChatGiftTest {
    @Test
    public void hisGiftIsDrawnByTheGiftHolderInHerChat() throws Exception {
        // Logging in as him makes the API call below act as the sender.
        SocializeState.User him = imLoggedIn("13900000004");
        SocializeState.User her = server().state().userByMobile("13900000002");
        // blockingFirst waits for the server's reply, so the gift exists before the receiver logs
        // in.
        ApiManager.Companion.getService().sendGift(RequestBodies.getRequestBody(Map.of("to", her.id, "giftId", "101", "scene", 1))).blockingFirst();

        // Logging in again switches both the server session and the IM to her account.
        imLoggedIn("13900000002");
        MyFunChatView chat = openChat(him.imAccount);
        RecyclerView list = chat.getMessageListView();
        // Measuring and laying out the list in a fixed 480 by 800 box binds its rows, so position
        // 0 can be looked up as a view holder.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertTrue(row instanceof ChatGiftViewHolder);
        // The incoming bubble shows the gift's name with its count; one gift was sent, so the
        // count is 1.
        assertEquals("玫瑰 X1", ((ChatGiftViewHolder) row).textBinding.inMsgDes.getText().toString());
        com.opensource.svgaplayer.SVGAImageView animation = ((android.app.Activity) chat.getContext()).findViewById(R.id.svgaImageView);
        Wait.until(() -> animation.getDrawable() instanceof com.opensource.svgaplayer.SVGADrawable); // the unseen gift's animation played
        ((ChatGiftViewHolder) row).textBinding.inNextBut.performClick(); // to give one back
        androidx.fragment.app.FragmentActivity page = (androidx.fragment.app.FragmentActivity) chat.getContext();
        // The sheet is a fragment tagged "gift" and is waited for, because a dialog fragment's
        // show commits its transaction later rather than at once.
        Wait.until(() -> page.getSupportFragmentManager().findFragmentByTag("gift") != null);
    }

    @Test
    public void theChatsGiftButtonGivesThePickedGiftToTheOtherUser() throws Exception {
        // The sender here differs from the first test's sender.
        SocializeState.User him = imLoggedIn("13900000005");
        SocializeState.User her = server().state().userByMobile("13900000001");
        MyFunChatView chat = openChat(her.imAccount);
        chat.binding.bottomGift.performClick();
        // Idling the main looper lets the posted gift dialog show, so ShadowDialog can return it.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog gifts = ShadowDialog.getLatestDialog();
        ViewPager pager = gifts.findViewById(R.id.viewpager);
        // The pager's adapter is set once the gift list has loaded, so its presence marks the load
        // as done.
        Wait.until(() -> pager.getAdapter() != null);
        // The adapter's first view is the first page, and row 0 of its RecyclerView is the first
        // gift.
        WalletTest.row((RecyclerView) ((ViewsPageAdapter) pager.getAdapter()).getViews().get(0), 0, R.id.container).performClick(); // 玫瑰
        gifts.findViewById(R.id.nextBut).performClick();
        // The log entry is matched on sender, receiver and the chat scene's ordinal, so gifts
        // logged by other tests in the same state do not satisfy the wait.
        Wait.until(() -> server().state().giftLog.stream().anyMatch(g -> g.from == him.id && g.to == her.id && g.scene == GiftGiveEnum.CHAT.ordinal()));
        RecyclerView list = chat.getMessageListView(); // his open chat shows his gift at once (再送一个)
        Wait.until(() -> list.getAdapter().getItemCount() > 0);
        // The list gets the same manual layout as in the first test, so its rows exist as view
        // holders.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The newest row sits at the last adapter position, after any earlier messages of the
        // pair.
        ChatGiftViewHolder row = (ChatGiftViewHolder) list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        // The outgoing bubble's give-again button is what the sender sees on his own gift.
        assertEquals(android.view.View.VISIBLE, row.textBinding.outNextBut.getVisibility());
    }
}
