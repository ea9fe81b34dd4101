package com.netease.yunxin.kit.conversationkit.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.common.ui.widgets.TitleBarView;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationInfo;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's forked conversation kit's ConversationBaseFragment (not served): a list of
 * the IM's one-to-one conversations, newest first, kept up to date. The fork's pageType picks the
 * list: 1 the conversations the user has answered, 2 ("Cupid") those where only the other side has
 * written, 3 those with intimacy (the latest intimacy a message's callback extension carries).
 */
public abstract class ConversationBaseFragment extends Fragment {
    protected ConversationView conversationView;
    protected View networkErrorView;
    protected View emptyView;
    protected TitleBarView titleBarView;
    private IConversationFactory factory;
    private Comparator<ConversationInfo> comparator =
            (a, b) -> Long.compare(b.getContact().getTime(), a.getContact().getTime());
    private final Observer<List<RecentContact>> contactObserver = contacts -> load();

    public abstract View initViewAndGetRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public int pageType() {
        return 1;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        titleBarView = new TitleBarView(inflater.getContext());
        View root = initViewAndGetRootView(inflater, container, savedInstanceState);
        conversationView.setViewHolderFactory(factory);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(contactObserver, true);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(contactObserver, false);
    }

    public void setViewHolderFactory(IConversationFactory conversationFactory) {
        factory = conversationFactory;
        if (conversationView != null) conversationView.setViewHolderFactory(conversationFactory);
    }

    public void setComparator(Comparator<ConversationInfo> conversationComparator) {
        comparator = conversationComparator;
    }

    /** The conversations of a page type, as the IM has them now. */
    public List<ConversationInfo> conversations(int type) {
        List<ConversationInfo> list = new ArrayList<>();
        for (RecentContact c : NIMClient.getService(MsgService.class).queryRecentContactsBlock()) {
            if (c.getSessionType() == SessionTypeEnum.P2P && belongs(c, type)) list.add(new ConversationInfo(c));
        }
        list.sort(comparator);
        return list;
    }

    protected void load() {
        if (conversationView == null) return;
        List<ConversationInfo> list = conversations(pageType());
        conversationView.setData(list);
        if (emptyView != null) emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        if (networkErrorView != null) networkErrorView.setVisibility(View.GONE);
    }

    private boolean belongs(RecentContact contact, int type) {
        List<IMMessage> messages = new ArrayList<>();
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(MessageBuilder.createEmptyMessage(contact.getContactId(), SessionTypeEnum.P2P, 0), QueryDirectionEnum.QUERY_OLD, Integer.MAX_VALUE, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> result) {
                        messages.addAll(result);
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
        if (type == 3) return intimacy(messages) > 0;
        boolean answered = false;
        for (IMMessage m : messages) answered |= m.getDirect() == MsgDirectionEnum.Out;
        return type == 2 ? !answered : answered;
    }

    private static int intimacy(List<IMMessage> messages) {
        int value = 0;
        for (IMMessage m : messages) {
            if (m.getCallbackExtension() == null) continue;
            try {
                value = new JSONObject(m.getCallbackExtension()).optInt("intimateValue", value);
            } catch (JSONException e) {
                // not a JSON extension: no intimacy in it
            }
        }
        return value;
    }
}
