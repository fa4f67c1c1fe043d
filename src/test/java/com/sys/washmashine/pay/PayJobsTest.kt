/*
 * Drives the app's payment paths under Robolectric against the shared WasherServer, with a newly
 * registered user signed in before each test. The tests cover the wash-shop pay-way dialog, order
 * creation through WashShopVM.createOrderV3 for WeChat and Alipay, Alipay OAuth, Alipay result
 * handling in PayManager, and the WeChat entry activities' callbacks. The test object registers on
 * the default EventBus so the three @Subscribe methods collect WeChat pay, login and share events
 * into events. tearDown undoes that registration, clears WeChatHelper's API and signs out. until
 * pumps the main looper while work elsewhere finishes, and recordingWxApi takes WeChat's place so
 * sent requests can be inspected.
 */
package com.sys.washmashine.pay

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.sys.AppState
import com.sys.washmashine.core.ShareWechatSuccessEvent
import com.sys.washmashine.core.WechatLoginEvent
import com.sys.washmashine.core.WechatPayStatusEvent
import com.sys.washmashine.core.helper.AliCenter
import com.sys.washmashine.core.ktx.initContext
import com.sys.washmashine.core.repository.repository.remote.impl.RemotePayRepositoryImpl
import com.sys.washmashine.mvp.fragment.washshop.PayWaySelectDialog4WashShop
import com.sys.washmashine.mvp.fragment.washshop.WashShopVM
import com.sys.washmashine.mvp.fragment.washshop.createOrderV3
import com.sys.washmashine.network.retrofit.api.RetrofitClient
import com.sys.washmashine.network.retrofit.api.WashApi
import com.sys.washmashine.utils.PayManager
import com.sys.washmashine.utils.WeChatHelper
import com.sys.washmashine.wxapi.WXEntryActivity
import com.sys.washmashine.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.washer.WasherServer
import java.lang.reflect.Proxy
import java.net.URL

/** The pay jobs: wash-shop order and pay way, WeChat callbacks, Alipay pay and OAuth. */
@RunWith(RobolectricTestRunner::class)
class PayJobsTest {
    private lateinit var server: WasherServer
    /**
     * Filled only while this object is registered on EventBus, between setUp and tearDown, and
     * read in posting order by the WeChat callback tests.
     */
    private val events = mutableListOf<Any>()

    /**
     * EventBus picks these up by the annotation and parameter type. With no thread mode given they
     * run on the posting thread, so an event is already in events when onResp returns.
     */
    @Subscribe fun on(e: WechatPayStatusEvent) { events += e }
    @Subscribe fun on(e: WechatLoginEvent) { events += e }
    @Subscribe fun on(e: ShareWechatSuccessEvent) { events += e }

    @Before
    fun setUp() {
        // Hands the Robolectric application to initContext before any of the state or network
        // calls below.
        initContext(RuntimeEnvironment.getApplication())
        server = WasherServer.shared()
        // Set before any WashApi call, so the sign-up requests below go to server.url().
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.url())
        // An 11-digit phone unique to this run: 137 plus nanoTime's last eight digits, left-padded
        // with zeros. For example, a nanoTime ending in ...123456789 gives 23456789, so the phone
        // is 13723456789.
        val phone = "137" + (System.nanoTime() % 100000000).toString().padStart(8, '0')
        val uuid = "u" + System.nanoTime()
        // Fetching the captcha image for uuid comes first, so the server holds a captcha that
        // captchaOf can read back in the next step.
        URL(RetrofitClient.resolve("https://washer.example/api/ImageServlet/getImg?uuid=$uuid")).openStream().close()
        // Passing the right captcha asks for an SMS code for phone. toBlocking().single() waits
        // for the one reply.
        WashApi.washApi.getValidCode(phone, uuid, server.captchaOf(uuid)).toBlocking().single()
        // Registers with the server's SMS code and stores the returned user in AppState, so each
        // test's pay calls run signed in.
        AppState.saveUserInfo(WashApi.washApi.register(phone, "pw", "440100", server.smsCodeOf(phone), "d", "n").toBlocking().single().rsObj)
        // Registered only after sign-up has finished, so collecting starts with the test body.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        // WeChatHelper is a shared instance, so a recording API set by one test is cleared here
        // instead of reaching the next.
        WeChatHelper.getInstance().wxApi = null
        AppState.setLoggedIn(false)
    }

    /**
     * Polls what for up to 20 seconds, idling the main looper each round so work posted to it can
     * run. A condition still false at the deadline fails the assertion below.
     */
    private fun until(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Checks once more after the loop, so a condition that turned true on the last round
        // passes and a timeout fails here.
        assertTrue(what())
    }

    /** A WeChat API that records what the app sends, WeChat being not here. */
    private fun recordingWxApi(sent: MutableList<BaseReq>) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
        when (m.name) {
            "sendReq" -> { sent += args[0] as BaseReq; true }
            "isWXAppInstalled", "registerApp", "handleIntent" -> false
            else -> null
        }
    } as IWXAPI

    /**
     * Each call builds a new FragmentActivity and runs it through setup, giving dialogs and view
     * models a live host.
     */
    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun payWayDialogOffersWeChatAndAlipay() {
        val activity = activity()
        var chosen = -1
        // payCallback receives the chosen row's pay way as its first argument, so chosen stays -1
        // until a row is clicked.
        val dialog = PayWaySelectDialog4WashShop(12.5).apply { payCallback = { way, _ -> chosen = way } }
        dialog.show(activity.supportFragmentManager, "pay")
        // Runs the show transaction so the dialog's view exists before requireView.
        shadowOf(Looper.getMainLooper()).idle()
        val root = dialog.requireView()
        // The price 12.5 is shown with two decimals, as 12.50.
        assertEquals("需支付￥12.50", (root.findViewById<android.widget.TextView>(com.sys.washmashine.R.id.payway_v3_price)).text.toString())
        val rows = root.findViewById<android.widget.LinearLayout>(com.sys.washmashine.R.id.payway_container)
        assertEquals(2, rows.childCount)
        // The second row must report way 1, the same code that the Alipay order test below passes
        // to createOrderV3.
        rows.getChildAt(1).performClick()
        until { chosen == 1 }
        assertTrue(dialog.selected)
    }

    @Test
    fun noPayWayAndWeChatNotInstalledMakeNoOrder() {
        val activity = activity()
        val vm = WashShopVM()
        // Way -1 means no choice was made: createOrderV3 only shows a toast.
        vm.createOrderV3("N1", -1, activity, null)
        assertEquals("请选择付款方式", ShadowToast.getTextOfLatestToast())
        // Way 2 is WeChat, and with no WeChat package installed the call stops at a toast.
        vm.createOrderV3("N2", 2, activity, "JD_WX")
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast())
        // The server answers 500 for both order numbers, which shows neither call created an
        // order.
        runBlocking {
            assertEquals(500, RemotePayRepositoryImpl.getApi().getWashOrderState("N1").code)
            assertEquals(500, RemotePayRepositoryImpl.getApi().getWashOrderState("N2").code)
        }
    }

    @Test
    fun weChatOrderSendsThePayRequestOfTheServerOrder() {
        val activity = activity()
        // recordingWxApi answers false to isWXAppInstalled, so createOrderV3's install check is
        // met by this installed WeChat package.
        shadowOf(activity.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.tencent.mm" })
        val sent = mutableListOf<BaseReq>()
        WeChatHelper.getInstance().wxApi = recordingWxApi(sent)
        WashShopVM().createOrderV3("W9", 2, activity, "JD_WX")
        // The pay request is sent only once the server's order reply arrives, so wait for it.
        until { sent.isNotEmpty() }
        val req = sent[0] as PayReq
        // The server's prepay id for W9 is "wx" plus the order number, showing the request is
        // built from the server's answer.
        assertEquals("wxW9", req.prepayId)
        assertEquals("Sign=WXPay", req.packageValue)
        // The server recorded pay way 2 (WeChat) for W9.
        runBlocking { assertEquals(2, RemotePayRepositoryImpl.getApi().getWashOrderState("W9").data!!.payWay) }
    }

    /** No Alipay app here: the SDK answers for itself (5000, a status the pay table leaves alone), and nothing says paid. */
    @Test
    fun alipayOrderGoesToTheSdkWithTheServerOrder() {
        val activity = activity()
        val vm = WashShopVM()
        vm.createOrderV3("A9", 1, activity, "JD_ALIPAY")
        // Polls until the server has an order A9, which exists only once createOrderV3's request
        // has reached it.
        until { runBlocking { RemotePayRepositoryImpl.getApi().getWashOrderState("A9").success } }
        runBlocking { assertEquals(1, RemotePayRepositoryImpl.getApi().getWashOrderState("A9").data!!.payWay) }
        // The loading indicator was set while the order was made.
        assertTrue(vm.loadingBar().value != null)
        // The SDK's own answer does not mark A9 as paid.
        assertNull(vm.paySuccessOrderNumber.value)
    }

    @Test
    fun alipayOAuthEndsWithTheSdkAnswer() {
        val activity = activity()
        var code: String? = null
        // Launched on MainScope, so it runs on the main looper that until idles.
        MainScope().launch { AliCenter.openAuthScheme(activity, "apiname=com.alipay.account.auth&app_id=standin") { code = it } }
        // With no Alipay app present, the outcome is a failure toast, and the callback never gets
        // a code.
        until { ShadowToast.getTextOfLatestToast()?.startsWith("调用失败") == true }
        assertNull(code)
    }

    /** Alipay's answers through PayManager's result handler: paid, cancelled, failed, still confirming. */
    @Test
    fun alipayAnswersReachThePayCallback() {
        val said = mutableListOf<String>()
        // PayManager is a shared instance, and setPayCallback returns it, so resultHandler is
        // called on the same manager.
        val manager = PayManager.getInstance().setPayCallback(object : PayManager.PayCallback {
            override fun onStart() {}
            override fun onCancel() { said += "cancel" }
            override fun onSuccess() { said += "success" }
            override fun onError(message: String) { said += message }
        })
        for (status in listOf("9000", "6004", "6001", "8000", "6002")) {
            // Each message carries a result string in the resultStatus={...} form that the handler
            // parses.
            manager.resultHandler.handleMessage(android.os.Message.obtain(null, 1, "resultStatus={$status};memo={};result={}"))
        }
        // Five statuses give four callback entries, so the list fixes both which callback each
        // status reaches and that one status reaches none.
        assertEquals(listOf("success", "cancel", "支付失败,请重试", "请检查网络连接状况后重新购买"), said)
    }

    private fun payResp(code: Int) = PayResp().apply { errCode = code }

    @Test
    fun weChatPayResultReachesCallbackAndEvent() {
        val said = mutableListOf<String>()
        PayManager.getInstance().setPayCallback(object : PayManager.PayCallback {
            override fun onStart() {}
            override fun onCancel() { said += "cancel" }
            override fun onSuccess() { said += "success" }
            override fun onError(message: String) { said += message }
        })
        for (code in listOf(BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_COMM)) {
            // A new WXPayEntryActivity is built for each code, because each one finishes after
            // handling a response.
            val page = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
            page.onResp(payResp(code))
            assertTrue(page.isFinishing)
        }
        // ERR_OK, ERR_USER_CANCEL and ERR_COMM reach onSuccess, onCancel and onError in turn.
        assertEquals(listOf("success", "cancel", "支付失败"), said)
        // Each response also posts a WechatPayStatusEvent carrying the raw code: 0, -2 and -1.
        assertEquals(listOf(0, -2, -1), events.map { (it as WechatPayStatusEvent).status })
        // The latest toast comes from the last response, ERR_COMM.
        assertEquals("微信支付失败:(", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun weChatLoginShareAndMiniProgramCallbacks() {
        val login = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        login.onResp(SendAuth.Resp().apply { errCode = 0; code = "auth-1"; state = "s" })
        assertTrue(login.isFinishing)
        // single also checks that the login response posted exactly one event.
        assertEquals("auth-1", (events.single() as WechatLoginEvent).code)
        val share = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        share.onResp(SendMessageToWX.Resp().apply { errCode = 0 })
        // The share success event follows the login event, at index 1.
        assertTrue(events[1] is ShareWechatSuccessEvent)
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
        val mini = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // A cancelled mini-program launch shows a toast and finishes the page.
        mini.onResp(WXLaunchMiniProgram.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertTrue(mini.isFinishing)
        assertEquals("您取消了微信小程序启动", ShadowToast.getTextOfLatestToast())
    }
}
