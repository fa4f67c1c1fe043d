/*
 * Builds and shows two customer-service dialogs through the DialogManager singleton, each on the
 * given activity's support FragmentManager. One fills its text from the first entry of the
 * service-content list held in AppState and shows nothing when that list is absent. The other uses
 * fixed text, and its buttons open another screen or the phone dialer.
 */
package com.sys.washmashine.utils;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.sys.AppState;
import com.sys.washmashine.bean.common.ShoesServiceContent;
import com.sys.washmashine.mvp.activity.base.HostActivity;

import java.util.List;

public class CustomerServiceUtil {

    public static void showConsumerHotlineDialog(final FragmentActivity activity) {
        List<ShoesServiceContent> content = AppState.getShoesServiceContents();

        // A null or empty list returns before any dialog is built, so no empty dialog appears;
        // only element 0 is read and further entries are ignored.
        if (content == null || content.size() == 0) {
            return;
        }

        DialogManager.DialogParams<ShoesServiceContent> params = new DialogManager.DialogParams<ShoesServiceContent>()
                .setTitle("客服信息")
                .setContent(content.get(0).getConsumerHotlineDescription() + content.get(0).getConsumerHotline())
                .setLeftButton("确定", new callback.ConfirmCallback() {
                    @Override
                    public void onClick(Object... args) {

                    }
                })
                .setRightButton("复制内容", new callback.ButtonCallback() {
                    @Override
                    public void onClick(Object... args) {
                    }
                });


        DialogManager.getInstance().showCustomerShoseServiceDialog(params, activity.getSupportFragmentManager());
    }

    public static void showCustomerServiceDialog(final FragmentActivity activity) {
        DialogManager.DialogParams<String> params = new DialogManager.DialogParams<String>()
                .setTitle("客服咨询")
                .setContent("工作时间 : 9:00 -- 23:00")
                .setLeftButton("", new callback.ConfirmCallback() {
                    @Override
                    public void onClick(Object... args) {
                        HostActivity.start(activity, 120);
                    }
                })
                .setRightButton("", new callback.ButtonCallback() {
                    @Override
                    public void onClick(Object... args) {
                        // 打开拨号界面并填入客服电话
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0000-00000000"));
                        // setFlags replaces any flags already on the intent rather than adding to
                        // them.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                });
        DialogManager.getInstance().showCustomerServiceDialog(params, activity.getSupportFragmentManager());
    }
}
