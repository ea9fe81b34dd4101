package com.ralmerex.cysabex.socialize.ui.chat;

import androidx.recyclerview.widget.RecyclerView;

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

/** socialize 27: a given gift shows in the receiver's chat as the gift bubble. */
@RunWith(RobolectricTestRunner.class)
public class ChatGiftTest {
    @Test
    public void hisGiftIsDrawnByTheGiftHolderInHerChat() throws Exception {
        SocializeState.User him = imLoggedIn("13900000004");
        SocializeState.User her = server().state().userByMobile("13900000002");
        ApiManager.Companion.getService().sendGift(RequestBodies.getRequestBody(Map.of("to", her.id, "giftId", "101", "scene", 1))).blockingFirst();

        imLoggedIn("13900000002");
        MyFunChatView chat = openChat(him.imAccount);
        RecyclerView list = chat.getMessageListView();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertTrue(row instanceof ChatGiftViewHolder);
        assertEquals("玫瑰 X1", ((ChatGiftViewHolder) row).textBinding.inMsgDes.getText().toString());
    }
}
