/*
 * Kotlin Robolectric tests of the pay and mine API clients from RemotePayRepositoryImpl and
 * RepositoryProvider, which send the token LocalAccountRepositoryImpl keeps. setUp registers a new
 * phone through the captcha and SMS steps and saves the user, so each test starts signed in;
 * tearDown signs out. The tests cover order payment and state, a token refresh after the server
 * expires tokens, the Alipay auth calls and the server error message table.
 */
package com.sys.washmashine.core.repository

import com.sys.AppState
import com.sys.washmashine.constant.ServerErrorCode
import com.sys.washmashine.core.ktx.initContext
import com.sys.washmashine.core.repository.entity.to.HotelPayOrderTO
import com.sys.washmashine.core.repository.entity.to.account.AliPayGetAppInfoTO
import com.sys.washmashine.core.repository.entity.to.account.AliPayGetAuthTO
import com.sys.washmashine.core.repository.entity.to.WashShopPayOrderTO
import com.sys.washmashine.core.repository.repository.local.impl.LocalAccountRepositoryImpl
import com.sys.washmashine.core.repository.repository.remote.impl.RemotePayRepositoryImpl
import com.sys.washmashine.network.retrofit.api.RetrofitClient
import com.sys.washmashine.network.retrofit.api.WashApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.washer.WasherServer
import java.net.URL

/** The laundry API (PayApi) with the token interceptors, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PayApiTest {
    private lateinit var server: WasherServer

    @Before
    fun setUp() {
        initContext(RuntimeEnvironment.getApplication())
        server = WasherServer.shared()
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.url())
        // sign in on the washer API: the token and the session cookie are kept
        val phone = "139" + (System.nanoTime() % 100000000).toString().padStart(8, '0')
        val uuid = "u" + System.nanoTime()
        // The picture is fetched for the uuid first, and only then is its code read with
        // captchaOf.
        URL(RetrofitClient.resolve("https://washer.example/api/ImageServlet/getImg?uuid=$uuid")).openStream().close()
        WashApi.washApi.getValidCode(phone, uuid, server.captchaOf(uuid)).toBlocking().single()
        val user = WashApi.washApi.register(phone, "pw", "440100", server.smsCodeOf(phone), "d", "n").toBlocking().single().rsObj
        AppState.saveUserInfo(user)
    }

    @After
    fun tearDown() = AppState.setLoggedIn(false)

    @Test
    fun orderStateAndPay() = runBlocking {
        val api = RemotePayRepositoryImpl.getApi()
        // The state call is made before and after paying W1 on the same server, so the change from
        // code 500 to state 1 comes from payWashOrder.
        assertEquals(500, api.getWashOrderState("W1").code)
        val pay = api.payWashOrder(WashShopPayOrderTO("W1", "1"))
        assertTrue(pay.success)
        assertTrue(pay.data!!.payData!!.contains("out_trade_no=W1"))
        val state = api.getWashOrderState("W1")
        assertEquals(1, state.data!!.state)
        // The hotel order's second argument 9 is refused with 400, while 2 succeeds and is read
        // back as payWay 2.
        assertEquals(400, api.payHotelOrder(HotelPayOrderTO("H1", "9")).code)
        assertTrue(api.payHotelOrder(HotelPayOrderTO("H1", "2")).success)
        assertEquals(2, api.getHotelOrderState("H1").data!!.payWay)
    }

    @Test
    fun expiredTokenIsRefreshedOnce() = runBlocking {
        val old = LocalAccountRepositoryImpl.getInstance().getToken()
        // After expireTokens the saved token is stale; the call still succeeds and the saved token
        // changes, so the client fetched a new token and sent the request again.
        server.expireTokens()
        val pay = RemotePayRepositoryImpl.getApi().payWashOrder(WashShopPayOrderTO("W2", "2"))
        assertTrue(pay.success)
        assertNotEquals(old, LocalAccountRepositoryImpl.getInstance().getToken())
        // signed out, no refresh happens and the 401 answer comes through
        AppState.setLoggedIn(false)
        assertFalse(RemotePayRepositoryImpl.getApi().getWashOrderState("W2").success)
    }

    @Test
    fun alipayAuthAndChangeTokenThroughMineApi() = runBlocking {
        // The mine API comes from RepositoryProvider's remote API provider, not from
        // RemotePayRepositoryImpl.
        val api = app.repository.provider.RepositoryProvider.getRemoteApiProvider().getMineApi()
        assertTrue(api.getAliPayAuthUrl(AliPayGetAuthTO()).success)
        assertTrue(api.getAliPayAppInfo(AliPayGetAppInfoTO("auth-1")).success)
        // An empty auth code is refused with 400.
        assertEquals(400, api.getAliPayAppInfo(AliPayGetAppInfoTO("")).code)
        val old = LocalAccountRepositoryImpl.getInstance().getToken()
        val changed = api.refreshChangeToken()
        assertTrue(changed.success)
        // refreshChangeToken returns the new token in data, which differs from the one saved
        // before the call.
        assertNotEquals(old, changed.data)
    }

    @Test
    fun serverErrorCodeMessages() {
        assertEquals("登录已过期，请重新登录", ServerErrorCode.messageOf(105))
        assertEquals("充值模板不存在", ServerErrorCode.messageOf(402))
        // Known codes map to their own text; any other code, such as 7, gets one fallback string.
        assertEquals("Unknown error code", ServerErrorCode.messageOf(7))
    }
}
