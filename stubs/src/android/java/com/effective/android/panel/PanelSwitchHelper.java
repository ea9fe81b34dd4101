package com.effective.android.panel;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import androidx.fragment.app.Fragment;
import com.effective.android.panel.interfaces.ContentScrollMeasurer;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.PanelView;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the panel-switch library (not served): switches between keyboard, panels and
 * nothing. Once the fragment's view exists, each PanelView in it opens and closes on a tap of its
 * trigger view, and the listeners hear it. The soft keyboard never shows on this host.
 */
public class PanelSwitchHelper {
    private final List<OnPanelChangeListener> listeners;
    private PanelView open;

    PanelSwitchHelper(List<OnPanelChangeListener> listeners) {
        this.listeners = listeners;
    }

    private void bind(View root, View view) {
        if (view instanceof PanelView) {
            PanelView panel = (PanelView) view;
            View trigger = root.findViewById(panel.getTriggerViewId());
            if (trigger != null) trigger.setOnClickListener(v -> {
                if (open == panel) {
                    resetState();
                    return;
                }
                open = panel;
                for (OnPanelChangeListener l : listeners) l.onPanel(panel);
            });
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) bind(root, ((ViewGroup) view).getChildAt(i));
        }
    }

    /** Closes the open panel, if any. */
    public void resetState() {
        if (open == null) return;
        open = null;
        for (OnPanelChangeListener l : listeners) l.onNone();
    }

    public static class Builder {
        private final Fragment fragment;
        private final View root;
        private final List<OnPanelChangeListener> listeners = new ArrayList<>();

        public Builder(Fragment fragment) {
            this.fragment = fragment;
            this.root = null;
        }

        /** For a window whose views exist already: the panels of the root are bound at build. */
        public Builder(Window window, View root) {
            this.fragment = null;
            this.root = root;
        }

        public Builder addPanelChangeListener(OnPanelChangeListener listener) {
            listeners.add(listener);
            return this;
        }

        public Builder addContentScrollMeasurer(ContentScrollMeasurer measurer) {
            return this;
        }

        public PanelSwitchHelper build() {
            PanelSwitchHelper helper = new PanelSwitchHelper(listeners);
            if (root != null) {
                helper.bind(root, root);
                return helper;
            }
            fragment.getViewLifecycleOwnerLiveData().observe(fragment, owner -> {
                if (owner != null) helper.bind(fragment.requireView(), fragment.requireView());
            });
            return helper;
        }
    }
}
