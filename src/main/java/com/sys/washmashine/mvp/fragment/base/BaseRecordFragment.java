/*
 * Runs a paged list on a loading page. Both swipe gestures go through requestPage, which records
 * the page in flight in loadingPage before the subclass's loadPage fetches it. The rows come back
 * through showList, which uses loadingPage to choose between replacing and appending, clears both
 * spinners and sets the loading layout's state. The caller reports the page that arrived through
 * updatePage, so the next pull-up asks for the page after it.
 */
package com.sys.washmashine.mvp.fragment.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sys.washmashine.R;
import com.sys.washmashine.mvp.model.base.BaseModel;
import com.sys.washmashine.mvp.presenter.base.BasePresenter;
import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;
import com.sys.washmashine.ui.view.LoadMoreSwipeLayout;

import java.util.List;

/**
 * Paged list page (layout fragment_recycler_view: a LoadMoreSwipeLayout around a RecyclerView).
 * The adapter is taken once from getAdapter(); pulling down reloads page 1, pulling up at the end
 * loads the page after getCurrentPage(), and showList() shows a first page or appends a later one.
 */
public abstract class BaseRecordFragment<P extends BasePresenter, M extends BaseModel> extends MVPLoadingFragment<P, M> {
    protected RecyclerView recyclerView;
    protected LoadMoreSwipeLayout swipeLayout;
    protected BaseRecyclerAdapter adapter;
    /**
     * Last page the caller confirmed through updatePage. It stays 0 until then, so a pull-up
     * before any update asks for page 1.
     */
    private int currentPage;
    /**
     * Page asked for but not yet shown. 0 means none, and showList treats it like page 1.
     */
    private int loadingPage;

    public abstract BaseRecyclerAdapter getAdapter();

    public abstract int getListType();

    public abstract void loadPage(int pageNum);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeLayout = view.findViewById(R.id.swipeLayout);
        adapter = getAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestPage(1);
            }
        });
        swipeLayout.setListener(new LoadMoreSwipeLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Turns the footer spinner on before the request, and showList turns it off. With
                // currentPage 2 this asks for page 3, and showList then appends those rows.
                swipeLayout.setLoading(true);
                requestPage(currentPage + 1);
            }
        });
        // Called last so that initTitleBar and initData, run by MVPFragment.onViewCreated, find
        // the adapter and both listeners already in place. The lookups above search the given
        // view's descendants, so they work whether it is the bare layout or the LoadingLayout
        // wrapping it.
        super.onViewCreated(view, savedInstanceState);
    }

    private void requestPage(int pageNum) {
        loadingPage = pageNum;
        loadPage(pageNum);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void updatePage(int pageNum) {
        currentPage = pageNum;
    }

    /** Page 1 (or a first load) replaces the rows, a later page is appended. */
    @SuppressWarnings("unchecked")
    public void showList(List list) {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
            swipeLayout.setLoading(false);
        }
        // Example: a pull-down sets loadingPage 1 and the rows are replaced. A pull-up from page 2
        // sets 3 and the rows are appended. After either, loadingPage goes back to 0.
        if (loadingPage <= 1) adapter.setData(list);
        else adapter.addAll(list);
        loadingPage = 0;
        setPageState(adapter.getData().isEmpty() ? 3 : 2, false);
    }
}
