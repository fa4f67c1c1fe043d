/*
 * Loads the name for an area code through the same getAreaByAreaCode endpoint and the same
 * fallback as AreaModel. It then forwards either the name or a bare failure to AreaNameView.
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
import view.AreaNameView;

/**
 * 区域名称 Model。
 *
 * <p>调用 WashApi.getAreaContent(areaId)，读取返回 Map 中的 areaContent 字段。
 */
public class AreaNameModel extends BasePresenter<AreaNameView> {

    /**
     * 加载区域名称。
     *
     * @param areaId 区域码
     */
    public void loadAreaName(String areaId) {
        // getView() is dereferenced immediately, so the view must still be attached when this is
        // called.
        FragmentActivity activity = getView().getFragment().getActivity();
        // areaId is sent unchanged as the area code; nothing here checks it for null or empty.
        WashApi.washApi.getAreaByAreaCode(areaId)
            .compose(ApiResultHelper.resultTransformer(activity))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(new ApiSubscriber<Map<String, String>>(activity, false) {
                @Override
                public void error(int code, String message, Object data) {
                    // No code, message or data reaches the view on failure, only the fact that it
                    // happened.
                    getView().onAreaNameFailed();
                }

                @Override
                public void next(Map<String, String> map) {
                    // 从返回的 Map 中获取区域名称，为空则用默认值
                    String name = TextUtils.isEmpty(map.get("areaContent"))
                        ? "未知区域" : map.get("areaContent");
                    // 通知 View
                    getView().onAreaNameLoaded(name);
                }
            });
    }
}
