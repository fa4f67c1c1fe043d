/*
 * Registration and login callbacks: the captcha bitmap, a code sent to a phone, and user info on
 * success; login failure also carries a code and data.
 */
package view;

import android.graphics.Bitmap;
import com.sys.washmashine.bean.common.Userinfo;

public interface RegisterView extends BaseView {
    void onCaptchaLoaded(Bitmap bitmap);
    void onVerifyCodeSent(String phone);
    void onRequestFailed(String message);
    void onRegisterSuccess(Userinfo userinfo);
    void onLoginSuccess(Userinfo userinfo);
    void onLoginFailed(int code, String message, Object data);
}
