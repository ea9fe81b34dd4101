package com.effective.android.panel;

import android.view.View;
import android.view.Window;
import com.effective.android.panel.interfaces.ContentScrollMeasurer;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for PanelSwitchHelper (not served): no keyboard shows here, so no panel opens; resetting the state tells the listeners none is open. */
public class PanelSwitchHelper {
    private final List<OnPanelChangeListener> listeners;

    PanelSwitchHelper(List<OnPanelChangeListener> listeners) {
        this.listeners = listeners;
    }

    /** Closes the keyboard and any panel. */
    public void resetState() {
        for (OnPanelChangeListener l : listeners) l.onNone();
    }

    public static class Builder {
        private final List<OnPanelChangeListener> listeners = new ArrayList<>();

        public Builder(Window window, View root) {
        }

        public Builder addPanelChangeListener(OnPanelChangeListener listener) {
            listeners.add(listener);
            return this;
        }

        public Builder addContentScrollMeasurer(ContentScrollMeasurer measurer) {
            return this;
        }

        public PanelSwitchHelper build() {
            return new PanelSwitchHelper(listeners);
        }
    }
}
