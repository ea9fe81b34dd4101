/*
 * Answers the layout questions of ViewInfoProvider from the list's layout manager, and falls back
 * to vertical, non-reversed values when it is not a LinearLayoutManager.
 */
package com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Reads orientation and direction from the list's LinearLayoutManager (vertical otherwise). */
public class DefaultViewInfoProvider implements ViewInfoProvider {
    @Override
    public int getOrientation(RecyclerView recyclerView) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // A missing layout manager also fails the instanceof check, so a list with none reads as
        // VERTICAL; GridLayoutManager extends LinearLayoutManager and reports its own orientation.
        return lm instanceof LinearLayoutManager ? ((LinearLayoutManager) lm).getOrientation() : LinearLayoutManager.VERTICAL;
    }

    @Override
    public boolean isReverseLayout(RecyclerView recyclerView) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        return lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getReverseLayout();
    }
}
