/*
 * Declares the app's HTTP endpoints as a Retrofit service interface and keeps one shared proxy for
 * them. Callers go through WashApi.washApi, which Retrofit builds from ApiService when WashApi is
 * first initialized. Each method returns an RxJava 1 Observable, imported under the alias ApiCall,
 * and a request goes out only when that Observable is subscribed. Almost every method posts a form
 * body whose keys come from its @Field annotations. Every reply except the one from getWxUserInfo
 * is decoded into a ServerResult wrapper around the payload type. Every URL is absolute, so
 * Retrofit sends each request to the host written in its annotation, not to the client's base URL.
 */
package com.sys.washmashine.network.retrofit.api

import com.sys.washmashine.bean.common.AdDTO
import com.sys.washmashine.bean.common.Advertise
import com.sys.washmashine.bean.common.AfterControlBean
import com.sys.washmashine.bean.common.AppVersion
import com.sys.washmashine.bean.common.AreaConfigBean
import com.sys.washmashine.bean.common.CardHistory
import com.sys.washmashine.bean.common.DeviceStrategy
import com.sys.washmashine.bean.common.FixDetailBean
import com.sys.washmashine.bean.common.FixListBean
import com.sys.washmashine.bean.common.FloatBean
import com.sys.washmashine.bean.common.Good
import com.sys.washmashine.bean.common.Goods
import com.sys.washmashine.bean.common.InfoNews
import com.sys.washmashine.bean.common.InfoVideo
import com.sys.washmashine.bean.common.LogisticInfoBean
import com.sys.washmashine.bean.common.MallHomeCateBean
import com.sys.washmashine.bean.common.MallPayModeBean
import com.sys.washmashine.bean.common.OrderContentBean
import com.sys.washmashine.bean.common.RechargeOrder
import com.sys.washmashine.bean.common.ServerResult
import com.sys.washmashine.bean.common.ShoesOrder
import com.sys.washmashine.bean.common.ShoesServiceContent
import com.sys.washmashine.bean.common.ShopAddress
import com.sys.washmashine.bean.common.ShopBannerBean
import com.sys.washmashine.bean.common.ShopCart
import com.sys.washmashine.bean.common.ShopOrder
import com.sys.washmashine.bean.common.TUnionpay
import com.sys.washmashine.bean.common.Userinfo
import com.sys.washmashine.bean.common.WXUserinfo
import com.sys.washmashine.bean.common.WashOrder
import com.sys.washmashine.bean.event.RechargePrice
import com.sys.washmashine.bean.event.RepairCategory

import java.math.BigInteger
import java.util.List
import java.util.Map

import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

import auth.QqUserInfo
import com.sys.washmashine.bean.database.Message
import rx.Observable as ApiCall

/**
 * 网络请求接口定义
 */
object WashApi {
    @JvmField
    val washApi: ApiService = RetrofitClient.instance().create(ApiService::class.java)

    interface ApiService {
        // All three values are posted as strings, and the reply is a list of Advertise items.
        @FormUrlEncoded
        @POST("https://washer.example/api/areaAd/getAreaAd")
        fun getAreaAd(@Field("areaCode") areaCode: String,
                      @Field("machine") machine: String,
                      @Field("type") type: String):ApiCall<ServerResult<List<Advertise>>>

        // The Kotlin parameter cateId is posted under the key parentId, and the reply is a list of
        // MallHomeCateBean categories.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/goodcates/getcates")
        fun getCates(@Field("parentId") cateId: Long):ApiCall<ServerResult<List<MallHomeCateBean>>>

        // Posts one numeric goodId and decodes a single Good.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/goods/get")
        fun getGood(@Field("goodId") goodId:Long):ApiCall<ServerResult<Good>>

        // The good id is posted under the key a, and the count comes back as a String payload, not
        // a number.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/goodcarts/goodnum")
        fun getGoodNum(@Field("a") goodId:Long):ApiCall<ServerResult<String>>

        // pageNum comes before pageSize here, while getInfoList puts pageSize first. The server
        // reads named keys, so positional call sites must follow each method's own order. Swapping
        // two Int arguments still compiles but sends the wrong values.
        @FormUrlEncoded
        @POST("https://washer.example/api/userInfo/getCards")
        fun getCards(@Field("type") type:Int,@Field("pageNum") pageNum:Int,@Field("pageSize") pageSize:Int):ApiCall<ServerResult<List<CardHistory>>>

        // Posts mode, phone and token as strings and returns a single CardHistory rather than the
        // list that getCards returns.
        @FormUrlEncoded
        @POST("https://washer.example/api/userInfo/getCard")
        fun getCard(@Field("mode") mode:String,@Field("phone") phone:String,@Field("token") token:String):ApiCall<ServerResult<CardHistory>>

        // The payload type is Any, so callers can inspect only the ServerResult wrapper, not a
        // typed body.
        @FormUrlEncoded
        @POST("https://washer.example/api/info/like")
        fun likeInfo(@Field("id") id:Long):ApiCall<ServerResult<Any>>

        // Takes the same id key as likeInfo and decodes a single InfoNews.
        @FormUrlEncoded
        @POST("https://washer.example/api/info/get")
        fun getInfo(@Field("id") id:Long):ApiCall<ServerResult<InfoNews>>

        // Paged list of InfoNews for an area, with pageSize posted before pageNum.
        @FormUrlEncoded
        @POST("https://washer.example/api/info/list")
        fun getInfoList(@Field("areaCode") areaCode:String,@Field("pageSize") pageSize:Int,@Field("pageNum") pageNum:Int):ApiCall<ServerResult<List<InfoNews>>>

        // Posts one id and decodes a list of InfoVideo items.
        @FormUrlEncoded
        @POST("https://washer.example/api/faq/list")
        fun getFaqList(@Field("id") id:Long):ApiCall<ServerResult<List<InfoVideo>>>

        // washingMode and waterLevel are Ints, sent as decimal strings together with deviceName.
        @FormUrlEncoded
        @POST("https://washer.example/api/ble/control")
        fun controlBle(@Field("deviceName") deviceName:String,@Field("washingMode") washingMode:Int,@Field("waterLevel")waterLevel:Int):ApiCall<ServerResult<Any>>

        // The version code is posted as a string field, and the reply is decoded as an AppVersion.
        @FormUrlEncoded
        @POST("https://washer.example/api/appUpdate/updateif")
        fun checkUpdate(@Field("versionCode")versionCode:String):ApiCall<ServerResult<AppVersion>>

        // Every parameter is a non-null String, so Kotlin callers must supply all nine. openId
        // goes with the uuid and validCode pair, and the same phoneModel and phoneSystemVersion
        // fields are sent by the login calls below. The reply is a Userinfo, as with wechatLogin.
        @FormUrlEncoded
        @POST("https://washer.example/api/account/wechatBind")
        fun wechatBind(@Field("areaCode") areaCode: String,
                       @Field("openId")openId: String,
                       @Field("uuid") uuid: String,
                       @Field("validCode") validCode: String,
                       @Field("phone")phone: String,
                       @Field("name")name: String,
                       @Field("iconUrl")iconUrl: String,
                       @Field("phoneModel")phoneModel: String,
                       @Field("phoneSystemVersion")phoneSystemVersion: String): ApiCall<ServerResult<Userinfo>>

        // Sends the uuid and validCode keys that getValidCodeDelApply also posts, plus
        // phoneSystemVersion and num. The reply is a plain string.
        @FormUrlEncoded
        @POST("https://washer.example/api/account2/delApply")
        fun delApply(@Field("phoneSystemVersion")phoneSystemVersion: String,
                     @Field("uuid") uuid: String,
                     @Field("validCode") validCode: String,
                     @Field("num")num: String): ApiCall<ServerResult<String>>

        // Queries by phone and returns a String payload.
        @FormUrlEncoded
        @POST("https://washer.example/api/account2/applyStatus")
        fun applyStatus(@Field("phone") phone: String): ApiCall<ServerResult<String>>

        // Retrofit rejects a @FormUrlEncoded method that has no @Field, so a single blank field is
        // declared to satisfy that rule. getOrderFirstIf uses the same shape.
        @FormUrlEncoded
        @POST("https://washer.example/api/tempSave/save")
        fun tempSave(@Field("blank") blank: String):ApiCall<ServerResult<String>>

        // Returns a list of TUnionpay for the given area code.
        @FormUrlEncoded
        @POST("https://washer.example/api/userInfo/getUserInfoUnions")
        fun getUserInfoUnions(@Field("areaCode") areaCode: String):ApiCall<ServerResult<List<TUnionpay>>>

        // There is no @FormUrlEncoded and no parameter, so this POST carries no form fields.
        // getCartList is declared the same way.
        @POST("https://washer.example/api/account/logout")
        fun logout():ApiCall<ServerResult<Any>>

        // Posts areaCode, code and the two device fields, and returns a Userinfo like codeLogin,
        // pwdLogin and autoLogin do.
        @FormUrlEncoded
        @POST("https://washer.example/api/account/wechatLogin")
        fun wechatLogin(@Field("areaCode") areaCode: String,
                        @Field("code") code: String,
                        @Field("phoneModel")phoneModel: String,
                        @Field("phoneSystemVersion")phoneSystemVersion: String):ApiCall<ServerResult<Userinfo>>

        // Posts areaCode and sdkType and returns a list of AdDTO.
        @FormUrlEncoded
        @POST("https://washer.example/api/beizi/getBeiziConf")
        fun getBeiziConf(@Field("areaCode") areaCode: String, @Field("sdkType") sdkType: String):ApiCall<ServerResult<List<AdDTO>>>

        // Returns a String payload for the given area code.
        @FormUrlEncoded
        @POST("https://washer.example/api/echat/getData")
        fun getEchatData(@Field("areaCode") areaCode: String):ApiCall<ServerResult<String>>

        // loginType is an Int sent as its decimal string, and the reply carries an updated
        // Userinfo.
        @FormUrlEncoded
        @POST("https://washer.example/api/unBind/wechatUnBind")
        fun unbindWechat(@Field("loginType") loginType: Int):ApiCall<ServerResult<Userinfo>>

        // The payload is a string-to-string map, so callers must look values up by key.
        @FormUrlEncoded
        @POST("https://washer.example/api/areaInfo/getAreaByAreaCode")
        fun getAreaByAreaCode(@Field("areaCode") areaCode: String):ApiCall<ServerResult<Map<String,String>>>

        // Posts one code string and returns a String payload.
        @FormUrlEncoded
        @POST("https://washer.example/api/userDraws/shareIt")
        fun shareIt(@Field("code") code: String):ApiCall<ServerResult<String>>

        // Returns a String payload for the area code.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/index/showShop")
        fun showShop(@Field("areaCode") areaCode: String):ApiCall<ServerResult<String>>


        // The Kotlin parameter areaCode is posted under the key phone.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/goodcarts/payMode")
        fun getPayModes(@Field("phone") areaCode: String):ApiCall<ServerResult<List<MallPayModeBean>>>

        // The form keys differ from the Kotlin names. The first argument goes out as deviceName,
        // the second as orderFee, the sixth as userDesc and the eighth as secondShoesPics. The fee
        // is a String, so callers format it themselves, and the order data comes back as a string
        // map.
        @FormUrlEncoded
        @POST("https://washer.example/api/shoesOrder/getOrderNo")
        fun getShoesOrderNo(@Field("deviceName") type: String,
                                         @Field("orderFee") phone: String,
                                         @Field("orderType") orderType: String,
                                         @Field("payType") payType: String,
                                         @Field("shoesAddress") shoesAddress: String,
                                         @Field("userDesc") uuid: String,
                                         @Field("firstShoesPics") firstShoesPics: String,
                                         @Field("secondShoesPics") validCode: String,
                                         @Field("orderDesc") orderDesc: String):ApiCall<ServerResult<Map<String,String>>>

        // The second argument, named type, is posted under the key uuid. The Map<String,Any>
        // payload is untyped, so callers must cast each value.
        @FormUrlEncoded
        @POST("https://washer.example/api/validCode/getValidCode")
        fun getValidCode(@Field("phone") phone: String,
                         @Field("uuid") type: String,
                         @Field("validCode") validCode: String):ApiCall<ServerResult<Map<String,Any>>>

        // Same keys and reply shape as getValidCode, but posted to a different path.
        @FormUrlEncoded
        @POST("https://washer.example/api/validCodeVoice/getValidCodeVoice")
        fun getValidCodeVoice(@Field("phone") phone: String,
                         @Field("uuid") type: String,
                         @Field("validCode") validCode: String):ApiCall<ServerResult<Map<String,Any>>>

        // Posts the uuid and validCode keys that delApply sends later.
        @FormUrlEncoded
        @POST("https://washer.example/api/validCode/getValidCodeDelApply")
        fun getValidCodeDelApply(@Field("uuid") uuid: String,
                                 @Field("validCode") validCode: String):ApiCall<ServerResult<String>>

        // Logs in with a phone and a verification code, and also sends areaCode and the device
        // fields.
        @FormUrlEncoded
        @POST("https://washer.example/api/account/codeLogin")
        fun codeLogin(@Field("areaCode") areaCode:String,
                  @Field("phone") phone:String,
                  @Field("uuid") uuid:String,
                  @Field("validCode") validCode:String,
                  @Field("phoneModel") phoneModel:String,
                  @Field("phoneSystemVersion") phoneSystemVersion:String):ApiCall<ServerResult<Userinfo>>

        // Unlike codeLogin, this call adds password and sends no areaCode. It still posts the uuid
        // and validCode pair and the device fields.
        @FormUrlEncoded
        @POST("https://washer.example/api/account/pwdLogin")
        fun pwdLogin(@Field("phone") phone:String,
                     @Field("password") password:String,
                     @Field("uuid") uuid:String,
                     @Field("validCode") validCode:String,
                     @Field("phoneModel") phoneModel:String,
                     @Field("phoneSystemVersion") phoneSystemVersion:String):ApiCall<ServerResult<Userinfo>>

        // Uses a token in place of a verification code, together with areaCode, phone and the
        // device fields.
        @FormUrlEncoded
        @POST("https://washer.example/api/account/autoLogin")
        fun autoLogin(@Field("areaCode") areaCode:String,
                      @Field("phone") phone:String,
                      @Field("token") token:String,
                      @Field("phoneModel") phoneModel:String,
                      @Field("phoneSystemVersion") phoneSystemVersion:String):ApiCall<ServerResult<Userinfo>>

        // Returns an AfterControlBean for the area code.
        @FormUrlEncoded
        @POST("https://washer.example/api/userInfo/getAfterColConf")
        fun getAfterColConf(@Field("areaCode") areaCode:String):ApiCall<ServerResult<AfterControlBean>>

        // A GET to the WeChat OAuth token endpoint. Each @Query argument is appended to the query
        // string under its key, and appid and secret are supplied by the caller, not stored here.
        @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
        fun getWxAccessToken(@Query("appid") appid:String,
                        @Query("secret") secret:String,
                        @Query("grant_type") grant_type:String,
                        @Query("code") code:String):ApiCall<ServerResult<String>>

        // A GET to the WeChat user info endpoint with an access token and openid. The reply is
        // decoded into ServerResult<QqUserInfo>.
        @GET("https://api.weixin.qq.com/sns/userinfo")
        fun getWxUserProfile(@Query("access_token") access_token:String,
                               @Query("openid") openid:String):ApiCall<ServerResult<QqUserInfo>>

        // Uses the same path as getWxUserProfile but POSTs the two values as form fields. It is
        // the only method here that decodes the reply directly as WXUserinfo, with no ServerResult
        // wrapper.
        @FormUrlEncoded
        @POST("https://api.weixin.qq.com/sns/userinfo")
        fun getWxUserInfo(@Field("access_token") access_token:String,
                               @Field("openid") openid:String):ApiCall<WXUserinfo>

        // A GET to the QQ simple user info endpoint, with four query values including
        // oauth_consumer_key and format.
        @GET("https://graph.qq.com/user/get_simple_userinfo")
        fun getQqUserInfo(@Query("access_token") access_token:String,
                               @Query("openid") openid:String,
                               @Query("oauth_consumer_key") oauth_consumer_key:String,
                               @Query("format") format:String):ApiCall<ServerResult<QqUserInfo>>

        // Resets the password using the phone, new password and the uuid and validCode pair, and
        // returns a Userinfo.
        @FormUrlEncoded
        @POST("https://washer.example/api/account/forgetPwd")
        fun forgetPwd(@Field("phone") phone:String,
                          @Field("password") password:String,
                          @Field("uuid") uuid:String,
                          @Field("validCode") validCode:String):ApiCall<ServerResult<Userinfo>>

        // Shares its path with repayOrder. This method decodes a string map, while repayOrder
        // decodes a plain String, so callers pick by the payload they need.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/orders/repay")
        fun repayOrderInfo(@Field("orderId") orderId: String):ApiCall<ServerResult<Map<String,String>>>

        // Doubles go out through Double.toString, so an orderFee of 12.0 is sent as "12.0" and
        // 0.0001 as "1.0E-4". The Ints are sent as plain decimals. The reply is a string map.
        @FormUrlEncoded
        @POST("https://washer.example/api/orderInfo/getOrderNo")
        fun getRechargeOrderNo(@Field("deviceName") deviceName:String,
                     @Field("orderCount") orderCount:Int,
                     @Field("orderFee") orderFee:Double,
                     @Field("orderDesc") orderDesc:String,
                     @Field("deposit") deposit:Double,
                     @Field("orderType") orderType:Int,
                     @Field("payType") payType:Int,
                     @Field("strategyDetailId") strategyDetailId:Int,
                     @Field("rechargePropId") rechargePropId:Int):ApiCall<ServerResult<Map<String,String>>>

        // Uses the same path and the same nine fields as getRechargeOrderNo, plus one password
        // field.
        @FormUrlEncoded
        @POST("https://washer.example/api/orderInfo/getOrderNo")
        fun getRechargeOrderNoWithPassword(@Field("deviceName") deviceName:String,
                               @Field("orderCount") orderCount:Int,
                               @Field("orderFee") orderFee:Double,
                               @Field("orderDesc") orderDesc:String,
                               @Field("deposit") deposit:Double,
                               @Field("orderType") orderType:Int,
                               @Field("payType") payType:Int,
                               @Field("strategyDetailId") strategyDetailId:Int,
                               @Field("rechargePropId") rechargePropId:Int,
                               @Field("password")password:String):ApiCall<ServerResult<Map<String,String>>>

        @FormUrlEncoded
        @POST("https://washer.example/api/userInfo/getUserInfo")
        fun getUserInfo(@Field("areaCode") areaCode: String): ApiCall<ServerResult<Userinfo>>

        // A POST with no form fields that returns the list of ShopCart entries.
        @POST("https://washer.example/api/shop/goodcarts/getlist")
        fun getCartList(): ApiCall<ServerResult<List<ShopCart>>>

        // Decodes a ShopAddress for the area code.
        @FormUrlEncoded
        @POST("https://washer.example/api/areaInfo/getArea")
        fun getArea(@Field("areaCode") areaCode: String): ApiCall<ServerResult<ShopAddress>>

        // Returns a list of RechargePrice for the area code.
        @FormUrlEncoded
        @POST("https://washer.example/api/appRecharge/getRechargeProp")
        fun getRechargeProp(@Field("areaCode") areaCode: String): ApiCall<ServerResult<List<RechargePrice>>>

        // Posts a phone and returns a String payload.
        @FormUrlEncoded
        @POST("https://washer.example/api/userInfo/publicNumberBind")
        fun publicNumberBind(@Field("phone") phone: String): ApiCall<ServerResult<String>>

        // Returns a list of ShoesServiceContent for a device.
        @FormUrlEncoded
        @POST("https://washer.example/api/userInfo/shoesWash")
        fun shoesWash(@Field("deviceName") deviceName: String): ApiCall<ServerResult<List<ShoesServiceContent>>>

        // fee is sent through Double.toString, and orderCount and strategyDetailId as decimal
        // strings. The reply is a string map.
        @FormUrlEncoded
        @POST("https://washer.example/api/buyMonth/buyMonth")
        fun buyMonth(@Field("deviceName") deviceName: String,
                                  @Field("fee") fee: Double,
                                  @Field("orderCount") orderCount: Int,
                                  @Field("strategyDetailId")strategyDetailId:Int,
                                  @Field("orderDesc") orderDesc: String):ApiCall<ServerResult<Map<String,String>>>

        // Adds one good by id and returns the resulting ShopCart.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/goodcarts/add")
        fun addToCart(@Field("goodId") goodId: Long):ApiCall<ServerResult<ShopCart>>
        // Deletes by cartId, and the payload is untyped.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/goodcarts/delete")
        fun deleteCart(@Field("cartId") cartId: Long):ApiCall<ServerResult<Any>>

        // The Kotlin parameter goodId is posted under the key cartId, and action is sent as given.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/goodcarts/update")
        fun updateCart(@Field("cartId") goodId: Long,@Field("action")action:String):ApiCall<ServerResult<ShopCart>>

        // The whole cart list travels as a single string field, which form encoding
        // percent-escapes. Callers serialize the list before passing it in.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/goodcarts/goods")
        fun getCartGoods(@Field("cartlist") cartlist:String):ApiCall<ServerResult<List<ShopCart>>>

        // The Kotlin parameter goodsId is posted as goodId, and the reply is a ShopCart.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/goodcarts/buynow")
        fun buyNow(@Field("goodId") goodsId:Long):ApiCall<ServerResult<ShopCart>>

        // Retrofit applies the @Headers Content-Type to the form body, so the request states a
        // utf-8 charset. It takes the same cartlist string as getCartGoods.
        @FormUrlEncoded
        @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
        @POST("https://washer.example/api/shop/goodcarts/goods_price")
        fun getGoodsPrice(@Field("cartlist") cartlist:String):ApiCall<ServerResult<String>>

        // addressId is a BigInteger sent as its full decimal string, so values larger than a Long
        // still pass intact. The prices are sent through Double.toString, and carts and oldcards
        // are single strings.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/goodcarts/order")
        fun submitCartOrder(@Field("carts") carts: String,
                            @Field("payMode") payMode: Int,
                            @Field("oldcards") oldcards: String,
                            @Field("totalPrice") totalPrice: Double,
                            @Field("goodsPrice") goodsPrice: Double,
                            @Field("sendFee") sendFee: Double,
                            @Field("addressId") addressId: BigInteger,
                            @Field("washSendTime") washSendTime:String,
                            @Field("sendMode") sendMode:String,
                            @Field("remark") remark: String
        ):ApiCall<ServerResult<Map<String,String>>>

        // Same path and fields as submitCartOrder, but with the utf-8 Content-Type header, and the
        // reply is declared as a String rather than a map.
        @FormUrlEncoded
        @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
        @POST("https://washer.example/api/shop/goodcarts/order")
        fun submitCartOrderEncoded(@Field("carts") carts: String,
                            @Field("payMode") payMode: Int,
                            @Field("oldcards") oldcards: String,
                            @Field("totalPrice") totalPrice: Double,
                            @Field("goodsPrice") goodsPrice: Double,
                            @Field("sendFee") sendFee: Double,
                            @Field("addressId") addressId: BigInteger,
                            @Field("washSendTime") washSendTime:String,
                            @Field("sendMode") sendMode:String,
                            @Field("remark") remark: String
        ):ApiCall<ServerResult<String>>

        // Both type and data are Ints sent as decimal strings.
        @FormUrlEncoded
        @POST("https://washer.example/api/userInfo/setUserRemind")
        fun setUserRemind(@Field("type") type: Int,
                          @Field("data") data: Int):ApiCall<ServerResult<Map<String,String>>>

        // Lists the ShopAddress entries for a numeric userId.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/addresses/getlist")
        fun getAddressList(@Field("userId") userId: Long):ApiCall<ServerResult<List<ShopAddress>>>

        // Returns the LogisticInfoBean for an order.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/orders/express")
        fun getOrderExpress(@Field("orderId") orderId: Long):ApiCall<ServerResult<LogisticInfoBean>>

        // Shares its path with getAddressById. This method decodes a typed ShopAddress, while the
        // other leaves the payload as Any.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/addresses/get")
        fun getAddress(@Field("id") id: Long):ApiCall<ServerResult<ShopAddress>>

        // Same request as getAddress, with an untyped payload.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/addresses/get")
        fun getAddressById(@Field("id") id: Long):ApiCall<ServerResult<Any>>

        // isFirst is posted under the key first as "true" or "false". The header gives the form
        // body a utf-8 charset.
        @FormUrlEncoded
        @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
        @POST("https://washer.example/api/shop/addresses/add")
        fun addAddress(@Field("realname") realname: String,
                       @Field("phone") phone: String,
                       @Field("areacode") areacode: String,
                       @Field("userId") userId:Long,
                       @Field("address") address:String,
                       @Field("first") isFirst:Boolean):ApiCall<ServerResult<Any>>

        // Same fields as addAddress, plus the id of the address being changed.
        @FormUrlEncoded
        @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
        @POST("https://washer.example/api/shop/addresses/update")
        fun updateAddress(@Field("id") id: Long,
                          @Field("realname") realname: String,
                          @Field("phone") phone: String,
                          @Field("areacode") areacode: String,
                          @Field("userId") userId:Long,
                          @Field("address") address:String,
                          @Field("first") isFirst:Boolean):ApiCall<ServerResult<Any>>

        // Deletes an address by id, and the payload is untyped.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/addresses/delete")
        fun deleteAddress(@Field("id") id: Long):ApiCall<ServerResult<Any>>

        // Cancels an order by numeric orderId.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/orders/cancel")
        fun cancelOrder(@Field("orderId") orderId: Long):ApiCall<ServerResult<Any>>

        // Filters by status, then pages with pageSize and pageNum.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/orders/getlist")
        fun getShopOrders(@Field("status") status:Int,
                          @Field("pageSize") pageSize:Int,
                          @Field("pageNum") pageNum: Int):ApiCall<ServerResult<List<ShopOrder>>>

        // Paged list of ShoesOrder.
        @FormUrlEncoded
        @POST("https://washer.example/api/shoesOrder/getOrderList")
        fun getShoesOrderList(@Field("pageSize") pageSize:Int,
                          @Field("pageNum") pageNum: Int):ApiCall<ServerResult<List<ShoesOrder>>>

        // isVip is an Int sent as a decimal string, alongside the paging fields.
        @FormUrlEncoded
        @POST("https://washer.example/api/orderInfo/getOrderList")
        fun getRechargeOrderList(@Field("isVip") isVip:Int,
                          @Field("pageSize") pageSize:Int,
                          @Field("pageNum") pageNum: Int):ApiCall<ServerResult<List<RechargeOrder>>>

        // Returns an OrderContentBean for the numeric orderId.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/orders/get")
        fun getOrderContent(@Field("orderId") orderId: Long):ApiCall<ServerResult<OrderContentBean>>

        // Posts only the blank field needed by @FormUrlEncoded and returns a String.
        @FormUrlEncoded
        @POST("https://washer.example/api/shoesOrder/getOrderFirstIf")
        fun getOrderFirstIf(@Field("blank") blank:String):ApiCall<ServerResult<String>>

        // Posts the orderId to the receipt path, and the payload is untyped.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/orders/receipt")
        fun receiptOrder(@Field("orderId") orderId: Long):ApiCall<ServerResult<Any>>

        // The payload is decoded as an Int.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/orders/showOrder")
        fun showOrder(@Field("areaCode") areaCode: String):ApiCall<ServerResult<Int>>

        // Same path as repayOrderInfo, but decodes a plain String.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/orders/repay")
        fun repayOrder(@Field("orderId") orderId: String):ApiCall<ServerResult<String>>

        // Both ids are Longs sent as decimal strings.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/orders/uptOrderAddress")
        fun uptOrderAddress(@Field("orderId") orderId: Long,
                            @Field("addressId") addressId: Long):ApiCall<ServerResult<String>>

        // pageSize is a Long here while pageNum is an Int. searchGoodsByCate uses the same path
        // and adds cateId.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/goodarea/goodList")
        fun searchGoods(@Field("keyword") keyword: String,
                        @Field("pageSize") pageSize:Long,
                        @Field("pageNum") pageNum: Int):ApiCall<ServerResult<List<Goods>>>

        // Same as searchGoods, plus cateId sent as a string.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/goodarea/goodList")
        fun searchGoodsByCate( @Field("keyword") keyword: String,
                               @Field("cateId") cateId:String,
                               @Field("pageSize") pageSize:Long,
                               @Field("pageNum") pageNum: Int):ApiCall<ServerResult<List<Goods>>>

        // Posts a phone and returns a list of MallHomeCateBean.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/index/getRecommendCates")
        fun getRecommendCates(@Field("phone") phone: String):ApiCall<ServerResult<List<MallHomeCateBean>>>

        // Posts a phone and returns a list of ShopBannerBean.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/index/getBanners")
        fun getBanners(@Field("phone") phone: String):ApiCall<ServerResult<List<ShopBannerBean>>>

        // Paged list of recommended Goods.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/index/getRecommendGoods")
        fun getRecommendGoods(@Field("pageSize") pageSize: Int,
                              @Field("pageNum") pageNum: Int):ApiCall<ServerResult<List<Goods>>>

        // startTime is a String, while washingMode, waterLevel, timeRemain and type are Ints sent
        // as decimal strings.
        @FormUrlEncoded
        @POST("https://washer.example/api/operInfo/setOper")
        fun setOper(@Field("deviceName") deviceName: String,
                               @Field("startTime") startTime: String,
                               @Field("washingMode") washingMode: Int,
                               @Field("waterLevel") waterLevel: Int,
                               @Field("timeRemain") timeRemain: Int,
                               @Field("type") type:Int):ApiCall<ServerResult<String>>

        // The Kotlin parameter startTime is posted under the key command, and the payload is
        // untyped.
        @FormUrlEncoded
        @POST("https://washer.example/api/ble/heartbeat")
        fun heartbeat(@Field("deviceName") deviceName: String,
                    @Field("command") startTime: String):ApiCall<ServerResult<Any>>

        // Posts deviceName, serverPwd and devicePwd as strings.
        @FormUrlEncoded
        @POST("https://washer.example/api/ble/uploadPwd")
        fun uploadPwd(@Field("deviceName") deviceName: String,
                      @Field("serverPwd") serverPwd: String,
                      @Field("devicePwd") devicePwd: String):ApiCall<ServerResult<Any>>

        // Returns a String payload for a device.
        @FormUrlEncoded
        @POST("https://washer.example/api/userInfo/activityPageIf")
        fun activityPageIf(@Field("deviceName") deviceName: String):ApiCall<ServerResult<String>>

        // Unlike setOper, every value here is a String, so callers format the numbers themselves.
        // The reply is an untyped map.
        @FormUrlEncoded
        @POST("https://washer.example/api/operInfo/setBleOper")
        fun setBleOper(@Field("phone") phone: String,
                       @Field("deviceName") deviceName: String,
                       @Field("timeRemain") timeRemain: String,
                       @Field("type") type: String,
                       @Field("washingMode") washingMode: String,
                       @Field("waterLevel") waterLevel:String):ApiCall<ServerResult<Map<String,Any>>>

        // Posts deviceName and command, and the payload is untyped.
        @FormUrlEncoded
        @POST("https://washer.example/api/ble/uploadDeviceInfo")
        fun uploadDeviceInfo(@Field("deviceName") deviceName: String,
                         @Field("command") command: String):ApiCall<ServerResult<Any>>

        // The reply is an untyped map that callers must read by key.
        @FormUrlEncoded
        @POST("https://washer.example/api/fix/canFix")
        fun canFix(@Field("deviceNo") deviceNo: String):ApiCall<ServerResult<Map<String,Any>>>

        // Six string fields, including categoryId and the contact fixPhone.
        @FormUrlEncoded
        @POST("https://washer.example/api/fix/save_fix")
        fun saveFix(@Field("deviceNo") deviceNo: String,
                    @Field("fixPhone") fixPhone: String,
                    @Field("categoryId") categoryId: String,
                    @Field("fixDesc") fixDesc: String,
                    @Field("address") address: String,
                    @Field("name") name: String):ApiCall<ServerResult<Any>>

        // The only GET here to the app's own host. It has no parameters and returns a list of
        // RepairCategory.
        @GET("https://washer.example/api/fix_category/getCategoryList")
        fun getCategoryList(): ApiCall<ServerResult<List<RepairCategory>>>

        // Returns a FloatBean for the area code.
        @FormUrlEncoded
        @POST("https://washer.example/api/repairConf/get")
        fun getRepairConf(@Field("areaCode") areaCode: String): ApiCall<ServerResult<FloatBean>>

        // The Kotlin parameter areaCode is posted under the key phone, and appVersion goes with
        // it.
        @FormUrlEncoded
        @POST("https://washer.example/api/userInfo/getUserSysProp")
        fun getUserSysProp(@Field("phone") areaCode: String,
                               @Field("appVersion") appVersion: String): ApiCall<ServerResult<Map<String,Any>>>

        // fixId is a String, and the reply is a FixDetailBean.
        @FormUrlEncoded
        @POST("https://washer.example/api/assessFix/getAssessFix")
        fun getAssessFix(@Field("fixId") fixId: String):ApiCall<ServerResult<FixDetailBean>>

        // Paged list of FixListBean.
        @FormUrlEncoded
        @POST("https://washer.example/api/assessFix/getAssessFixList")
        fun getAssessFixList(@Field("pageSize") pageSize: Int,
                             @Field("pageNum") pageNum: Int):ApiCall<ServerResult<List<FixListBean>>>

        // Every value, including assessPicUrl, is posted as a single string field.
        @FormUrlEncoded
        @POST("https://washer.example/api/assessFix/saveUserAssess")
        fun saveUserAssess(@Field("fixId") fixId: String,
                           @Field("userAssess") userAssess: String,
                           @Field("assessDetail") assessDetail: String,
                           @Field("assessPicUrl") assessPicUrl: String):ApiCall<ServerResult<String>>

        // Each MultipartBody.Part in the list is added as it is, with its own name and headers. An
        // empty list leaves the multipart body with no parts, which OkHttp refuses to build.
        @Multipart
        @POST("https://washer.example/api/shoesOrder/submitPic")
        fun submitPic(@Part parts: List<MultipartBody.Part>):ApiCall<ServerResult<String>>

        // Posts the new password and the old one as form fields.
        @FormUrlEncoded
        @POST("https://washer.example/api/account/setPwd")
        fun setPwd(@Field("password") password:String,@Field("oldPassword") oldPassword:String):ApiCall<ServerResult<Any>>

        // Returns the DeviceStrategy for a device.
        @FormUrlEncoded
        @POST("https://washer.example/api/strategyInfo/getStrategy")
        fun getStrategy(@Field("deviceName") deviceName: String):ApiCall<ServerResult<DeviceStrategy>>

        // Sends nickname and sex as strings and returns the updated Userinfo.
        @FormUrlEncoded
        @POST("https://washer.example/api/userInfo/updateUser")
        fun updateUser(@Field("nickname") nickname:String,
                       @Field("sex") sex:String):ApiCall<ServerResult<Userinfo>>

        // Sends userCode and name and returns a Userinfo.
        @FormUrlEncoded
        @POST("https://washer.example/api/userInfo/setUserCode")
        fun setUserCode(@Field("userCode") userCode:String,
                       @Field("name") name:String):ApiCall<ServerResult<Userinfo>>

        // The key reviceCode is sent exactly as spelled, and washingMode, waterLevel and type are
        // Ints.
        @FormUrlEncoded
        @POST("https://washer.example/api/operInfo/bleControl")
        fun bleControlOper(@Field("deviceName") deviceName: String,
                           @Field("reviceCode") reviceCode: String,
                           @Field("washingMode") washingMode: Int,
                           @Field("waterLevel") waterLevel: Int,
                           @Field("type") type: Int):ApiCall<ServerResult<String>>

        // Paged list of WashOrder.
        @FormUrlEncoded
        @POST("https://washer.example/api/operInfo/getOperList2")
        fun getOperList2(@Field("pageSize") pageSize: Int,
                             @Field("pageNum") pageNum: Int):ApiCall<ServerResult<List<WashOrder>>>

        // Posts a type string and returns a String payload.
        @FormUrlEncoded
        @POST("https://washer.example/api/visitRecord/submit")
        fun submitVisitRecord(@Field("type") type: String):ApiCall<ServerResult<String>>

        // The Kotlin parameter type is posted under the key areaCode.
        @FormUrlEncoded
        @POST("https://washer.example/api/conf/getConfByArea")
        fun getConfByArea(@Field("areaCode") type: String):ApiCall<ServerResult<AreaConfigBean>>

        // The calls below have no other declared endpoint that does their work.
        @FormUrlEncoded
        @POST("https://washer.example/api/account/register")
        fun register(@Field("name") name: String,
                     @Field("password") password: String,
                     @Field("areaCode") areaCode: String,
                     @Field("validCode") validCode: String,
                     @Field("deviceId") deviceId: String,
                     @Field("deviceName") deviceName: String):ApiCall<ServerResult<Userinfo>>

        // The Int id is sent as a decimal string.
        @FormUrlEncoded
        @POST("https://washer.example/api/userInfo/getUserInfoById")
        fun getUserInfoById(@Field("id") id: Int):ApiCall<ServerResult<Userinfo>>

        // The unread count is decoded as an Int.
        @FormUrlEncoded
        @POST("https://washer.example/api/message/getUnreadCount")
        fun getUnreadCount(@Field("account") account: String):ApiCall<ServerResult<Int>>

        // Returns a string map for a device.
        @FormUrlEncoded
        @POST("https://washer.example/api/deposit/getDeposit")
        fun getDeposit(@Field("deviceName") deviceName: String):ApiCall<ServerResult<Map<String,String>>>

        // Pages with pageNum before pageSize and decodes a list of Message.
        @FormUrlEncoded
        @POST("https://washer.example/api/message/getMessageList")
        fun getMessageList(@Field("type") type: Int,
                           @Field("pageNum") pageNum: Int,
                           @Field("pageSize") pageSize: Int):ApiCall<ServerResult<List<Message>>>

        // userId is a String while orderId is a Long, and the payload is untyped.
        @FormUrlEncoded
        @POST("https://washer.example/api/shop/orders/refund")
        fun refundOrder(@Field("userId") userId: String,
                        @Field("orderId") orderId: Long):ApiCall<ServerResult<Any>>

        // areaCode is the only nullable parameter. Retrofit skips a null @Field, so a null value
        // drops the areaCode key from the body instead of sending it empty.
        @FormUrlEncoded
        @POST("https://washer.example/api/appointment/submit")
        fun submitAppointment(@Field("areaCode") areaCode: String?,
                              @Field("name") name: String,
                              @Field("phone") phone: String,
                              @Field("equipmentId") equipmentId: String,
                              @Field("channel") channel: String,
                              @Field("money") money: String,
                              @Field("payType") payType: String,
                              @Field("deviceId") deviceId: String,
                              @Field("deviceName") deviceName: String):ApiCall<ServerResult<Userinfo>>

        // All three ids are strings, and the reply is an untyped map.
        @FormUrlEncoded
        @POST("https://washer.example/api/appointment/status")
        fun checkStatus(@Field("appointmentId") appointmentId: String,
                        @Field("equipId") equipId: String,
                        @Field("userId") userId: String):ApiCall<ServerResult<Map<String,Any>>>

        // Posts six string fields and returns a Userinfo.
        @FormUrlEncoded
        @POST("https://washer.example/api/appointment/confirm")
        fun confirmPayment(@Field("account") account: String,
                           @Field("phone") phone: String,
                           @Field("appointmentId") appointmentId: String,
                           @Field("validCode") validCode: String,
                           @Field("deviceId") deviceId: String,
                           @Field("deviceName") deviceName: String):ApiCall<ServerResult<Userinfo>>
    }
}
