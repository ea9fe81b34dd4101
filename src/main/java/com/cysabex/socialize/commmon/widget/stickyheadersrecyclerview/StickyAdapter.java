package com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** An adapter whose rows fall into sections; rows with one header id share one header. */
public interface StickyAdapter<VH extends RecyclerView.ViewHolder> {
    /** The section of the row; a negative id: no header. */
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void bindHeaderView(VH holder, int position);

    int getItemCount();
}
