/*
 * Callbacks for pay parameters with a quantity and for the user profile, each with its failure,
 * plus a payment's start, success, error and cancel.
 */
package view;

import com.sys.washmashine.bean.common.Userinfo;
import java.util.Map;

public interface PaymentView extends BaseView {
    void onPayParamsLoaded(Map<String, String> payParams, int quantity);
    void onPayParamsFailed(String message);
    void onUserProfileLoaded(Userinfo userinfo);
    void onUserProfileFailed(String message);
    void onPayStart();
    void onPaySuccess();
    void onPayError(String what);
    void onPayCancel();
}
