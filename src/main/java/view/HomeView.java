/*
 * Callbacks for user info once loaded, or the failure message.
 */
package view;

import com.sys.washmashine.bean.common.Userinfo;

public interface HomeView extends BaseView {
    void onUserInfoLoaded(Userinfo userinfo);
    void onUserInfoFailed(String message);
}
