package com.netease.yunxin.kit.chatkit.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatReaderBaseFragment;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the NetEase chat kit UI (not served): a sent message's read-receipt page (the intent's
 * "message"), its "已读" and "未读" tabs each the subclass's reader fragment over the accounts that
 * read it or not (one-to-one: the other side, by the message's receipt).
 */
public abstract class ChatReaderBaseActivity extends AppCompatActivity {
    public static final String KEY_MESSAGE = "message";
    protected BackTitleBar titleBarView;
    protected TabLayout tabLayout;
    protected ViewPager2 fragmentViewPager;

    public abstract void initViewAndSetContentView(@Nullable Bundle savedInstanceState);

    public abstract ChatReaderBaseFragment getReadFragment();

    public abstract ChatReaderBaseFragment getUnreadFragment();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewAndSetContentView(savedInstanceState);
        titleBarView.setTitle("消息阅读状态");
        titleBarView.setOnBackIconClickListener(v -> finish());
        IMMessage message = (IMMessage) getIntent().getSerializableExtra(KEY_MESSAGE);
        List<String> other = Collections.singletonList(message.getSessionId());
        List<String> none = Collections.emptyList();
        Fragment[] pages = {getReadFragment().withAccounts(message.isRemoteRead() ? other : none),
                getUnreadFragment().withAccounts(message.isRemoteRead() ? none : other)};
        fragmentViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return pages[position];
            }

            @Override
            public int getItemCount() {
                return pages.length;
            }
        });
        new TabLayoutMediator(tabLayout, fragmentViewPager, (tab, i) -> tab.setText((i == 0 ? "已读(" : "未读(")
                + pages[i].requireArguments().getStringArrayList(ChatReaderBaseFragment.KEY_ACCOUNTS).size() + ")")).attach();
    }

    public void changeStatusBarColor(int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }
}
