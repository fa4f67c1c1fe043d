/*
 * Requests user information using an area code taken from the locally stored device records, then
 * reports the user or the error message to HomeView. The database reads run synchronously on the
 * calling thread before the network request is built.
 */
package com.sys.washmashine.mvp.model;

import androidx.fragment.app.FragmentActivity;

import com.sys.washmashine.bean.common.Userinfo;
import com.sys.washmashine.bean.database.Equipment;
import com.sys.washmashine.bean.database.EquipmentDryer;
import com.sys.washmashine.network.retrofit.api.WashApi;

import java.util.List;

import base.BasePresenter;
import app.rx.ApiResultHelper;
import app.rx.ApiSubscriber;
import app.rx.SchedulerHelper;
import orm.RecordStore;
import view.HomeView;

/**
 * 首页 Model。
 *
 * <p>先从本地数据库读取设备记录的区域码，再用它请求用户信息。
 */
public class HomeModel extends BasePresenter<HomeView> {

    /**
     * 获取用户信息，不显示加载弹窗。
     */
    public void fetchDefaultUserInfo() {
        FragmentActivity activity = getView().getFragment().getActivity();
        List<Equipment> equipmentList;
        List<EquipmentDryer> equipmentDryerList;

        // Both tables are read in full even though only the first row of one of them is used.
        equipmentList = RecordStore.listAll(Equipment.class);
        equipmentDryerList = RecordStore.listAll(EquipmentDryer.class);
        // 优先取洗衣机记录的区域码，其次取烘干机记录，均无记录时为 null
        String setConfigureApp = (equipmentList.size() == 0) ? ((equipmentDryerList.size() == 0) ? null : equipmentDryerList.isEmpty() ? "" : equipmentDryerList.get(0).getAreacode()) : equipmentList.isEmpty() ? "" : equipmentList.get(0).getAreacode();

        // When neither table has rows, the value is null and is sent to getUserInfo unchanged.
        WashApi.washApi.getUserInfo(setConfigureApp)
            .compose(ApiResultHelper.resultTransformer(activity))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(new ApiSubscriber<Userinfo>(activity, false) {
                @Override
                public void next(Userinfo userinfo) {
                    // Nothing is stored here; only the view receives the user.
                    getView().onUserInfoLoaded(userinfo);
                }

                @Override
                public void error(int code, String message, Object data) {
                    getView().onUserInfoFailed(message);
                }
            });
    }
}
