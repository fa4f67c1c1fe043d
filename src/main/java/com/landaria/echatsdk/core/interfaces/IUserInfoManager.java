/*
 * Contract for saving, reading and clearing one UserInfo; setter and clearer return the manager so
 * calls can be chained.
 */
package com.landaria.echatsdk.core.interfaces;

import androidx.annotation.WorkerThread;

import com.landaria.echatsdk.core.model.UserInfo;

public interface IUserInfoManager {

    /**
     * 设置用户信息
     */
    @WorkerThread
    IUserInfoManager setUserInfo(UserInfo userInfo);

    /**
     * 获取用户信息
     */
    @WorkerThread
    UserInfo getUserInfo();

    /**
     * 清除用户信息
     */
    IUserInfoManager clearUserInfo();

}
