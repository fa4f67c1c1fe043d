/*
 * Fetches the child categories of a parent id and passes them to MallCategoryView along with two
 * caller-supplied flags.
 */
package com.sys.washmashine.mvp.model;

import androidx.fragment.app.FragmentActivity;

import com.sys.washmashine.bean.common.MallHomeCateBean;
import com.sys.washmashine.network.retrofit.api.WashApi;

import java.util.List;

import base.BasePresenter;
import app.rx.ApiResultHelper;
import app.rx.ApiSubscriber;
import app.rx.SchedulerHelper;
import view.MallCategoryView;

/**
 * 商城分类 Model。
 */
public class MallCategoryModel extends BasePresenter<MallCategoryView> {

    /**
     * 获取子分类列表，两个布尔参数原样交给 View。
     */
    public void loadCategories(long parentId, boolean isExternalOrder, boolean isShowJingPai) {
        FragmentActivity activity = getView().getFragment().getActivity();
        WashApi.washApi.getCates(parentId)
            .compose(ApiResultHelper.resultTransformer(activity))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(new ApiSubscriber<List<MallHomeCateBean>>(activity) {
                @Override
                public void next(List<MallHomeCateBean> cateBeanList) {
                    // The two flags are captured from the effectively final parameters, so the
                    // view receives the values from the original call when the response arrives
                    // later.
                    getView().onCategoriesLoaded(cateBeanList, isExternalOrder, isShowJingPai);
                }

                // No view method is called here, so a failed load means onCategoriesLoaded is
                // never invoked for this request.
                @Override
                public void error(int code, String message, Object data) {
                    // 分类加载失败不提示用户
                }
            });
    }
}
