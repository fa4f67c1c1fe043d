/*
 * Looks up the display name for an area code and reports it to the attached AreaView. The request
 * passes through the result and scheduler transformers before reaching the anonymous
 * ApiSubscriber. That subscriber forwards either a name or a bare failure to the view.
 */
package com.sys.washmashine.mvp.model;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.sys.washmashine.network.retrofit.api.WashApi;

import java.util.Map;

import base.BasePresenter;
import app.rx.ApiResultHelper;
import app.rx.ApiSubscriber;
import app.rx.SchedulerHelper;
import view.AreaView;

/**
 * 地区信息 Model。
 *
 * <p>调用 WashApi.getAreaContent(areacode)，读取返回 Map 中的 areaContent 字段。
 */
public class AreaModel extends BasePresenter<AreaView> {

    /**
     * 加载地区名称，为空时使用“未知区域”。
     */
    public void loadAreaName(String areacode) {
        // getView() is dereferenced at once, so this must only run while a view is attached.
        FragmentActivity activity = getView().getFragment().getActivity();
        WashApi.washApi.getAreaByAreaCode(areacode)
            .compose(ApiResultHelper.resultTransformer(activity))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(new ApiSubscriber<Map<String, String>>(activity, false) {
                @Override
                public void error(int code, String message, Object data) {
                    // The error code, message and data are all dropped; the view only learns that
                    // the lookup failed.
                    getView().onAreaNameFailed();
                }

                @Override
                public void next(Map<String, String> map) {
                    // TextUtils.isEmpty treats null and "" alike, so a missing key and an empty
                    // value take the same fallback.
                    String name = TextUtils.isEmpty(map.get("areaContent"))
                        ? "未知区域" : map.get("areaContent");
                    getView().onAreaNameLoaded(name);
                }
            });
    }
}
