package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for PanelSwitchHelper's PanelView (not served): one input panel (emoji, more...). */
public class PanelView extends FrameLayout implements IPanelView {
    private int triggerViewId = View.NO_ID;

    public PanelView(Context context) {
        super(context);
    }

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("panel_trigger".equals(attrs.getAttributeName(i))) triggerViewId = attrs.getAttributeResourceValue(i, View.NO_ID);
        }
    }

    /** The view whose click opens this panel (app:panel_trigger). */
    public int getTriggerViewId() {
        return triggerViewId;
    }
}
