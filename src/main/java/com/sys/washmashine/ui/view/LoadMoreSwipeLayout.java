/*
 * Extends the pull-to-refresh container with a pull-up trigger for a RecyclerView child, which it
 * finds during layout. Touch dispatch records where the finger went down and where it lifted. Each
 * move event, and each scroll-state change, asks shouldLoadMore whether the user dragged upward
 * past the touch slop while the last item is fully visible. When the answer is yes, the registered
 * listener's onLoadMore runs. The loading flag, changed through setLoading, blocks further
 * triggers and drives the adapter's start and complete calls.
 */
package com.sys.washmashine.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sys.washmashine.ui.adapter.base.LoadMoreRecyclerAdapter;

public class LoadMoreSwipeLayout extends SwipeRefreshLayout {

    //按下时记录 Y 点
    public float touchDownY;
    //抬手时记录 Y 点
    public float touchUpY;
    /**
     * Minimum upward travel in pixels, scaled for the screen, that counts as a drag up.
     */
    public final int touchSlop;
    public RecyclerView recyclerView;
    /**
     * While true, shouldLoadMore returns false, so no onLoadMore call can fire; only setLoading
     * changes it.
     */
    public boolean loading;

    public OnLoadMoreListener loadMoreListener;

    public LoadMoreSwipeLayout(Context context) {
        super(context);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public LoadMoreSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int eventAction = ev.getAction();
        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive distance means the finger moved up from where it went down. Every
                // MOVE that passes the check calls onLoadMore again, so the listener has to set
                // loading through setLoading(true) to stop repeats within one drag.
                if (shouldLoadMore(touchDownY - ev.getY()) && loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
                break;
            case MotionEvent.ACTION_UP:
                touchUpY = ev.getY();
                break;
        }
        // Each event is passed on afterwards, so refresh pulling and list scrolling keep working.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Example: with touchSlop 8, down at y 500 and a move at y 490, dY is 10, which counts as a
     * drag up; with 20 items and position 19 fully visible, the list is at the bottom. An empty
     * list also counts as the bottom, because no visible item gives -1 and 0 items minus one is
     * -1. The layout manager must be a LinearLayoutManager, or the cast throws.
     */
    public final boolean shouldLoadMore(float dY) {
        // 通过判断滑动距离大于手指间的 TouchSlop 来判断是否上拉
        boolean isDragUp = dY >= touchSlop;

        // RecyclerView 是否已滑动到底部
        boolean isScrollToBottom = false;
        //RecyclerView 已有 Adapter 的前提下判断是否滑动到底部（最后一个 item 完整显示）
        if (null != recyclerView && null != recyclerView.getAdapter()) {
            LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
            if (null != linearLayoutManager) {
                int lastCompletelyVisibleItemPosition  = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                int itemCountMinusOne = linearLayoutManager.getItemCount() - 1;
                isScrollToBottom = (lastCompletelyVisibleItemPosition == itemCountMinusOne);
            }
        }

        //上拉并滑动到底部，且当前未在加载、未在刷新时，再去加载更多
        return (isDragUp && isScrollToBottom && !loading && !isRefreshing());
    }

    /**
     * 为 RecyclerView 添加滚动监听事件
     */
    public final void attachScrollListener() {
        if (null != recyclerView) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Uses the last recorded down and up points rather than a live event. After
                    // setLoading(false) resets both to 0, the distance is 0 and stays below the
                    // slop until a new gesture records them.
                    if (shouldLoadMore(touchDownY - touchUpY) && loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The RecyclerView is searched for only among direct children and only while none is held,
        // so the scroll listener is attached once.
        if (null == recyclerView) {
            for (int index = 0; index < getChildCount(); index++) {
                if (getChildAt(index) instanceof RecyclerView) {
                    recyclerView = (RecyclerView) getChildAt(index);
                    attachScrollListener();
                    break;
                }
            }
        }
    }

    public void setListener(OnLoadMoreListener runnable) {
        this.loadMoreListener = runnable;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * 设置是否正在加载更多
     *
     * @param loadingMore
     * 正在加载更多
     */
    public void setLoading(boolean loadingMore) {
        loading = loadingMore;

        if (recyclerView == null) {
            return;
        }

        // The adapter must be a LoadMoreRecyclerAdapter, otherwise this cast throws.
        LoadMoreRecyclerAdapter baseAdapter = (LoadMoreRecyclerAdapter) recyclerView.getAdapter();
        if (loadingMore) {
            baseAdapter.onLoadMoreStart();
        } else {
            baseAdapter.onLoadMoreComplete();
            // Clearing both points stops the scroll listener from firing again with the finished
            // gesture's distance.
            touchUpY = 0;
            touchDownY = 0;
        }
    }

}
