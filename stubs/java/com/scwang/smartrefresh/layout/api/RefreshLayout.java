// Stand-in for SmartRefreshLayout's RefreshLayout: what a refresh or load-more listener gets back.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    boolean autoRefresh();
}
