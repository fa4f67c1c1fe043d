/*
 * Loads users by account, by id or by area code, and logs in with a verify code, reporting each
 * result to UserInfoView. Every method except login saves the returned user through AppState
 * before notifying the view. The area-based path reads the first local washer record to choose the
 * area code. login and fetchUserInfoById use WashApi with the shared transformers, while
 * fetchUserInfoByArea goes through WeChatHelper.
 */
package com.sys.washmashine.mvp.model;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.sys.AppState;
import com.sys.washmashine.bean.common.Userinfo;
import com.sys.washmashine.bean.database.Equipment;
import com.sys.washmashine.network.retrofit.api.WashApi;
import com.sys.washmashine.utils.WeChatHelper;

import java.util.List;

import base.BasePresenter;
import app.rx.ApiResultHelper;
import app.rx.ApiSubscriber;
import app.rx.SchedulerHelper;
import orm.RecordStore;
import view.UserInfoView;

/**
 * 用户信息 Model。
 *
 * <p>网络请求的调用链：
 * <pre>
 * observable
 *   .compose(ApiResultHelper.resultTransformer(activity))
 *   .compose(SchedulerHelper.schedulersTransformer())
 *   .subscribe(new ApiSubscriber&lt;T&gt;(activity) { ... })
 * </pre>
 * 结果通过 View 回调返回。
 */
public class UserInfoModel extends BasePresenter<UserInfoView> {

    /**
     * 获取用户信息，成功后保存到本地。
     */
    public void fetchUserInfo(String userInfo) {
        FragmentActivity activity = getView().getFragment().getActivity();
        WashApi.washApi.getUserInfo(userInfo)
            .compose(ApiResultHelper.resultTransformer(activity))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(new ApiSubscriber<Userinfo>(activity) {
                @Override
                public void next(Userinfo user) {
                    // A null user is dropped silently: nothing is saved and neither view callback
                    // fires.
                    if (user == null) return;
                    // Saving comes before the callback, so the view can read the stored user from
                    // AppState during onUserInfoLoaded.
                    AppState.saveUserInfo(user);
                    getView().onUserInfoLoaded(user);
                }

                @Override
                public void error(int code, String message, Object data) {
                    getView().onUserInfoFailed(message);
                }
            });
    }

    /**
     * 登录。
     */
    public void login(String areacode, String verifyCode) {
        FragmentActivity activity = getView().getFragment().getActivity();
        // The device model and Android release from Build are sent along with the area code and
        // verify code.
        WashApi.washApi.wechatLogin(areacode, verifyCode, Build.MODEL, Build.VERSION.RELEASE)
            .compose(ApiResultHelper.resultTransformer(activity))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(new ApiSubscriber<Userinfo>(activity) {
                @Override
                public void next(Userinfo user) {
                    // Unlike the fetch methods, a successful login neither saves the user nor sets
                    // the logged-in flag here.
                    getView().onLoginSuccess(user);
                }

                @Override
                public void error(int code, String message, Object data) {
                    getView().onLoginFailed(message);
                }
            });
    }

    /**
     * 根据 ID 获取用户信息，成功后保存到本地。
     *
     * @param id 用户 ID
     */
    public void fetchUserInfoById(int id) {
        FragmentActivity activity = getView().getFragment().getActivity();
        WashApi.washApi.getUserInfoById(id)
            .compose(ApiResultHelper.resultTransformer(activity))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(new ApiSubscriber<Userinfo>(activity, true) {
                @Override
                public void next(Userinfo user) {
                    AppState.saveUserInfo(user);
                    // The requested id is passed back with the user so the view can match the
                    // reply to its call.
                    getView().onUserInfoByIdLoaded(id, user);
                }

                @Override
                public void error(int code, String message, Object data) {
                    getView().onUserInfoByIdFailed(message);
                }
            });
    }

    /**
     * 使用本地第一台洗衣机的区域码登录，没有记录时区域码为空字符串。
     */
    public void fetchUserInfoByArea(String admin) {
        FragmentActivity activity = getView().getFragment().getActivity();
        // Only the washer table is consulted; dryer records are not used as a fallback here.
        java.util.List<Equipment> equipments = RecordStore.listAll(Equipment.class);
        String areaCode = equipments.isEmpty() ? "" : equipments.get(0).getAreacode();

        // admin is passed as the second login argument, the position RegisterModel uses for the
        // phone number.
        WeChatHelper.getInstance().login(areaCode, admin, activity,
            new WeChatHelper.LoginCallback() {
                @Override
                public void onSuccess(Userinfo userinfo) {
                    AppState.saveUserInfo(userinfo);
                    getView().onAreaLoginSuccess(userinfo);
                }

                @Override
                public void onError(int httpCode, String message, Object data) {
                    // Errors are forwarded with their HTTP code and data intact.
                    getView().onAreaLoginFailed(httpCode, message, data);
                }
            });
    }
}
