package com.effective.android.panel.interfaces.listener;

import com.effective.android.panel.view.panel.IPanelView;

/** Stand-in for PanelSwitchHelper (not served): the keyboard and panel changes. */
public interface OnPanelChangeListener {
    void onKeyboard();

    void onNone();

    void onPanel(IPanelView panel);

    void onPanelSizeChange(IPanelView panel, boolean portrait, int oldWidth, int oldHeight, int width, int height);
}
