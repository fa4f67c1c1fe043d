package standin.washer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * A stand-in of the washer backend, not the real server: a small HTTP server on 127.0.0.1 that
 * answers the washer API (washer.example, {success, msg, rsObj}) and the laundry API
 * (api.laundry.example, {code, message, success, data}) from in-memory state: accounts with a
 * token, a balance, devices and messages; captcha and SMS codes; shop orders, appointments, recharge
 * and laundry orders that change state. The app reaches it through the system property
 * washer.server (http://127.0.0.1:PORT). Run alone: java standin.washer.WasherServer [port].
 */
public class WasherServer {

    static class Account {
        String id, phone, password, areaCode, token, openId;
        double balance, bonus; // bonus: the gift money (returnMoney) inside the balance
        double deposit;
        int unread;
        final List<String> devices = new ArrayList<>();
        final List<Map<String, Object>> messages = new ArrayList<>(); // notices (type 4), newest first
        final List<Map<String, Object>> cards = new ArrayList<>(); // wash vouchers bought with UnionPay
    }

    static class ShopOrder {
        long id;
        String phone, carts;
        int payMode, status; // 0 unpaid, 1 paid, 3 received, 4 refunding
        double totalPrice;
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final HttpServer http;
    private final Map<String, Account> accounts = new LinkedHashMap<>();      // by phone
    private final Map<String, String> sessions = new HashMap<>();            // cookie -> phone
    private final Map<String, String> captchas = new HashMap<>();            // uuid -> code
    private final Map<String, String> smsCodes = new HashMap<>();            // phone -> code
    private final Map<Long, ShopOrder> shopOrders = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> carts = new HashMap<>();   // cart id -> cart
    private final Map<String, Map<String, Object>> appointments = new HashMap<>();
    private final Map<String, Map<String, Object>> payOrders = new HashMap<>(); // recharge orders
    private final Map<String, Map<String, Object>> laundryOrders = new HashMap<>();
    private final Map<String, Map<String, Object>> fixes = new LinkedHashMap<>(); // repair records by fixId
    private final Map<String, String> areas = new HashMap<>();
    private final List<Map<String, Object>> goods = new ArrayList<>();
    private final List<Map<String, Object>> categories = new ArrayList<>();
    private final List<Map<String, Object>> videos = new ArrayList<>();
    private final Map<String, byte[][]> bleKeys = new HashMap<>();           // name -> {server random, session key}
    private final List<Map<String, Object>> bleOps = new ArrayList<>();      // what the Bluetooth relays were told
    private long nextId = 1000;

    private WasherServer(int port) throws IOException {
        areas.put("440100", "广州市天河区");
        areas.put("110100", "北京市海淀区");
        String[][] cates = {{"1", "0", "洗护"}, {"2", "0", "日用"}, {"3", "1", "洗衣液"}, {"4", "1", "柔顺剂"}};
        for (String[] c : cates) {
            categories.add(map("id", Long.parseLong(c[0]), "parentId", c[1], "name", c[2]));
        }
        String[][] items = {{"洗衣液 2kg", "3", "39.9", "12"}, {"洗衣凝珠", "3", "29.9", "0"}, {"柔顺剂", "4", "19.9", "5"},
                {"洗衣液 1kg", "3", "22.5", "30"}, {"牙刷", "2", "9.9", "100"}};
        for (String[] g : items) {
            Map<String, Object> good = map("name", g[0], "description", g[0], "price", Double.parseDouble(g[2]),
                    "cover", "", "sendCardNum", 1, "showNum", 0, "stockNum", g[3]);
            goods.add(map("id", nextId++, "cateId", g[1], "good", good, "name", g[0], "description", g[0], "cover", ""));
        }
        videos.add(map("typeId", 1L, "picture", "", "question", "怎么开始洗衣？", "resume", "扫码后选择模式"));
        videos.add(map("typeId", 1L, "picture", "", "question", "怎么充值？", "resume", "钱包里充值"));
        videos.add(map("typeId", 2L, "picture", "", "question", "怎么报修？", "resume", "报修页提交"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static WasherServer start(int port) throws IOException {
        return new WasherServer(port);
    }

    private static WasherServer shared;

    /** One server for the whole test run (the app's clients are built once per process). */
    public static synchronized WasherServer shared() throws IOException {
        if (shared == null) shared = start(0);
        return shared;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        WasherServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("washer stand-in at " + server.url() + " (run the app with -Dwasher.server=" + server.url() + ")");
    }

    // ---- what a person would read off a screen or a phone: the captcha picture and the SMS ----

    /** The code drawn in the captcha picture of uuid. */
    public synchronized String captchaOf(String uuid) {
        return captchas.get(uuid);
    }

    /** The SMS code last sent to phone. */
    public synchronized String smsCodeOf(String phone) {
        return smsCodes.get(phone);
    }

    /** Every laundry token expires (as after their lifetime): the next call answers code 401. */
    public synchronized void expireTokens() {
        for (Account a : accounts.values()) {
            a.token = "expired-" + a.token;
        }
    }

    /** The Bluetooth relays' record: uploads, status reports and wash starts, oldest first. */
    public synchronized List<Map<String, Object>> bleOps() {
        return new ArrayList<>(bleOps);
    }

    /** The repair staff take the repair (its dispatch stage). */
    public synchronized void dispatchFix(String fixId, String personnel) {
        Map<String, Object> fix = fixes.get(fixId);
        fix.put("distributionMap", map("personnel", personnel, "solveBegtime", now()));
        fix.put("statusString", "维修中");
    }

    /** The staff finish the repair, with their photos (comma-separated URLs, may be empty). */
    public synchronized void finishFix(String fixId, String personnel, String offlineImages) {
        Map<String, Object> fix = fixes.get(fixId);
        fix.put("finishedMap", map("personnel", personnel, "solveEndtime", now()));
        fix.put("statusString", "已完成");
        fix.put("statusMsg", "上门维修");
        fix.put("offlineImages", offlineImages);
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        String body = read(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            q.putAll(form(body));
        }
        String cookie = cookie(ex);
        Account me = cookie == null ? null : accounts.get(sessions.get(cookie));
        if (path.equals("/api/ImageServlet/getImg")) {
            String code = String.valueOf(1000 + random.nextInt(9000));
            captchas.put(q.get("uuid"), code);
            send(ex, 200, "image/png", png(code));
            return;
        }
        Object answer;
        if (path.startsWith("/api/")) {
            answer = washer(ex, path.substring(5), q, me);
        } else {
            answer = laundry(ex, path, q, body, me);
        }
        send(ex, answer == null ? 404 : 200, "application/json;charset=utf-8",
                gson.toJson(answer == null ? map("code", 404, "message", "not found") : answer).getBytes(StandardCharsets.UTF_8));
    }

    private Object washer(HttpExchange ex, String path, Map<String, String> q, Account me) {
        switch (path) {
            case "validCode/getValidCode":
            case "validCodeVoice/getValidCodeVoice": {
                if (empty(q.get("phone"))) return fail(400, "参数错误");
                String code = captchas.remove(q.get("uuid"));
                if (code == null || !code.equals(q.get("validCode"))) return fail(203, "验证码错误");
                smsCodes.put(q.get("phone"), String.valueOf(100000 + random.nextInt(900000)));
                return ok(map("uuid", q.get("uuid")));
            }
            case "account/register": {
                String phone = q.get("name");
                if (empty(phone) || empty(q.get("password"))) return fail(400, "参数错误");
                if (!checkSms(phone, q.get("validCode"))) return fail(203, "验证码错误");
                if (accounts.containsKey(phone)) return fail(0, "该账号已注册");
                Account a = new Account();
                a.id = String.valueOf(nextId++);
                a.phone = phone;
                a.password = q.get("password");
                a.areaCode = q.get("areaCode");
                a.unread = 1; // the welcome message
                a.messages.add(map("type", 4, "title", "欢迎使用", "publishTime", "2026-12-01 08:00:00",
                        "content", "<p>欢迎使用洗衣服务，<b>扫码</b>即可开始洗衣。</p>"));
                accounts.put(phone, a);
                return login(ex, a);
            }
            case "account/codeLogin": {
                Account a = accounts.get(q.get("phone"));
                if (a == null) return fail(101, "用户不存在");
                if (!checkSms(a.phone, q.get("validCode"))) return fail(203, "验证码错误");
                return login(ex, a);
            }
            case "account/pwdLogin": {
                Account a = accounts.get(q.get("phone"));
                if (a == null) return fail(101, "用户不存在");
                if (!a.password.equals(q.get("password"))) return fail(0, "密码错误");
                return login(ex, a);
            }
            case "account/autoLogin": {
                Account a = accounts.get(q.get("phone"));
                if (a == null || !a.token.equals(q.get("token"))) return fail(105, "登录已过期，请重新登录");
                return login(ex, a);
            }
            case "account/wechatLogin": {
                // the stand-in takes the WeChat code as the user's openId
                for (Account a : accounts.values()) {
                    if (q.get("code") != null && q.get("code").equals(a.openId)) return login(ex, a);
                }
                return fail(102, "该微信账号还未绑定手机号码");
            }
            case "account/wechatBind": {
                Account a = accounts.get(q.get("phone"));
                if (a == null) return fail(101, "用户不存在");
                if (!checkSms(a.phone, q.get("validCode"))) return fail(203, "验证码错误");
                a.openId = q.get("openId");
                return login(ex, a);
            }
            case "account/logout":
                sessions.values().removeIf(p -> me != null && p.equals(me.phone));
                return ok(null);
            case "areaInfo/getAreaByAreaCode": {
                Map<String, String> area = new HashMap<>();
                if (areas.containsKey(q.get("areaCode"))) area.put("areaContent", areas.get(q.get("areaCode")));
                return ok(area);
            }
            case "shop/goodarea/goodList": {
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> g : goods) {
                    boolean cate = empty(q.get("cateId")) || q.get("cateId").equals(g.get("cateId"));
                    if (cate && ((String) g.get("name")).contains(q.getOrDefault("keyword", ""))) found.add(g);
                }
                int size = Integer.parseInt(q.get("pageSize")), page = Integer.parseInt(q.get("pageNum"));
                int from = Math.min(found.size(), (page - 1) * size);
                return ok(found.subList(from, Math.min(found.size(), from + size)));
            }
            case "shop/goodcates/getcates": {
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> c : categories) {
                    if (c.get("parentId").equals(q.get("parentId"))) found.add(c);
                }
                return ok(found);
            }
            case "faq/list": {
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> v : videos) {
                    if (String.valueOf(v.get("typeId")).equals(q.get("id"))) found.add(v);
                }
                return ok(found);
            }
            case "pay/notify": { // the pay platform's notice that a recharge or voucher order is paid
                Map<String, Object> order = payOrders.get(q.get("orderNo"));
                if (order == null) return fail(1401, "未找到相应的数据");
                if (!(Boolean) order.get("paid") && "-1".equals(order.get("orderType"))) { // page 155's voucher order
                    order.put("paid", true);
                    accounts.get(order.get("phone")).cards.add(map("orderNo", q.get("orderNo")));
                } else if (!(Boolean) order.get("paid")) {
                    order.put("paid", true);
                    accounts.get(order.get("phone")).balance += (Double) order.get("fee");
                    accounts.get(order.get("phone")).deposit += (Double) order.get("deposit");
                }
                return ok(null);
            }
        }
        if (me == null) return fail(105, "登录已过期，请重新登录");
        Object ble = ble(path, q);
        if (ble != null) return ble;
        switch (path) {
            case "userInfo/getUserInfo":
                return ok(user(me));
            case "userInfo/getCard": // the user's discount card for a wash mode: none in the stand-in
                return ok(map("mode", q.get("mode"), "cardDiscount", ""));
            case "userInfo/getUserInfoById":
                for (Account a : accounts.values()) {
                    if (a.id.equals(q.get("id"))) return ok(user(a));
                }
                return fail(101, "用户不存在");
            case "message/getUnreadCount":
                return ok(accounts.containsKey(q.get("account")) ? accounts.get(q.get("account")).unread : 0);
            case "deposit/getDeposit": { // the deposit a user pays once before washing (one rate for every device)
                return ok(map("deposit", me.deposit > 0 ? "0.00" : "20.00", "dealType", "3", "dealTerm", "0"));
            }
            case "fix/save_fix": {
                if (empty(q.get("deviceNo")) || empty(q.get("fixDesc"))) return fail(400, "参数错误");
                String fixId = String.valueOf(nextId++);
                fixes.put(fixId, map("fixId", fixId, "phone", me.phone, "fixOrderNo", "BX" + fixId, "createTime", now(),
                        "deviceNo", q.get("deviceNo"), "fixDesc", q.get("fixDesc"), "fixAddress", q.get("address"),
                        "dormName", q.get("name"), "categoryId", q.get("categoryId"), "categoryString", "洗衣机",
                        "statusString", "待派单", "useTime", "1天", "distributionMap", map(), "finishedMap", map(),
                        "assessMap", map(), "addAssessMap", map()));
                return ok(map("fixId", fixId));
            }
            case "assessFix/getAssessFix": {
                Map<String, Object> fix = fixes.get(q.get("fixId"));
                if (fix == null || !me.phone.equals(fix.get("phone"))) return fail(1401, "未找到相应的数据");
                return ok(fix);
            }
            case "assessFix/saveUserAssess": {
                Map<String, Object> fix = fixes.get(q.get("fixId"));
                if (fix == null || !me.phone.equals(fix.get("phone"))) return fail(1401, "未找到相应的数据");
                if (((Map<?, ?>) fix.get("finishedMap")).isEmpty()) return fail(400, "维修完成后才能评价");
                if (!q.getOrDefault("userAssess", "").matches("[1-5]")) return fail(400, "请选择评分");
                if (empty(q.get("assessDetail"))) return fail(400, "请填写评价内容");
                if (((Map<?, ?>) fix.get("assessMap")).isEmpty()) {
                    fix.put("assessMap", map("userAssess", q.get("userAssess"), "assessDetail", q.get("assessDetail"),
                            "assessTime", now(), "assessPicUrl", q.getOrDefault("assessPicUrl", "")));
                } else if (((Map<?, ?>) fix.get("addAssessMap")).isEmpty()) {
                    fix.put("addAssessMap", map("assessAddDetail", q.get("assessDetail"), "assessAddTime", now(),
                            "addUseTime", fix.get("useTime"), "assessAddPicurl", q.getOrDefault("assessPicUrl", "")));
                } else {
                    return fail(400, "已追加过评价");
                }
                return ok("评价成功");
            }
            case "message/getMessageList": {
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> m : me.messages) {
                    if (String.valueOf(m.get("type")).equals(q.get("type"))) found.add(m);
                }
                int size = Integer.parseInt(q.getOrDefault("pageSize", "10")), page = Integer.parseInt(q.getOrDefault("pageNum", "1"));
                if (page < 1) return fail(400, "参数错误");
                int from = Math.min(found.size(), (page - 1) * size);
                me.unread = 0;
                return ok(found.subList(from, Math.min(found.size(), from + size)));
            }
            case "shop/goodcarts/buynow":
                for (Map<String, Object> g : goods) {
                    if (String.valueOf(g.get("id")).equals(q.get("goodId"))) {
                        String id = String.valueOf(nextId++);
                        Map<String, Object> cart = map("id", id, "goodId", q.get("goodId"), "num", 1, "goods", g.get("good"),
                                "price", String.valueOf(((Map<?, ?>) g.get("good")).get("price")));
                        carts.put(id, cart);
                        return ok(cart);
                    }
                }
                return fail(1401, "未找到相应的数据");
            case "shop/goodcarts/order": {
                ShopOrder o = new ShopOrder();
                o.id = nextId++;
                o.phone = me.phone;
                o.carts = q.get("carts");
                o.payMode = Integer.parseInt(q.getOrDefault("payMode", "1"));
                for (String c : o.carts.split(",")) {
                    if (!carts.containsKey(c)) return fail(400, "参数错误");
                    o.totalPrice += Double.parseDouble((String) carts.get(c).get("price"));
                }
                if (o.payMode == 1) { // paid from the balance at once
                    if (me.balance < o.totalPrice) return fail(104, "您的账户余额不足");
                    me.balance -= o.totalPrice;
                    o.status = 1;
                }
                shopOrders.put(o.id, o);
                return ok(map("orderId", String.valueOf(o.id)));
            }
            case "orderInfo/getOrderNo": {
                String orderNo = "R" + (nextId++);
                double fee = Double.parseDouble(q.getOrDefault("orderFee", "0"));
                double deposit = Double.parseDouble(q.getOrDefault("deposit", "0"));
                payOrders.put(orderNo, map("phone", me.phone, "fee", fee, "deposit", deposit, "paid", false, "orderType", q.get("orderType")));
                Map<String, String> pay = new HashMap<>();
                pay.put("orderNo", orderNo);
                pay.put("orderFee", String.valueOf(fee));
                pay.put("payInfo", "out_trade_no=" + orderNo + "&total_amount=" + (fee + deposit) + "&subject=recharge");
                if ("2".equals(q.get("payType"))) { // WeChat: the fields of its pay request
                    pay.put("appid", "wx-standin");
                    pay.put("partnerid", "1900000000");
                    pay.put("prepayid", "wx" + orderNo);
                    pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                    pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    pay.put("sign", "standin");
                }
                return ok(pay);
            }
            case "appointment/submit": {
                if (empty(q.get("phone")) || empty(q.get("equipmentId"))) return fail(400, "参数错误");
                String id = "A" + (nextId++);
                appointments.put(id, map("appointmentId", id, "equipId", q.get("equipmentId"), "userId", me.id,
                        "phone", q.get("phone"), "status", "submitted"));
                me.devices.add(q.get("equipmentId"));
                return ok(user(me, "appointmentId", id));
            }
            case "appointment/status": {
                Map<String, Object> a = appointments.get(q.get("appointmentId"));
                if (a == null || !a.get("equipId").equals(q.get("equipId"))) return fail(1401, "未找到相应的数据");
                return ok(a);
            }
            case "appointment/confirm": {
                Map<String, Object> a = appointments.get(q.get("appointmentId"));
                if (a == null) return fail(1401, "未找到相应的数据");
                if (!checkSms(q.get("phone"), q.get("validCode"))) return fail(203, "验证码错误");
                a.put("status", "confirmed");
                return ok(user(me));
            }
        }
        if (path.startsWith("shop/orders/")) {
            ShopOrder o = shopOrders.get(parseLong(q.get("orderId")));
            if (o == null || !o.phone.equals(me.phone)) return fail(1401, "未找到相应的数据");
            switch (path) {
                case "shop/orders/get":
                    return ok(map("id", o.id, "payMode", o.payMode, "status", o.status, "totalPrice", o.totalPrice,
                            "goodsPrice", o.totalPrice, "carts", o.carts, "phone", o.phone, "userId", Long.parseLong(me.id)));
                case "shop/orders/cancel":
                    if (o.status != 0) return fail(0, "订单已支付，不能删除");
                    shopOrders.remove(o.id);
                    return ok(null);
                case "shop/orders/refund":
                    if (o.status != 1 || !me.id.equals(q.get("userId"))) return fail(0, "订单不能退款");
                    o.status = 4;
                    me.unread++;
                    return ok(null);
                case "shop/orders/receipt":
                    if (o.status != 1) return fail(0, "订单不能确认收货");
                    o.status = 3;
                    return ok(null);
                case "shop/orders/repay":
                    if (o.status != 0) return fail(0, "订单已支付");
                    if (o.payMode == 3) {
                        return ok("out_trade_no=" + o.id + "&total_amount=" + o.totalPrice + "&subject=shop");
                    }
                    Map<String, String> wx = new HashMap<>();
                    wx.put("appid", "wx-standin");
                    wx.put("partnerid", "1900000000");
                    wx.put("prepayid", "wx" + o.id);
                    wx.put("package", "Sign=WXPay");
                    wx.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                    wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    return ok(wx);
            }
        }
        return null;
    }

    /**
     * The Bluetooth relays. CateOne washers: the app hands on the two random keys (the session key is
     * their XOR), the device info and heartbeats it reads, and the wash start; each answer is the frame
     * ("command") the app writes back to the washer, its data XORed with the session key. Relayed
     * (LoRa+BLE) washers: operInfo/bleControl takes the washer's last frame and answers from it, a
     * status query (type 2) or nothing once it washes, or, in the control step, the start (type 3:
     * setting, mode, level).
     */
    private Object ble(String path, Map<String, String> q) {
        String name = q.get("deviceName");
        byte[][] keys = bleKeys.get(name);
        switch (path) {
            case "ble/uploadPwd": {
                byte[] server = WasherFrames.bytes(q.get("serverPwd"));
                byte[] key = WasherFrames.xor(server, WasherFrames.bytes(q.get("devicePwd")));
                bleKeys.put(name, new byte[][]{server, key});
                bleOps.add(map("op", "key", "deviceName", name));
                return ok(map("command", WasherFrames.hex(WasherFrames.frame(0x81, key, server))));
            }
            case "ble/uploadDeviceInfo":
            case "ble/heartbeat": {
                if (keys == null) return fail(0, "设备未连接");
                boolean info = path.endsWith("DeviceInfo");
                bleOps.add(map("op", info ? "info" : "heartbeat", "deviceName", name,
                        "data", new String(WasherFrames.xor(WasherFrames.bytes(q.get("command")), keys[1]), StandardCharsets.UTF_8)));
                return ok(map("command", WasherFrames.hex(WasherFrames.frame(info ? 0x82 : 0x83, WasherFrames.xor("OK".getBytes(), keys[1]), keys[0]))));
            }
            case "ble/control": {
                if (keys == null) return fail(0, "设备未连接");
                int mode = Integer.parseInt(q.get("washingMode"));
                int level = Integer.parseInt(q.get("waterLevel"));
                bleOps.add(map("op", "wash", "deviceName", name, "washingMode", mode, "waterLevel", level));
                return ok(map("command", WasherFrames.hex(WasherFrames.frame(0x84, WasherFrames.xor(new byte[]{(byte) mode, (byte) level}, keys[1]), keys[0]))));
            }
            case "operInfo/bleControl": {
                bleOps.add(map("op", "relay", "deviceName", name, "reviceCode", q.get("reviceCode"), "type", q.get("type")));
                byte[] none = new byte[4];
                if ("1".equals(q.get("type"))) {
                    byte[] control = {0x10, (byte) Integer.parseInt(q.get("washingMode")), (byte) Integer.parseInt(q.get("waterLevel")), 1};
                    return ok(WasherFrames.hex(WasherFrames.frame(3, control, none)));
                }
                // The washer's frame decides: none yet or an idle washer's status → the status query; a
                // washing washer's status → nothing more to write; a frame that fails its check → refused.
                byte[] got = WasherFrames.bytes(q.getOrDefault("reviceCode", ""));
                if (got.length > 0 && !WasherFrames.valid(got, none)) return fail(0, "校验和错误");
                if (got.length > 6 && got[5] == 2 && got[6] != 0) return ok("");
                return ok(WasherFrames.hex(WasherFrames.frame(2, new byte[0], none)));
            }
            case "operInfo/setOper":
                bleOps.add(map("op", "upload", "deviceName", name, "type", q.get("type"), "washingMode", q.get("washingMode"),
                        "waterLevel", q.get("waterLevel"), "timeRemain", q.get("timeRemain")));
                return ok("");
        }
        return null;
    }

    private Object laundry(HttpExchange ex, String path, Map<String, String> q, String body, Account me) {
        if (path.equals("/auth/user/refreshtoken") || path.equals("/hotel/api/user/xyUserChangeToken")) {
            if (me == null) return dto(401, "请重新登录", null);
            me.token = UUID.randomUUID().toString();
            return dto(200, "", me.token);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Account caller = null;
        for (Account a : accounts.values()) {
            if (("Bearer " + a.token).equals(auth)) caller = a;
        }
        if (caller == null) return dto(401, "token已过期", null);
        switch (path) {
            case "/washshop/washShopOrder/orderState":
            case "/hotel/api/roomOrder/orderState": {
                Map<String, Object> order = laundryOrders.get(q.get("orderNumber"));
                if (order == null) return dto(500, "订单不存在", null);
                return dto(200, "", order);
            }
            case "/washshop/washShopOrder/pay":
            case "/hotel/api/roomOrder/pay": {
                JsonObject to = gson.fromJson(body, JsonObject.class);
                String orderNo = to.has("orderNo") ? to.get("orderNo").getAsString() : to.get("orderNumber").getAsString();
                int payWay = to.get("payWay").getAsInt();
                if (payWay != 1 && payWay != 2) return dto(400, "支付方式错误", null);
                Map<String, Object> order = laundryOrders.computeIfAbsent(orderNo, n -> map("orderNumber", n, "state", 0, "payState", 0));
                if ((Integer) order.get("payState") == 1) return dto(400, "订单已支付", null);
                order.put("payWay", payWay);
                order.put("state", 1); // waiting for the pay platform
                order.put("orderStateName", "待支付");
                return dto(200, "", map("orderNo", orderNo, "payWay", payWay,
                        "payData", payWay == 1 ? "out_trade_no=" + orderNo + "&subject=washshop" : gson.toJson(map("appId", "wxstandin",
                        "partnerId", "standin", "prepayId", "wx" + orderNo, "noncestr", UUID.randomUUID().toString(),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", "standin"))));
            }
            case "/auth/user/thirdInfoAppUrl":
                return dto(200, "", map("authUrl", "apiname=com.alipay.account.auth&app_id=standin&target_id=" + caller.id));
            case "/auth/user/thirdInfoApp": {
                JsonObject to = gson.fromJson(body, JsonObject.class);
                if (!to.has("code") || to.get("code").getAsString().isEmpty()) return dto(400, "授权码为空", null);
                return dto(200, "", map("userId", caller.id, "authCode", to.get("code").getAsString()));
            }
        }
        return null;
    }

    // ---- helpers ----

    private Object login(HttpExchange ex, Account a) {
        a.token = UUID.randomUUID().toString();
        String session = UUID.randomUUID().toString();
        sessions.put(session, a.phone);
        ex.getResponseHeaders().add("Set-Cookie", "SESSION=" + session + "; Path=/; Max-Age=86400");
        return ok(user(a));
    }

    private boolean checkSms(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone));
    }

    private Map<String, Object> user(Account a, Object... extra) {
        Map<String, Object> u = map("id", a.id, "username", a.phone, "name", a.phone, "phone", a.phone, "areaCode", a.areaCode,
                "areaName", areas.get(a.areaCode), "token", a.token, "remainMoney", a.balance, "returnMoney", a.bonus, "cardCounts", String.valueOf(a.devices.size()),
                "unionpay", List.of(map("areaCode", a.areaCode, "payMoney", "9.90", "mobileControls", "2", // the area's UnionPay voucher offer
                        "jumpUrl", "", "pictureUrl", "", "smallIconUrl", "")), "cardList", a.cards);
        u.putAll(map(extra));
        return u;
    }

    private static Map<String, Object> ok(Object rsObj) {
        return map("success", 1, "msg", "成功", "rsObj", rsObj);
    }

    private static Map<String, Object> fail(int code, String msg) {
        return map("success", code, "msg", msg);
    }

    private static Map<String, Object> dto(int code, String message, Object data) {
        return map("code", code, "message", message, "success", code == 200, "data", data);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String cookie(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Cookie");
        if (header == null) return null;
        for (String part : header.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv[0].equals("SESSION") && kv.length == 2) return kv[1];
        }
        return null;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            m.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return m;
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static byte[] png(String code) throws IOException {
        BufferedImage image = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.drawString(code, 20, 20);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
