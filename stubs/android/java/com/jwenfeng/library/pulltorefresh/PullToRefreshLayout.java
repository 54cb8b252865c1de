// Stand-in for com.jwenfeng.library.pulltorefresh.PullToRefreshLayout.
// It has no gesture engine (no pull, no header/footer views): a plain container holding its child.
// A refresh or load-more is started by calling autoRefresh() / autoLoadMore() (from code or a test),
// which calls the listener unless that action is already running (or, for refresh, switched off); finishRefresh()
// and finishLoadMore() end it.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PullToRefreshLayout extends FrameLayout {
    private BaseRefreshListener refreshListener;
    private boolean canRefresh = true;
    private boolean refreshing;
    private boolean loadingMore;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshListener(BaseRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    /** Starts a refresh as a pull-down would. */
    public void autoRefresh() {
        if (canRefresh && !refreshing && refreshListener != null) {
            refreshing = true;
            refreshListener.refresh();
        }
    }

    /** Starts a load-more as a pull-up at the end would. */
    public void autoLoadMore() {
        if (!loadingMore && refreshListener != null) {
            loadingMore = true;
            refreshListener.loadMore();
        }
    }
}
