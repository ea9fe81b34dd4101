/*
 * Keeps one header view per header id, built through the adapter's holder methods and bound with
 * the first position that asks for that id. Each new header is measured against the list and laid
 * out at the origin, so it can be drawn without being added to the list. invalidate() drops them
 * all, and the next request builds them again.
 */
package com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview.caching;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview.StickyAdapter;
import com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview.util.ViewInfoProvider;

/** Makes each header through the adapter once, bound and measured to the list's width (or height). */
public class HeaderViewCacheImpl implements HeaderViewCache {
    private final StickyAdapter adapter;
    private final ViewInfoProvider viewInfoProvider;
    private final LongSparseArray<View> headers = new LongSparseArray<>();

    public HeaderViewCacheImpl(StickyAdapter adapter, ViewInfoProvider viewInfoProvider) {
        this.adapter = adapter;
        this.viewInfoProvider = viewInfoProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getHeaderView(RecyclerView parent, int position) {
        // Rows sharing an id get the same view, which is not bound again for later positions.
        // Changed header data therefore shows only after invalidate().
        long id = adapter.getHeaderId(position);
        View header = headers.get(id);
        if (header == null) {
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.bindHeaderView(holder, position);
            header = holder.itemView;
            // Headers with no layout params get match-parent width and wrap-content height, so
            // code that reads their params finds some.
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            boolean vertical = viewInfoProvider.getOrientation(parent) == LinearLayoutManager.VERTICAL;
            // A vertical list fixes the width to the list's width and lets the height wrap. A
            // horizontal list fixes the height and lets the width wrap.
            int w = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), vertical ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), vertical ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY);
            header.measure(w, h);
            // Laying the view out at 0,0 gives it its measured size for drawing off-tree.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headers.put(id, header);
        }
        return header;
    }

    @Override
    public void invalidate() {
        // This must be called when header ids or header content change, or the stale views stay in
        // use.
        headers.clear();
    }
}
