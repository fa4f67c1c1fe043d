/*
 * Appointment callbacks for the captcha image, a code sent to a phone, the status check and
 * payment confirmation with that code, plus one shared failure.
 */
package view;

import android.graphics.Bitmap;
import com.sys.washmashine.bean.common.Userinfo;

public interface OrderView extends BaseView {
    void onAppointmentSubmitted(Userinfo userinfo);
    void onRequestFailed(String message);
    void onCaptchaLoaded(Bitmap bitmap);
    void onVerifyCodeSent(String phone);
    void onStatusChecked();
    void onPaymentConfirmed(Userinfo userinfo, String verifyCode);
}
