package com.sys.washmashine.network.retrofit.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sys.AppState;
import com.sys.washmashine.bean.common.Goods;
import com.sys.washmashine.bean.common.InfoVideo;
import com.sys.washmashine.bean.common.MallHomeCateBean;
import com.sys.washmashine.bean.common.OrderContentBean;
import com.sys.washmashine.bean.common.ServerResult;
import com.sys.washmashine.bean.common.ShopCart;
import com.sys.washmashine.bean.common.Userinfo;
import com.sys.washmashine.core.ktx.ContextKt;
import com.sys.washmashine.core.repository.repository.local.impl.LocalAccountRepositoryImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.net.URL;
import java.util.List;
import java.util.Map;

import rx.Observable;
import standin.washer.WasherServer;

/** The washer API jobs, called through WashApi.washApi against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WashApiTest {
    static int phones = 13800000;
    String PHONE;
    WasherServer server;
    WashApi.ApiService api;

    @Before
    public void setUp() throws Exception {
        ContextKt.initContext(RuntimeEnvironment.getApplication());
        server = WasherServer.shared();
        PHONE = String.valueOf(++phones) + "001";
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.url());
        api = WashApi.washApi;
    }

    @After
    public void tearDown() {
        AppState.setLoggedIn(false);
    }

    static <T> ServerResult<T> call(Observable<ServerResult<T>> call) {
        return call.toBlocking().single();
    }

    /** Reads the captcha picture as the app does (its uuid), then what it shows, and asks for the SMS. */
    String smsCode(String phone) throws Exception {
        String uuid = "u" + System.nanoTime();
        new URL(RetrofitClient.resolve("https://washer.example/api/ImageServlet/getImg?uuid=" + uuid)).openStream().close();
        assertEquals(1, call(api.getValidCode(phone, uuid, server.captchaOf(uuid))).getSuccess());
        return server.smsCodeOf(phone);
    }

    Userinfo register(String phone) throws Exception {
        ServerResult<Userinfo> r = call(api.register(phone, "e10adc3949ba59abbe56e057f20f883e", "440100", smsCode(phone), "dev", "phone"));
        assertEquals(1, r.getSuccess());
        AppState.saveUserInfo(r.getRsObj());
        return r.getRsObj();
    }

    @Test
    public void registerWithCaptchaAndSmsCode() throws Exception {
        assertEquals(203, call(api.getValidCode(PHONE, "nope", "0000")).getSuccess());
        assertEquals(400, call(api.getValidCode("", "nope", "0000")).getSuccess());
        Userinfo user = register(PHONE);
        assertEquals(PHONE, user.getPhone());
        assertEquals(user.getToken(), LocalAccountRepositoryImpl.getInstance().getToken());
        assertEquals(203, call(api.register(PHONE + "2", "x", "440100", "123", "dev", "phone")).getSuccess());
    }

    @Test
    public void loginLogoutAndSessionRestore() throws Exception {
        register(PHONE);
        assertEquals(1, call(api.logout()).getSuccess());
        AppState.setLoggedIn(false);
        assertFalse(LocalAccountRepositoryImpl.getInstance().isLogin());
        assertEquals(105, call(api.getUserInfo("440100")).getSuccess());

        ServerResult<Userinfo> login = call(api.codeLogin("440100", PHONE, "u", smsCode(PHONE), "m", "15"));
        AppState.saveUserInfo(login.getRsObj());
        String token = LocalAccountRepositoryImpl.getInstance().getToken();
        assertEquals(login.getRsObj().getToken(), token);
        // the saved phone and token restore the session
        ServerResult<Userinfo> restored = call(api.autoLogin("440100", AppState.getUser().getPhone(), token, "m", "15"));
        assertEquals(1, restored.getSuccess());
        assertEquals(105, call(api.autoLogin("440100", PHONE, "stale", "m", "15")).getSuccess());
        assertEquals(102, call(api.wechatLogin("440100", "wx-code", "m", "15")).getSuccess());
    }

    @Test
    public void userInfoUnreadCountAndArea() throws Exception {
        Userinfo user = register(PHONE);
        assertEquals(PHONE, call(api.getUserInfo("440100")).getRsObj().getPhone());
        assertEquals(PHONE, call(api.getUserInfoById(Integer.parseInt(user.getId()))).getRsObj().getPhone());
        assertEquals(Integer.valueOf(1), call(api.getUnreadCount(PHONE)).getRsObj());
        assertEquals("广州市天河区", call(api.getAreaByAreaCode("440100")).getRsObj().get("areaContent"));
        assertNull(call(api.getAreaByAreaCode("999999")).getRsObj().get("areaContent"));
    }

    @Test
    public void goodsCategoriesAndVideos() {
        List<Goods> page = call(api.searchGoodsByCate("洗衣", "3", 10L, 1)).getRsObj();
        assertEquals(3, page.size());
        assertEquals(39.9, page.get(0).getGood().getPrice(), 0.001);
        assertEquals(2, call(api.searchGoods("", 2L, 2)).getRsObj().size());
        assertEquals(0, call(api.searchGoods("", 10L, 2)).getRsObj().size());
        List<MallHomeCateBean> cates = call(api.getCates(1L)).getRsObj();
        assertEquals("洗衣液", cates.get(0).getName());
        List<InfoVideo> videos = call(api.getFaqList(1L)).getRsObj();
        assertEquals(2, videos.size());
    }

    @Test
    public void shopOrderDetailRefundDeliveryAndDelete() throws Exception {
        Userinfo user = register(PHONE);
        ShopCart cart = call(api.buyNow(1000L)).getRsObj();
        assertEquals(104, call(api.submitCartOrder(cart.getId(), 1, "", 39.9, 39.9, 0.0, BigInteger.ONE, "", "0", "")).getSuccess());
        // pay parameters of a recharge, then the pay platform's notice
        Map<String, String> pay = call(api.getRechargeOrderNo("440100", 1, 100.0, "recharge", 0.0, 1, 3, 0, 0)).getRsObj();
        new URL(server.url() + "/api/pay/notify?orderNo=" + pay.get("orderNo")).openStream().close();
        assertEquals(100.0, call(api.getUserInfo("440100")).getRsObj().getRemainMoney(), 0.001);

        long paid = Long.parseLong(call(api.submitCartOrder(cart.getId(), 1, "", 39.9, 39.9, 0.0, BigInteger.ONE, "", "0", "")).getRsObj().get("orderId"));
        OrderContentBean order = call(api.getOrderContent(paid)).getRsObj();
        assertEquals(1, order.getStatus());
        assertFalse(call(api.cancelOrder(paid)).getSuccess() == 1);
        assertEquals(1, call(api.refundOrder(user.getId(), paid)).getSuccess());
        assertEquals(4, call(api.getOrderContent(paid)).getRsObj().getStatus());
        assertEquals(0, call(api.receiptOrder(paid)).getSuccess());

        long unpaid = Long.parseLong(call(api.submitCartOrder(cart.getId(), 3, "", 39.9, 39.9, 0.0, BigInteger.ONE, "", "0", "")).getRsObj().get("orderId"));
        assertTrue(call(api.repayOrder(String.valueOf(unpaid))).getRsObj().contains("out_trade_no=" + unpaid));
        assertEquals(1, call(api.cancelOrder(unpaid)).getSuccess());
        assertEquals(1401, call(api.getOrderContent(unpaid)).getSuccess());
    }

    @Test
    public void appointmentStatusAndConfirm() throws Exception {
        Userinfo user = register(PHONE);
        assertEquals(400, call(api.submitAppointment("440100", "张三", "", "E1", "app", "3", "1", "dev", "phone")).getSuccess());
        call(api.submitAppointment("440100", "张三", PHONE, "E1", "app", "3", "1", "dev", "phone"));
        // the stand-in numbers the appointment right after the account
        String id = "A" + (Long.parseLong(user.getId()) + 1);
        assertEquals("submitted", call(api.checkStatus(id, "E1", user.getId())).getRsObj().get("status"));
        assertEquals(1401, call(api.checkStatus(id, "E2", user.getId())).getSuccess());
        assertEquals(203, call(api.confirmPayment(PHONE, PHONE, id, "000000", "dev", "phone")).getSuccess());
        assertEquals(1, call(api.confirmPayment(PHONE, PHONE, id, smsCode(PHONE), "dev", "phone")).getSuccess());
        assertEquals("confirmed", call(api.checkStatus(id, "E1", user.getId())).getRsObj().get("status"));
    }
}
