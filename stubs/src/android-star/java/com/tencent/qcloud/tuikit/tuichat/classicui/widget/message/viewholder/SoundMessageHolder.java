package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioPlayer;

/** Stand-in for TUIChat's SoundMessageHolder (Tencent TUIKit, not served): a voice message's seconds; a tap plays it. */
public class SoundMessageHolder extends MessageContentHolder {
    private final TextView text;

    public SoundMessageHolder(View itemView) {
        super(itemView);
        text = new TextView(itemView.getContext());
        msgArea.addView(text);
    }

    /**
     * Returns 0, no layout, where TUIChat's holder returns its sound bubble layout.
     */
    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Shows only the bean's extra text, where TUIChat draws the voice duration and a playing
        // animation.
        text.setText(msg.getExtra());
        text.setOnClickListener(v -> AudioPlayer.getInstance().startPlay(((SoundMessageBean) msg).getUrl(), null));
    }
}
