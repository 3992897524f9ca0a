package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.1's RefreshLayout interface: what a refresh or load-more
 * listener gets back to end its state.
 */
public interface RefreshLayout {

    /** Ends the running refresh and closes the header. */
    RefreshLayout finishRefresh();

    /** Ends the running load-more. */
    RefreshLayout finishLoadMore();
}
