package com.sys.washmashine.mvp.fragment.washshop

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.api.PayApi
import com.sys.washmashine.core.repository.repository.remote.impl.RemotePayRepositoryImpl
import com.sys.washmashine.core.ktx.logError
import com.sys.washmashine.core.repository.entity.dto.rx.RPayOrderEntity
import com.sys.washmashine.core.repository.entity.to.TPayOrderEntity
import com.sys.washmashine.core.repository.entity.to.WashShopPayOrderTO
import com.sys.washmashine.core.repository.entity.vo.LoadingBarVO
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The wash shop's pay state: the order being paid, the loading bar, and the order numbers whose
 * pay failed or succeeded, which the shop's page observes. createOrderV3 (Pay_4_wash_shop.kt) pays.
 */
class WashShopVM : ViewModel() {
    private val scope = MainScope()
    private var orderNumber = ""
    private val loadingBar = MutableLiveData<LoadingBarVO?>()
    private val payFailOrderNumber = MutableLiveData<String>()
    val paySuccessOrderNumber = MutableLiveData<String>()
    private val payRepository = PayRepository(RemotePayRepositoryImpl.getApi())

    fun logTag() = "WashShopVM"

    fun saveOrderNumber(orderNumber: String) {
        this.orderNumber = orderNumber
    }

    fun orderNumber() = orderNumber

    fun loadingBar() = loadingBar

    fun payFailOrderNumber() = payFailOrderNumber

    fun payRepository() = payRepository

    /** Runs block on the main scope; a failure is logged and handed to error. */
    fun request(name: String, block: suspend CoroutineScope.() -> Unit, error: (Throwable) -> Unit) =
        scope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logError("$name: $e")
                error(e)
            }
        }

    fun onPaySuccess(activity: FragmentActivity) {
        loadingBar.postValue(null)
        paySuccessOrderNumber.postValue(orderNumber)
    }

    override fun onCleared() {
        scope.cancel()
    }

    /** The wash-shop order's pay call, with the order as the shop builds it (TPayOrderEntity). */
    class PayRepository(private val api: PayApi) {
        suspend fun payOrder(order: TPayOrderEntity): RPayOrderEntity = api.payWashOrder(
            WashShopPayOrderTO(order.orderNo, order.payWay, order.piType, order.userMemberCardId, order.bestPlatform,
                order.isVirtualCoupon, order.sellCouponPackageId, order.openId, order.detergentIds))
    }
}
