package com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview.util;

import androidx.recyclerview.widget.RecyclerView;

/** The layout facts the header decoration needs of a list. */
public interface ViewInfoProvider {
    int getOrientation(RecyclerView recyclerView);

    boolean isReverseLayout(RecyclerView recyclerView);
}
