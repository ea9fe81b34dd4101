package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Stand-in for XPopup (not served): the builder that sets a popup's options and hands back the
 * popup to show.
 */
public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private Boolean dismissOnBackPressed;
        private Boolean dismissOnTouchOutside;
        private boolean destroyOnDismiss;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            this.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            this.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            this.destroyOnDismiss = destroy;
            return this;
        }

        /** Whether a shade shows behind the popup: this stand-in draws none. */
        public Builder hasShadowBg(Boolean shadow) {
            return this;
        }

        /** Whether the popup moves up over the soft keyboard: this stand-in moves nothing. */
        public Builder moveUpToKeyboard(Boolean move) {
            return this;
        }

        /** View mode (the popup as a view of the window): here every popup is shown in a dialog. */
        public Builder isViewMode(boolean viewMode) {
            return this;
        }

        /** Whether the keyboard opens for the popup's input: this stand-in opens none. */
        public Builder autoOpenSoftInput(Boolean open) {
            return this;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener listener) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(context, title, content, listener));
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            if (dismissOnBackPressed != null) {
                popupView.dismissOnBackPressed = dismissOnBackPressed;
            }
            if (dismissOnTouchOutside != null) {
                popupView.dismissOnTouchOutside = dismissOnTouchOutside;
            }
            popupView.destroyOnDismiss = destroyOnDismiss;
            return popupView;
        }
    }
}
