/*
 * Handles the appointment flow: submitting an appointment, fetching a captcha image, sending an
 * SMS code, checking status and confirming payment, each reported to OrderView. Server calls share
 * one chain: the result transformer, the scheduler transformer and an ApiSubscriber built with
 * true. Every server failure goes to the single onRequestFailed callback. submitAppointment reads
 * local device records to pick an area code. confirmPayment sets the logged-in flag in AppState
 * before notifying the view.
 */
package com.sys.washmashine.mvp.model;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.sys.AppState;
import com.sys.washmashine.bean.common.Userinfo;
import com.sys.washmashine.bean.database.Equipment;
import com.sys.washmashine.bean.database.EquipmentDryer;
import com.sys.washmashine.network.retrofit.api.WashApi;
import com.sys.DeviceInfo;
import com.sys.washmashine.utils.ImageLoader2;

import java.util.List;
import java.util.Map;

import base.BasePresenter;
import app.rx.ApiResultHelper;
import app.rx.ApiSubscriber;
import app.rx.SchedulerHelper;
import orm.RecordStore;
import view.OrderView;

/**
 * 订单/预约 Model。
 *
 * <ul>
 *   <li>{@link #submitAppointment} — 提交预约</li>
 *   <li>{@link #confirmPayment} — 确认支付</li>
 *   <li>{@link #loadCaptchaImage} / {@link #sendVerifyCode} — 验证码</li>
 *   <li>{@link #checkStatus} — 查询状态</li>
 * </ul>
 */
public class OrderModel extends BasePresenter<OrderView> {

    /**
     * 提交预约。
     * <br>
     * 区域码优先取本地洗衣机记录，其次取烘干机记录，两者都没有时传 null。
     * machineType 参数不提交。
     */
    public void submitAppointment(String mName, String mPhone,
                            String equipmentID, String channel,
                            String machineType, String money, String payType) {
        FragmentActivity activity = getView().getFragment().getActivity();
        // Both tables are read synchronously on the calling thread before any request is built.
        List<Equipment> equipments = RecordStore.listAll(Equipment.class);
        List<EquipmentDryer> dryers = RecordStore.listAll(EquipmentDryer.class);
        String configureApp;
        // Washer rows take precedence over dryer rows, and only the first row's area code is used.
        // For example, one washer with code A and one dryer with code B sends A.
        if (!equipments.isEmpty()) {
            configureApp = equipments.isEmpty() ? "" : equipments.get(0).getAreacode();
        } else if (!dryers.isEmpty()) {
            configureApp = dryers.isEmpty() ? "" : dryers.get(0).getAreacode();
        } else {
            configureApp = null;
        }
        // The device id and device name from DeviceInfo are appended after the form fields.
        WashApi.washApi.submitAppointment(configureApp, mName, mPhone,
            equipmentID, channel, money, payType,
            DeviceInfo.getDeviceId(), DeviceInfo.getDeviceName())
            .compose(ApiResultHelper.resultTransformer(activity))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(new ApiSubscriber<Userinfo>(activity, true) {
                @Override
                public void next(Userinfo user) {
                    // The response is typed as Userinfo and passed straight to the view.
                    getView().onAppointmentSubmitted(user);
                }

                @Override
                public void error(int code, String message, Object data) {
                    getView().onRequestFailed(message);
                }
            });
    }

    /**
     * 加载图形验证码。
     */
    public void loadCaptchaImage(String uuid) {
        // The uuid is appended as the query value exactly as given.
        String url = "https://washer.example/api/ImageServlet/getImg?uuid=" + uuid;
        ImageLoader2.getInstance().loadBitmap(url, new ImageLoader2.ImageCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {
                // The captcha is loaded by ImageLoader2 rather than WashApi, so it bypasses the
                // result and scheduler transformers.
                getView().onCaptchaLoaded(bitmap);
            }

            @Override
            public void onFailed(String errorMsg) {
                // 加载失败不做 UI 更新
            }
        });
    }

    /**
     * 发送短信验证码。
     */
    public void sendVerifyCode(String uuid, String phone, String verifyCode) {
        FragmentActivity activity = getView().getFragment().getActivity();
        WashApi.washApi.getValidCode(phone, uuid, verifyCode)
            .compose(ApiResultHelper.resultTransformer(activity))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(new ApiSubscriber<Map<String, Object>>(activity, true) {
                @Override
                public void next(Map<String, Object> resultMap) {
                    // The response map is ignored; the view gets back the phone number that was
                    // passed in.
                    getView().onVerifyCodeSent(phone);
                }

                @Override
                public void error(int code, String message, Object data) {
                    getView().onRequestFailed(message);
                }
            });
    }

    /**
     * 查询预约状态。
     */
    public void checkStatus(String equipId, String appointmentId,
                            String userId) {
        FragmentActivity activity = getView().getFragment().getActivity();
        // The argument order differs from this method's parameters: appointmentId goes first, then
        // equipId, then userId.
        WashApi.washApi.checkStatus(appointmentId, equipId, userId)
            .compose(ApiResultHelper.resultTransformer(activity))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(new ApiSubscriber<Map<String, Object>>(activity, true) {
                @Override
                public void next(Map<String, Object> resultNetInfo) {
                    // The status map is discarded, so the view only learns that the check
                    // succeeded, not what the status is.
                    getView().onStatusChecked();
                }

                @Override
                public void error(int code, String message, Object data) {
                    getView().onRequestFailed(message);
                }
            });
    }

    /**
     * 确认支付，成功后标记为已登录。
     */
    public void confirmPayment(String account, String phone,
                               String reservationId, String verifyCode) {
        FragmentActivity activity = getView().getFragment().getActivity();
        WashApi.washApi.confirmPayment(account, phone, reservationId, verifyCode,
            DeviceInfo.getDeviceId(), DeviceInfo.getDeviceName())
            .compose(ApiResultHelper.resultTransformer(activity))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(new ApiSubscriber<Userinfo>(activity, true) {
                @Override
                public void next(Userinfo userinfo) {
                    // The logged-in flag is set before the view callback runs, so the view already
                    // sees the new state.
                    AppState.setLoggedIn(true);
                    // The verify code the caller passed is returned to the view together with the
                    // user.
                    getView().onPaymentConfirmed(userinfo, verifyCode);
                }

                @Override
                public void error(int code, String message, Object data) {
                    getView().onRequestFailed(message);
                }
            });
    }
}
