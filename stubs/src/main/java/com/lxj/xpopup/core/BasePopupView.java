package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's BasePopupView (not served): a full-window view, shown in a Dialog, that
 * holds the popup's own layout. On the first show it inflates that layout and calls onCreate; a tap
 * beside the layout or the back key dismisses it where the builder allowed that; a popup made with
 * isDestroyOnDismiss starts afresh on its next show.
 */
public abstract class BasePopupView extends FrameLayout {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean destroyOnDismiss = false;

    private Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#80000000"));
    }

    /** Adds the popup's own layout to this view. */
    protected abstract void addInnerContent();

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** The popup's own layout, once it is inflated. */
    public View getPopupImplView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (!created) {
            addInnerContent();
            created = true;
            onCreate();
        }
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        dialog.setCancelable(dismissOnBackPressed);
        dialog.setOnDismissListener(d -> afterDismiss());
        showing = true;
        dialog.show();
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    private void afterDismiss() {
        showing = false;
        dialog = null;
        onDismiss();
        if (destroyOnDismiss) {
            removeAllViews();
            created = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View impl = getPopupImplView();
        if (event.getAction() == MotionEvent.ACTION_UP && dismissOnTouchOutside && impl != null
                && (event.getX() < impl.getLeft() || event.getX() > impl.getRight()
                || event.getY() < impl.getTop() || event.getY() > impl.getBottom())) {
            dismiss();
        }
        return true;
    }
}
