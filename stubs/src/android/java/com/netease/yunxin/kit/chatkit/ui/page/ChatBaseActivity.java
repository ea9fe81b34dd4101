package com.netease.yunxin.kit.chatkit.ui.page;

import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import com.netease.yunxin.kit.chatkit.ui.R;

/** Stand-in for the NetEase chat kit UI (not served): the chat page, a container its subclass fills in initChat. */
public abstract class ChatBaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        setContentView(container);
        initChat();
    }

    public abstract void initChat();
}
