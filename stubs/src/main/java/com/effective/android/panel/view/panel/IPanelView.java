package com.effective.android.panel.view.panel;

/** Stand-in for the panel-switch library (not served): a panel the helper can show. */
public interface IPanelView {
}
