/*
 * Robolectric tests that drive CounterModel and PaymentModel against a local WasherServer, and
 * that check how app.rx handles an expired login and an unreadable reply. Before each test, setUp
 * registers a fresh phone number through the captcha, SMS code and register calls, saves the
 * returned user and marks the app logged in. Results land in said from the test views, and until
 * pumps the main looper while waiting on it.
 */
package app.rx

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import com.sys.AppState
import com.sys.washmashine.bean.common.Userinfo
import com.sys.washmashine.constant.ServerErrorCode
import com.sys.washmashine.core.ktx.initContext
import com.sys.washmashine.mvp.activity.base.HostActivity
import com.sys.washmashine.mvp.model.CounterModel
import com.sys.washmashine.mvp.model.PaymentModel
import com.sys.washmashine.network.retrofit.api.RetrofitClient
import com.sys.washmashine.network.retrofit.api.WashApi
import com.sys.washmashine.utils.PayManager
import com.sys.washmashine.utils.TipUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.net.URL
import view.CounterView
import view.PaymentView

/** The models (mvp.model) through app.rx against the washer stand-in, and the 105 login-expired rule. */
@RunWith(RobolectricTestRunner::class)
class ModelsTest {
    private lateinit var server: WasherServer
    private lateinit var phone: String
    /**
     * Every view callback appends here; the tests wait on its size and compare its entries.
     */
    private val said = mutableListOf<Any?>()

    @Before
    fun setUp() {
        initContext(RuntimeEnvironment.getApplication())
        TipUtil.init(RuntimeEnvironment.getApplication())
        server = WasherServer.shared()
        // This is set before the first request below is made.
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.url())
        // The number is unique per run against the shared server: "136" plus nanoTime mod 10^8,
        // padded to 8 digits. For example, a remainder of 1234 gives 13600001234.
        phone = "136" + (System.nanoTime() % 100000000).toString().padStart(8, '0')
        val uuid = "u" + System.nanoTime()
        // The image for this uuid is opened before getValidCode, which then sends the captcha the
        // server holds for the same uuid.
        URL(RetrofitClient.resolve("https://washer.example/api/ImageServlet/getImg?uuid=$uuid")).openStream().close()
        // register below takes the SMS code the server holds for the phone after this call.
        WashApi.washApi.getValidCode(phone, uuid, server.captchaOf(uuid)).toBlocking().single()
        AppState.saveUserInfo(WashApi.washApi.register(phone, "pw", "440100", server.smsCodeOf(phone), "d", "n").toBlocking().single().rsObj)
        AppState.setLoggedIn(true)
    }

    /**
     * Resets the login flag that setUp set.
     */
    @After
    fun tearDown() = AppState.setLoggedIn(false)

    /**
     * Polls for up to 20 s, idling the main looper on every 20 ms round so posted callbacks run.
     * The final assert fails the test if the condition never held.
     */
    private fun until(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what())
    }

    /**
     * Builds HostActivity through its full lifecycle, opened on the page given as its id extra.
     */
    private fun host(page: Int) =
        Robolectric.buildActivity(HostActivity::class.java, Intent().putExtra(HostActivity.EXTRA_ID, page)).setup().get()

    /**
     * A profile success records only the phone, so it can be compared with the registered number.
     */
    private fun counterView(fragment: Fragment) = object : CounterView {
        override fun getFragment() = fragment
        override fun onUnreadCountLoaded(count: Int?) { said += count }
        override fun onUnreadCountFailed(message: String?) { said += message }
        override fun onUserProfileLoaded(userinfo: Userinfo?) { said += userinfo?.phone }
        override fun onUserProfileFailed(message: String?) { said += message }
    }

    @Test
    fun modelsAnswerTheirViewsFromTheServer() {
        val page = host(151).page
        val counter = CounterModel().apply { attachView(counterView(page)) }
        counter.fetchUserProfile(phone, null, null)
        until { said.size == 1 }
        assertEquals(phone, said[0])
        counter.fetchUnreadCount(phone)
        until { said.size == 2 }
        assertEquals(1, said[1]) // the welcome message
        val payment = PaymentModel()
        payment.attachView(object : PaymentView {
            override fun getFragment() = page
            override fun onPayParamsLoaded(payParams: MutableMap<String, String>, quantity: Int) { said += payParams["prepayid"]; said += payParams["orderFee"]; said += quantity }
            override fun onPayParamsFailed(message: String?) { said += message }
            override fun onUserProfileLoaded(userinfo: Userinfo?) {}
            override fun onUserProfileFailed(message: String?) {}
            override fun onPayStart() {}
            override fun onPaySuccess() {}
            override fun onPayError(what: String?) {}
            override fun onPayCancel() {}
        })
        // The three pay callbacks add the prepay id, the fee and the quantity, taking said from 2
        // entries to 5.
        payment.submitPayParams("440100", PayManager.PayOrderParams().setPrice(10.0).setPayType(2).setQuantity(1).setCount(3))
        until { said.size == 5 }
        // each param in its own field: pay type 2 brings the WeChat pay request, the price is the fee
        assertTrue((said[2] as String).startsWith("wxR"))
        assertEquals("10.0", said[3])
        assertEquals(1, said[4])
    }

    @Test
    fun loginExpiredLeavesThePageForTheLoginPage() {
        val host = host(151)
        WashApi.washApi.logout().toBlocking().single()
        // After logout the request fails as an expired login. On an ordinary page the view hears
        // nothing, the page finishes and the login page is started.
        CounterModel().apply { attachView(counterView(host.page)) }.fetchUserProfile(phone, null, null)
        until { host.isFinishing }
        assertFalse(AppState.isLoggedIn())
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast())
        assertEquals(HostActivity.PAGE_LOGIN, shadowOf(host).nextStartedActivity.getIntExtra(HostActivity.EXTRA_ID, 0))
        assertTrue(said.isEmpty())
    }

    @Test
    fun loginExpiredOnTheLoginPageGoesToItsSubscriber() {
        // This is the same expiry on the login page itself: no page is started, and the
        // subscriber's error receives code 105 and the message.
        val login = host(HostActivity.PAGE_LOGIN)
        WashApi.washApi.logout().toBlocking().single()
        WashApi.washApi.getUserInfo(phone)
            .compose(ApiResultHelper.resultTransformer(login))
            .compose(SchedulerHelper.schedulersTransformer())
            .subscribe(object : ApiSubscriber<Userinfo>(login) {
                override fun next(t: Userinfo) { said += t }
                override fun error(errorCode: Int, errorMsg: String, data: Any?) { said += errorCode; said += errorMsg }
            })
        until { said.size == 2 }
        assertEquals(listOf<Any?>(105, "登录已过期，请重新登录"), said)
        assertTrue(shadowOf(login).nextStartedActivity == null)
    }

    @Test
    fun aReplyThatCannotBeReadGoesToItsSubscriberAsAServerError() {
        // Observable.error delivers on subscribe, so this assert needs no until. The parse failure
        // is reported with SERVER_EXCEPTION's code and message.
        rx.Observable.error<Userinfo>(com.google.gson.JsonSyntaxException("not json"))
            .subscribe(object : ApiSubscriber<Userinfo>(host(151)) {
                override fun next(t: Userinfo) { said += t }
                override fun error(errorCode: Int, errorMsg: String, data: Any?) { said += errorCode; said += errorMsg }
            })
        assertEquals(listOf<Any?>(ServerErrorCode.SERVER_EXCEPTION.code, ServerErrorCode.SERVER_EXCEPTION.chineseMessage), said)
    }
}
