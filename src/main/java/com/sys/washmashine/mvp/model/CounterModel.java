/*
 * Issues two independent account requests, one for an unread-message count and one for a user
 * profile, and hands each result to CounterView. Both follow the same chain: the WashApi
 * observable is composed with the result transformer and then the scheduler transformer. An
 * ApiSubscriber bound to the host activity then routes next to a loaded callback and error to a
 * failed callback. No state is kept between calls.
 */
package com.sys.washmashine.mvp.model;

import androidx.fragment.app.FragmentActivity;

import com.sys.washmashine.bean.common.Userinfo;
import com.sys.washmashine.network.retrofit.api.WashApi;
import com.sys.washmashine.utils.StringUtils2;

import base.BasePresenter;
import app.rx.ApiResultHelper;
import app.rx.ApiSubscriber;
import app.rx.SchedulerHelper;
import view.CounterView;

/**
 * 计数器 Model。
 *
 * <ul>
 *   <li>{@link #fetchUnreadCount} — 获取未读消息数量</li>
 *   <li>{@link #fetchUserProfile} — 获取用户资料</li>
 * </ul>
 */
public class CounterModel extends BasePresenter<CounterView> {

    /**
     * 获取未读消息数量。出错时仅在错误信息非空时通知 View。
     *
     * @param account 用户账号
     */
    public void fetchUnreadCount(String account) {
        FragmentActivity activity = getView().getFragment().getActivity();
        WashApi.washApi.getUnreadCount(account)
            .compose(ApiResultHelper.resultTransformer(activity))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(new ApiSubscriber<Integer>(activity) {
                @Override
                public void error(int code, String message, Object data) {
                    // An error with a null or empty message is swallowed, so the view gets no
                    // failure callback at all in that case.
                    if (!StringUtils2.isEmpty(message)) {
                        getView().onUnreadCountFailed(message);
                    }
                }

                @Override
                public void next(Integer integer) {
                    // The boxed Integer is passed as is, with no unboxing or default applied here.
                    getView().onUnreadCountLoaded(integer);
                }
            });
    }

    /**
     * 获取用户资料。
     *
     * <p>name 和 badge 参数未被使用。
     *
     * @param userInfo 用户手机号
     */
    public void fetchUserProfile(String userInfo, String name, String badge) {
        FragmentActivity activity = getView().getFragment().getActivity();
        WashApi.washApi.getUserInfo(userInfo)
            .compose(ApiResultHelper.resultTransformer(activity))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(new ApiSubscriber<Userinfo>(activity) {
                @Override
                public void error(int code, String message, Object data) {
                    getView().onUserProfileFailed(message);
                }

                @Override
                public void next(Userinfo userinfo) {
                    getView().onUserProfileLoaded(userinfo);
                }
            });
    }
}
