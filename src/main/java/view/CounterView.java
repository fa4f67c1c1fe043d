/*
 * Screen callbacks for a user's unread count and profile, each with a failure message.
 */
package view;

import com.sys.washmashine.bean.common.Userinfo;

public interface CounterView extends BaseView {
    void onUnreadCountLoaded(Integer count);
    void onUnreadCountFailed(String message);
    void onUserProfileLoaded(Userinfo userinfo);
    void onUserProfileFailed(String message);
}
