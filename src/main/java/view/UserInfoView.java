/*
 * Callbacks for loading user info, also by an id, and for plain and area login; a failed area
 * login carries a code, message and data.
 */
package view;

import com.sys.washmashine.bean.common.Userinfo;

public interface UserInfoView extends BaseView {
    void onUserInfoLoaded(Userinfo userinfo);
    void onUserInfoFailed(String message);
    void onLoginSuccess(Userinfo userinfo);
    void onLoginFailed(String message);
    void onUserInfoByIdLoaded(int id, Userinfo userinfo);
    void onUserInfoByIdFailed(String message);
    void onAreaLoginSuccess(Userinfo userinfo);
    void onAreaLoginFailed(int code, String message, Object data);
}
