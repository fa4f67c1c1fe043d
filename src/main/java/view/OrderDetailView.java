/*
 * Order-detail callbacks for deleting, refunding, loading and confirming delivery. Pay info comes
 * either as one string or as a string map with a pay mode, and four callbacks report a payment's
 * start, success, error and cancel.
 */
package view;

import com.sys.washmashine.bean.common.OrderContentBean;
import java.util.Map;

public interface OrderDetailView extends BaseView {
    void onDeleted();
    void onDeleteFailed();
    void onRefunded();
    void onRefundFailed(String message);
    void onOrderDetailLoaded(OrderContentBean order);
    void onOrderDetailFailed(String message);
    void onDeliveryConfirmed();
    void onConfirmDeliveryFailed(String message);
    void onAlipayInfoLoaded(String payInfo);
    void onWechatPayInfoLoaded(Map<String, String> payInfo, int payMode);
    void onPayInfoFailed(String message);
    void onPayStart();
    void onPaySuccess();
    void onPayError(String what);
    void onPayCancel();
}
