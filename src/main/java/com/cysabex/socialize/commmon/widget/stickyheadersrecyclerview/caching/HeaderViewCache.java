package com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview.caching;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Header views, one per header id. */
public interface HeaderViewCache {
    View getHeaderView(RecyclerView parent, int position);

    void invalidate();
}
