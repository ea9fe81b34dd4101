package com.netease.yunxin.kit.chatkit.ui.funs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The voice message's recording dialog: tells the user to release to send, or, over the dialog,
 * to release to cancel.
 */
public class FunAudioRecordDialog extends Dialog {
    private final TextView tip;

    public FunAudioRecordDialog(Context context) {
        super(context);
        tip = new TextView(context);
        tip.setGravity(Gravity.CENTER);
        tip.setMinHeight((int) (120 * context.getResources().getDisplayMetrics().density));
        setContentView(tip);
    }

    /** Shows the dialog for a take of at most maxSeconds. */
    public void show(int maxSeconds) {
        tip.setText("松开发送，最长" + maxSeconds + "秒");
        show();
    }

    public void showRecordingView() {
        tip.setText("松开发送，上滑取消");
    }

    public void showCancelView() {
        tip.setText("松开手指，取消发送");
    }

    /** The dialog's area on screen: a release over it cancels. */
    public Rect getOpViewRect() {
        int[] at = new int[2];
        tip.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + tip.getWidth(), at[1] + tip.getHeight());
    }
}
