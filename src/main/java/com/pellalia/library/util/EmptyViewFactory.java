/*
 * Inflates small standalone views from library layouts: an empty-state view, optionally with its
 * hint text replaced, and two tab item views bound to an icon. Each view is inflated with a null
 * parent, so the layout params declared on the XML root are not applied until the caller adds the
 * view to a container.
 */
package com.pellalia.library.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellalia.library.R;

public abstract class EmptyViewFactory {
    public static View createEmptyView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null);
    }

    public static View createEmptyViewWithHint(Context context, String hint) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null);
        ((TextView) inflate.findViewById(R.id.tvEmptyHint)).setText(hint);
        return inflate;
    }

    public static View createTabItemView(Context context, String title, int iconRes) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.tab_item_view, null);
        ((TextView) inflate.findViewById(R.id.textView)).setText(title);
        ((ImageView) inflate.findViewById(R.id.imageView)).setImageResource(iconRes);
        return inflate;
    }

    public static View createTabItemIconView(Context context, String title, int iconRes) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.tab_item_view2, null);
        ((ImageView) inflate.findViewById(R.id.imageView)).setImageResource(iconRes);
        return inflate;
    }
}
