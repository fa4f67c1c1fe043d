/*
 * Declares Retrofit suspend endpoints for two order kinds, wash-shop orders and hotel room orders.
 * Each kind has a GET that passes the order number as the orderNumber query parameter and returns
 * its state, and a POST that sends a pay request body. Calls must run inside a coroutine, and
 * callers obtain the implementation through RemoteApiProvider.getPayApi.
 */
package app.remote.api

import com.sys.washmashine.core.repository.entity.dto.rx.RCheckOrderEntity
import com.sys.washmashine.core.repository.entity.dto.rx.RPayOrderEntity
import com.sys.washmashine.core.repository.entity.to.HotelPayOrderTO
import com.sys.washmashine.core.repository.entity.to.WashShopPayOrderTO

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PayApi {

    /**
     * 检查洗衣订单状态
     */
    @GET("/washshop/washShopOrder/orderState")
    suspend fun getWashOrderState(@Query("orderNumber") orderNumber: String): RCheckOrderEntity

    /**
     * 检查住宿订单状态
     */
    @GET("/hotel/api/roomOrder/orderState")
    suspend fun getHotelOrderState(@Query("orderNumber") orderNumber: String): RCheckOrderEntity

    /**
     * 支付洗衣订单
     */
    @POST("/washshop/washShopOrder/pay")
    suspend fun payWashOrder(@Body to: WashShopPayOrderTO): RPayOrderEntity

    /**
     * 支付住宿订单
     */
    @POST("/hotel/api/roomOrder/pay")
    suspend fun payHotelOrder(@Body to: HotelPayOrderTO): RPayOrderEntity

}
