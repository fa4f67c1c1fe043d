/*
 * Extension functions on WashShopVM that start payment for a shop order. createOrderV3 checks the
 * chosen pay way, shows the loading bar, and on the IO dispatcher calls createPayOrder to register
 * the payment, then passes the returned pay data to PayUtils. createPayOrder reads the order
 * number that createOrderV3 saves first, so saveOrderNumber must run before it. A failed response
 * is thrown as CustomMsgException out of the request block.
 */
package com.sys.washmashine.mvp.fragment.washshop

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.torvinor.ui.ktx.toJson
import com.sys.washmashine.core.ktx.debugLog
import com.sys.washmashine.core.ktx.isWeChatInstalled
import com.sys.washmashine.core.ktx.showToast
import com.sys.washmashine.core.pay.PayUtils
import com.sys.washmashine.core.repository.CustomMsgException
import com.sys.washmashine.core.repository.entity.dto.rx.RPayOrderEntity
import com.sys.washmashine.core.repository.entity.to.TPayOrderEntity
import com.sys.washmashine.core.repository.entity.vo.LoadingBarVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

 fun WashShopVM.createOrderV3(
        orderNumber: String,
        payWay: Int,
        activity: FragmentActivity,
        payIco: String?
    ) {
        debugLog(
            "createOrderV3 orderNumber = $orderNumber payWay =$payWay payIco = $payIco",
            logTag()
        )
        // The order number is saved before validation, so it is stored even when the method
        // returns early; createPayOrder later reads it through orderNumber().
        saveOrderNumber(orderNumber)
        // A pay way of -1 means no method was picked, so a toast asks the user to choose one and
        // no request is sent.
        if (payWay == -1) {
            activity.showToast("请选择付款方式")
            return
        }
        // Pay way 2 is WeChat; its installation is checked before any network call.
        if (payWay == 2 && !isWeChatInstalled(activity)) {
            activity.showToast("微信未安装")
            return
        }
        request(
            "createOrder",
            block = {
                Log.d(logTag(), "loadingBar发布消息 hashcode = ${loadingBar().hashCode()}")
                loadingBar().postValue(LoadingBarVO())
                withContext(Dispatchers.IO) {
                    debugLog(
                        "readyPay orderNumber = $orderNumber payWay =$payWay payIco = $payIco",
                        logTag()
                    )
                    // A pay way other than 1 or 2 matches no branch, so no payment order is
                    // created.
                    when (payWay) {
                        1 -> {
                            val payResp = createPayOrder(payIco, payWay)
                            PayUtils.startPay(
                                payResp.data?.payData,
                                activity,
                                { onPaySuccess(activity) }
                            ) { msg ->
                                // a non-blank message means the payment failed
                                if (!msg.isNullOrBlank()) {
                                    // A failed payment publishes its order number; the toast is
                                    // launched on Main because it shows UI.
                                    payFailOrderNumber().postValue(orderNumber)
                                    launch(Dispatchers.Main) {
                                        activity.showToast(msg)
                                    }
                                }
                            }
                        }
                        2 -> {
                            val payResp = createPayOrder(payIco, payWay)
                            PayUtils.startWeChatPay(payResp.data?.payData, activity)
                        }
                    }
                }
            },
            error = {
                loadingBar().postValue(null)
            }
        )
    }

   private suspend fun WashShopVM.createPayOrder(payIco: String?, payWay: Int,extra:String? = null): RPayOrderEntity {
        debugLog("createPayOrder = $extra", logTag())
        // The pay code is the part after the first underscore: "x_7" gives "7", while null or a
        // string without "_" gives null.
        val payCode = if (payIco != null && payIco.contains("_")) payIco.split("_")[1] else null
        val entity = TPayOrderEntity(
            orderNo = orderNumber(),
            payWay = payWay.toString(),
            piType = payCode
        )
        val payResp = payRepository().payOrder(entity)

        debugLog("createPayOrder payResp= ${payResp.toJson()}", logTag())
        // An unsuccessful response becomes an exception carrying the server message instead of
        // being returned.
        if (!payResp.success) throw CustomMsgException(payResp.message)
        return payResp
    }
