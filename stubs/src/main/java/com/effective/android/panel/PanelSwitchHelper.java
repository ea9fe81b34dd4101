package com.effective.android.panel;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import com.effective.android.panel.interfaces.ContentScrollMeasurer;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.PanelView;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PanelSwitchHelper (not served): no soft keyboard shows here. A click on a panel's
 * trigger view opens that panel (or closes it when open); resetting the state tells the listeners
 * none is open.
 */
public class PanelSwitchHelper {
    private final List<OnPanelChangeListener> listeners;
    private PanelView open;

    PanelSwitchHelper(List<OnPanelChangeListener> listeners, View root) {
        this.listeners = listeners;
        for (PanelView panel : panels(root, new ArrayList<>())) {
            View trigger = root.findViewById(panel.getTriggerViewId());
            if (trigger != null) trigger.setOnClickListener(v -> {
                if (open == panel) {
                    resetState();
                    return;
                }
                open = panel;
                for (OnPanelChangeListener l : listeners) l.onPanel(panel);
            });
        }
    }

    private static List<PanelView> panels(View view, List<PanelView> found) {
        if (view instanceof PanelView) found.add((PanelView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) panels(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** Closes the keyboard and any panel. */
    public void resetState() {
        open = null;
        for (OnPanelChangeListener l : listeners) l.onNone();
    }

    public static class Builder {
        private final List<OnPanelChangeListener> listeners = new ArrayList<>();

        private final View root;

        public Builder(Window window, View root) {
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
            return new PanelSwitchHelper(listeners, root);
        }
    }
}
