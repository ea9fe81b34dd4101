package com.effective.android.panel.interfaces;

/** Stand-in for PanelSwitchHelper (not served): how far the content scrolls when a panel opens. */
public interface ContentScrollMeasurer {
    int getScrollDistance(int defaultDistance);

    int getScrollViewId();
}
