package com.effective.android.panel.view.panel;

/** Stand-in for PanelSwitchHelper (not served): a panel. */
public interface IPanelView {
}
