package com.cysabex.socialize.commmon.widget.stickyheadersrecyclerview;

/** Decides whether a tap on the header of that row counts. */
public interface HeaderClickFilter {
    boolean shouldHandleClick(int headerPosition);
}
