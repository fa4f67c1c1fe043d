/*
 * Robolectric tests that drive the app's mvp models against WasherServer and check what each model
 * tells its view. model attaches a dynamic proxy of the view interface that records each call
 * except getFragment, as its name and arguments, in said, and answers getFragment with the page
 * HostActivity hosts for id 151. heard idles the main looper until a call of that name is in said,
 * removes it and returns its arguments. Direct WashApi calls (register, smsCode) set up accounts
 * and codes where a test needs them first.
 */
package com.sys.washmashine.network.retrofit.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sys.AppState;
import com.sys.washmashine.bean.common.Goods;
import com.sys.washmashine.bean.common.MallHomeCateBean;
import com.sys.washmashine.bean.common.OrderContentBean;
import com.sys.washmashine.bean.common.ServerResult;
import com.sys.washmashine.bean.common.Userinfo;
import com.sys.washmashine.core.ktx.ContextKt;
import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.sys.washmashine.mvp.model.AreaModel;
import com.sys.washmashine.mvp.model.GoodsModel;
import com.sys.washmashine.mvp.model.MallCategoryModel;
import com.sys.washmashine.mvp.model.OrderDetailModel;
import com.sys.washmashine.mvp.model.OrderModel;
import com.sys.washmashine.mvp.model.RegisterModel;
import com.sys.washmashine.mvp.model.UserInfoModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import base.BasePresenter;
import rx.Observable;
import standin.washer.WasherServer;
import view.AreaView;
import view.BaseView;
import view.GoodsView;
import view.MallCategoryView;
import view.OrderDetailView;
import view.OrderView;
import view.RegisterView;
import view.UserInfoView;

/** The washer API jobs through the models that own them (mvp.model), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WashApiTest {
    /**
     * Bumped before each test; with 001 appended the first PHONE is 13800001001.
     */
    static int phones = 13800000;
    String PHONE;
    WasherServer server;
    WashApi.ApiService api;
    HostActivity host;
    /** What the models told their views: the method's name, then its arguments. */
    final List<List<Object>> said = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        ContextKt.initContext(RuntimeEnvironment.getApplication());
        server = WasherServer.shared();
        PHONE = String.valueOf(++phones) + "001";
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.url());
        api = WashApi.washApi;
        // The page HostActivity hosts here is what the proxy returns from getFragment.
        host = Robolectric.buildActivity(HostActivity.class, new Intent().putExtra(HostActivity.EXTRA_ID, 151)).setup().get();
    }

    @After
    public void tearDown() {
        // Signs out after each test so the next starts with no user.
        AppState.setLoggedIn(false);
    }

    static <T> ServerResult<T> call(Observable<ServerResult<T>> call) {
        // Blocks for the one result; BlockingObservable.single throws if the Observable emits no
        // item or more than one.
        return call.toBlocking().single();
    }

    /** The model, answering a view on the page that records what it is told. */
    <V extends BaseView, M extends BasePresenter<V>> M model(M model, Class<V> view) {
        // Calls other than getFragment are recorded and answered with null, which fits view
        // methods that return nothing.
        model.attachView(view.cast(Proxy.newProxyInstance(view.getClassLoader(), new Class<?>[]{view}, (proxy, m, args) -> {
            if (m.getName().equals("getFragment")) return host.getPage();
            // args is null for a method with no parameters, so an empty list is recorded then.
            List<Object> call = new ArrayList<>(Arrays.asList(args == null ? new Object[0] : args));
            // The method name goes first, so a record reads name, then arguments.
            call.add(0, m.getName());
            said.add(call);
            return null;
        })));
        return model;
    }

    /** Waits until the view is told name, and gives what it was told. */
    List<Object> heard(String name) throws InterruptedException {
        // Up to 20 seconds of real time, idling the main looper each round so view calls posted to
        // it run.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (List<Object> call : said) {
                // The match is removed as it is returned, so each recorded call satisfies one
                // wait: two waits for the same name need two calls; subList drops the name.
                if (call.get(0).equals(name) && said.remove(call)) return call.subList(1, call.size());
            }
            Thread.sleep(20);
        }
        // The message lists what the view did hear, to show where the flow went instead.
        throw new AssertionError(name + " never came; the view was told " + said);
    }

    /** What a user reads off the captcha picture, and the SMS code the server then sends. */
    String smsCode(String phone) throws Exception {
        String uuid = "u" + System.nanoTime();
        new URL(RetrofitClient.resolve("https://washer.example/api/ImageServlet/getImg?uuid=" + uuid)).openStream().close();
        // getValidCode has to succeed, with success 1, before smsCodeOf has a code to read.
        assertEquals(1, call(api.getValidCode(phone, uuid, server.captchaOf(uuid))).getSuccess());
        return server.smsCodeOf(phone);
    }

    Userinfo register(String phone) throws Exception {
        ServerResult<Userinfo> r = call(api.register(phone, "e10adc3949ba59abbe56e057f20f883e", "440100", smsCode(phone), "dev", "phone"));
        assertEquals(1, r.getSuccess());
        return r.getRsObj();
    }

    @Test
    public void registerWithCaptchaAndSmsCode() throws Exception {
        RegisterModel model = model(new RegisterModel(), RegisterView.class);
        String uuid = "r" + System.nanoTime();
        model.loadCaptchaImage(uuid);
        assertNotNull(heard("onCaptchaLoaded").get(0));
        // a wrong picture code: the message, and a new picture
        model.sendVerifyCode(uuid, PHONE, "0");
        heard("onRequestFailed");
        // heard removed the first picture's record, so this wait needs the new picture sent after
        // the failure.
        heard("onCaptchaLoaded");
        model.sendVerifyCode(uuid, PHONE, server.captchaOf(uuid));
        assertEquals(PHONE, heard("onVerifyCodeSent").get(0));
        model.register(PHONE, "123456", "440100", server.smsCodeOf(PHONE));
        assertEquals(PHONE, ((Userinfo) heard("onRegisterSuccess").get(0)).getPhone());
        // A register through the model leaves AppState signed in.
        assertTrue(AppState.isLoggedIn());
    }

    @Test
    public void userInfoSavedAndWeChatLogin() throws Exception {
        Userinfo user = register(PHONE);
        UserInfoModel model = model(new UserInfoModel(), UserInfoView.class);
        model.fetchUserInfo("440100");
        assertEquals(PHONE, ((Userinfo) heard("onUserInfoLoaded").get(0)).getPhone());
        assertEquals(PHONE, AppState.getUser().getPhone());
        model.login("440100", "wx-" + PHONE);
        // Before the bind, a WeChat sign-in with this id fails.
        heard("onLoginFailed");
        // once the WeChat account is bound to the phone, the WeChat sign-in saves that user
        assertEquals(1, call(api.wechatBind("440100", "wx-" + PHONE, "", smsCode(PHONE), PHONE, "", "", "m", "15")).getSuccess());
        model.fetchUserInfoByArea("wx-" + PHONE);
        // The sign-in by the bound WeChat id gives back the same user id that register created.
        assertEquals(user.getId(), ((Userinfo) heard("onAreaLoginSuccess").get(0)).getId());
        // an area the server doesn't name
        model(new AreaModel(), AreaView.class).loadAreaName("999999");
        assertEquals("未知区域", heard("onAreaNameLoaded").get(0));
    }

    @Test
    public void goodsByPagesOfTenAndCategories() throws Exception {
        // the page's two flags come back with the categories
        model(new MallCategoryModel(), MallCategoryView.class).loadCategories(1L, true, false);
        List<Object> cates = heard("onCategoriesLoaded");
        // The category list is argument 0; the two flags passed in come back as arguments 1 and 2.
        assertEquals(Arrays.asList(true, false), cates.subList(1, 3));
        GoodsModel goods = model(new GoodsModel(), GoodsView.class);
        goods.loadGoodsList("", 1);
        List<String> all = names(heard("onGoodsLoaded").get(0));
        // pages of ten: a first page short of ten has no second
        assertTrue(all.size() > 0 && all.size() < 10);
        goods.loadGoodsList("", 2);
        assertTrue(names(heard("onGoodsLoaded").get(0)).isEmpty());
        // The first category's id narrows the list to a smaller part of page 1.
        goods.loadGoodsPage("", ((MallHomeCateBean) ((List<?>) cates.get(0)).get(0)).getId(), 1);
        List<String> cate = names(heard("onGoodsLoaded").get(0));
        assertTrue(cate.size() > 0 && cate.size() < all.size() && all.containsAll(cate));
    }

    static List<String> names(Object goods) {
        List<String> names = new ArrayList<>();
        for (Object g : (List<?>) goods) names.add(((Goods) g).getName());
        return names;
    }

    @Test
    public void shopOrderDetailPayAndDelete() throws Exception {
        register(PHONE);
        String cart = call(api.buyNow(1000L)).getRsObj().getId();
        // Both orders come from the same cart, with pay mode 3 and then 2; orderId comes back as a
        // string in a map and is parsed to a long.
        long alipay = Long.parseLong(call(api.submitCartOrder(cart, 3, "", 39.9, 39.9, 0.0, BigInteger.ONE, "", "0", "")).getRsObj().get("orderId"));
        long wechat = Long.parseLong(call(api.submitCartOrder(cart, 2, "", 39.9, 39.9, 0.0, BigInteger.ONE, "", "0", "")).getRsObj().get("orderId"));
        OrderDetailModel model = model(new OrderDetailModel(), OrderDetailView.class);
        model.loadOrderDetail(alipay);
        OrderContentBean order = (OrderContentBean) heard("onOrderDetailLoaded").get(0);
        // pay mode 3 pays by Alipay, any other by WeChat
        model.payOrder(order);
        assertTrue(((String) heard("onAlipayInfoLoaded").get(0)).contains("out_trade_no=" + alipay));
        model.loadOrderDetail(wechat);
        model.payOrder((OrderContentBean) heard("onOrderDetailLoaded").get(0));
        List<Object> wx = heard("onWechatPayInfoLoaded");
        assertEquals("wx" + wechat, ((Map<?, ?>) wx.get(0)).get("prepayid"));
        // The WeChat answer's second argument is the order's pay mode, 2.
        assertEquals(2, wx.get(1));
        model.refundOrder(alipay);
        // Refund fails on this order, delete succeeds, and after deletion the order can no longer
        // be loaded.
        heard("onRefundFailed");
        model.deleteOrder(alipay);
        heard("onDeleted");
        model.loadOrderDetail(alipay);
        heard("onOrderDetailFailed");
    }

    @Test
    public void appointmentStatusAndConfirm() throws Exception {
        Userinfo user = register(PHONE);
        OrderModel model = model(new OrderModel(), OrderView.class);
        model.submitAppointment("张三", "", "E1", "app", "washer", "3", "1");
        // An empty phone number is refused.
        heard("onRequestFailed");
        model.submitAppointment("张三", PHONE, "E1", "app", "washer", "3", "1");
        assertEquals(PHONE, ((Userinfo) heard("onAppointmentSubmitted").get(0)).getPhone());
        // the stand-in numbers the appointment right after the account
        String id = "A" + (Long.parseLong(user.getId()) + 1);
        model.checkStatus("E1", id, user.getId());
        heard("onStatusChecked");
        model.checkStatus("E2", id, user.getId());
        // The same appointment id under E2 fails, so the status check ties the appointment to E1.
        heard("onRequestFailed");
        model.confirmPayment(PHONE, PHONE, id, "000000");
        // A wrong SMS code is refused; the real one from smsCode confirms, and the code comes back
        // as the view's second argument.
        heard("onRequestFailed");
        String code = smsCode(PHONE);
        model.confirmPayment(PHONE, PHONE, id, code);
        assertEquals(code, heard("onPaymentConfirmed").get(1));
        assertTrue(AppState.isLoggedIn());
    }
}
