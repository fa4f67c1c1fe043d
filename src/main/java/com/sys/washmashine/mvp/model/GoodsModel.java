/*
 * Loads pages of goods, either within a category or by keyword, and delivers each page or the
 * error message to GoodsView. Both methods request a fixed page size of 10 and share the same
 * success and failure callbacks. As a result, the view cannot tell which kind of search produced a
 * result.
 */
package com.sys.washmashine.mvp.model;

import androidx.fragment.app.FragmentActivity;

import com.sys.washmashine.bean.common.Goods;
import com.sys.washmashine.network.retrofit.api.WashApi;

import java.util.List;

import base.BasePresenter;
import app.rx.ApiResultHelper;
import app.rx.ApiSubscriber;
import app.rx.SchedulerHelper;
import view.GoodsView;

/**
 * 商品 Model。
 *
 * <ul>
 *   <li>{@link #loadGoodsPage(String, long, int)} — 按分类分页加载商品，每页 10 条</li>
 *   <li>{@link #loadGoodsList(String, int)} — 按关键字分页加载商品，每页 10 条</li>
 * </ul>
 */
public class GoodsModel extends BasePresenter<GoodsView> {

    /**
     * 按分类分页加载商品。
     *
     * @param cid        分类 ID
     * @param pageNumber 页码
     */
    public void loadGoodsPage(String targetClass, long cid, int pageNumber) {
        FragmentActivity activity = getView().getFragment().getActivity();
        // The category id becomes a string by concatenation, so cid 42 is sent as "42".
        // targetClass is sent first, and the page size is the long literal 10.
        WashApi.washApi.searchGoodsByCate(targetClass, "" + cid, 10L, pageNumber)
            .compose(ApiResultHelper.resultTransformer(activity))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(new ApiSubscriber<List<Goods>>(activity) {
                @Override
                public void error(int code, String message, Object data) {
                    getView().onGoodsFailed(message);
                }

                @Override
                public void next(List<Goods> goodses) {
                    // Each page is handed over alone; nothing here merges it with pages loaded
                    // earlier.
                    getView().onGoodsLoaded(goodses);
                }
            });
    }

    /**
     * 按关键字搜索商品。
     */
    public void loadGoodsList(String keywords, int pageNumber) {
        FragmentActivity activity = getView().getFragment().getActivity();
        // Uses the same page size of 10 as the category query, so stepping pageNumber by one moves
        // ten items.
        WashApi.washApi.searchGoods(keywords, 10L, pageNumber)
            .compose(ApiResultHelper.resultTransformer(activity))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(new ApiSubscriber<List<Goods>>(activity) {
                @Override
                public void error(int code, String message, Object data) {
                    getView().onGoodsFailed(message);
                }

                @Override
                public void next(List<Goods> goodses) {
                    getView().onGoodsLoaded(goodses);
                }
            });
    }
}
