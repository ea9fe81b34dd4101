package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LabelsView (not served): the view that holds the selectable labels, one TextView
 * each (app:labelBackground, app:labelTextColor); a tap selects or clears a label and tells the listener.
 */
public class LabelsView extends LinearLayout {
    private final List<Object> labels = new ArrayList<>();
    private OnLabelSelectChangeListener selectChangeListener;
    private int labelBackground;
    private int labelTextColor;

    public LabelsView(Context context) {
        super(context);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Here the labels are stacked one per row, unlike the library, which flows them across and
        // wraps lines; the one-argument constructor never sets the orientation, so its labels sit
        // side by side.
        setOrientation(VERTICAL);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("labelBackground".equals(attrs.getAttributeName(i))) labelBackground = attrs.getAttributeResourceValue(i, 0);
            if ("labelTextColor".equals(attrs.getAttributeName(i))) labelTextColor = attrs.getAttributeResourceValue(i, 0);
        }
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    public <T> void setLabels(List<T> data, LabelTextProvider<T> provider) {
        removeAllViews();
        labels.clear();
        labels.addAll(data);
        for (int i = 0; i < data.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText(provider.getLabelText(label, i, data.get(i)));
            if (labelBackground != 0) label.setBackgroundResource(labelBackground);
            if (labelTextColor != 0) label.setTextColor(getResources().getColorStateList(labelTextColor, null));
            int position = i;
            label.setOnClickListener(v -> select(position, !v.isSelected()));
            addView(label);
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.selectChangeListener = listener;
    }

    private void select(int position, boolean selected) {
        TextView label = (TextView) getChildAt(position);
        label.setSelected(selected);
        if (selectChangeListener != null) {
            selectChangeListener.onLabelSelectChange(label, labels.get(position), selected, position);
        }
    }

    /** Selects the labels at these positions (the others are cleared). */
    public void setSelects(List<Integer> positions) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(positions.contains(i));
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() {
        return (List<T>) labels;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> selected = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) selected.add((T) labels.get(i));
        }
        return selected;
    }
}
