/*
 * Tests the app/server codec of APPCommandFactory. Every client request and server reply is turned
 * into bytes by getCommandByte and read back by parseClientCMD or parseServerCMD. Round trips are
 * judged by the parsed class and by the Gson JSON of all fields, so no command needs an equals().
 * Replies that carry devices are compared through ProtocolUtils.convert2RawDevice, the raw form
 * the server sends. A control request goes out and back with a changed washer state, and a packet
 * with one flipped bit must be rejected.
 */
package com.valrirex.protocol;

import com.google.gson.Gson;
import com.valrirex.protocol.app.cmd.APPCommandFactory;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.app.cmd.ServerCommand;
import com.valrirex.protocol.app.cmd.client.*;
import com.valrirex.protocol.app.cmd.server.*;
import com.valrirex.protocol.app.object.CardInfo;
import com.valrirex.protocol.app.object.OperInfo;
import com.valrirex.protocol.app.object.OrderInfo;
import com.valrirex.protocol.app.object.UserInfo;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.device.CommonDevice;
import com.valrirex.protocol.common.device.RawDevice;
import com.valrirex.protocol.common.device.entity.WashingDevice;
import com.valrirex.protocol.exception.CommandException;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;

/**
 * App/server protocol: each command goes through APPCommandFactory to bytes and is parsed back on
 * the other side.
 */
public class AppProtocolTest {

    /**
     * Gson serializes every field by reflection. Two objects with equal JSON therefore carry the
     * same field values, including fields without getters.
     */
    private static final Gson GSON = new Gson();
    /**
     * A shared singleton: all tests encode and parse with the same factory.
     */
    private final APPCommandFactory factory = APPCommandFactory.getInstance();

    /**
     * Every UserInfo constructor argument is set to a distinct value, so a field that is lost or
     * swapped on the wire shows up as a JSON difference.
     */
    static UserInfo user() {
        return new UserInfo("zhang", "pw1", "13800000000", "张三", "男", 2, "http://img/1.png", 3, 4,
                "A01", "东区", 1, "2024-01-01 08:00:00", true, "7号楼", "301", "2020", 12.5);
    }

    /**
     * Builds a washer that is online, in area "A01", with 35 minutes left and wash mode 3. Only
     * the id and the status vary between callers.
     */
    static WashingDevice washer(String id, WashingDevice.Status status) {
        WashingDevice d = new WashingDevice();
        d.setId(id);
        d.setName("洗衣机" + id);
        d.setAreaCode("A01");
        d.setAreaName("东区");
        d.setOnline(true);
        d.setStatus(status);
        d.setLeftMinutes(35);
        d.setWashMode(3);
        return d;
    }

    /**
     * The raw form of a washing washer, as the server puts it in device replies.
     */
    static RawDevice raw(String id) throws Exception {
        return ProtocolUtils.convert2RawDevice(washer(id, WashingDevice.Status.UP_STATUS_WASHING));
    }

    /** A device as the client got it, in the raw form the server sent. */
    private static String sent(CommonDevice d) throws Exception {
        // Comparing raw-form JSON lets a parsed CommonDevice be checked against the RawDevice that
        // was sent, even though the two classes differ.
        return GSON.toJson(ProtocolUtils.convert2RawDevice(d));
    }

    @Test
    public void everyClientRequestReachesTheServerWithItsFields() throws Exception {
        // Covers each request class with non-default arguments where it takes any, including
        // Chinese text, to exercise multi-byte encoding.
        ClientCommand[] requests = {
                new CMD00_ConnectRequet(),
                new CMD02_Login("zhang", "密码pw", "phone-1"),
                new CMD04_GetAllDeviceList(),
                new CMD06_QueryDeviceStatus("洗衣机1"),
                new CMD0A_Register("zhang", "pw", "13800000000", "z@x.cn"),
                new CMD0C_AddDevice("洗衣机2"),
                new CMD10_DelDevice("洗衣机3"),
                new CMD14_ModifyUserInfo(2, user(), new UserInfo()),
                new CMD16_QueryUserInfo(),
                new CMD18_GetCardList(2, 10, 1),
                new CMD1C_getAllUnReadMsg(),
                new CMD1E_GetOperHistory(1, 20, 2),
                new CMD20_GetBuyHistory(3, 5),
                new CMD22_Report("洗衣机1", "不脱水"),
                new CMD24_ChangePhoneWithVerifySetup1("zhang", "13900000000", "pw"),
                new CMD26_ChangePhoneWithVerifySetup2("zhang", "13900000000", "pw", "uuid-1", "1234"),
                new CMD50_Logout(),
                new CMD58_ChangePwd("zhang", "new", "old"),
                // the deprecated request carries the username only
                new CMD60_ForgetPwd("zhang", null),
                new CMD62_ForgetPassWithVerifySetup1("zhang", "13800000000"),
                new CMD64_ForgetPassWithVerifySetup2("zhang", "13800000000", "newpw", "uuid-2", "5678"),
                new CMD66_CheckUsername("zhang"),
                new CMD68_RegisterWithVerifySetup1("zhang", "86", "13800000000"),
                new CMD6A_RegisterWithVerifySetup2("zhang", "pw", "13800000000", "86", "uuid-3", "4321",
                        "张三", "男", "7号楼", "301", "2020"),
                new CMD6C_FreezeDevice("D9", true),
                new CMD71_VerifyCode("uuid-4", "0000"),
                new CMD73_SetParameter(7, "zh_CN", "android", "token-1", true, "2.3.1"),
                new CMDFC_IdleSucc(),
        };
        // Each request is encoded and parsed on its own, so a failure points at one command.
        for (ClientCommand request : requests) {
            ClientCommand received = factory.parseClientCMD(factory.getCommandByte(request));
            // The parser must choose the exact subclass from the bytes alone; a parent class or a
            // sibling with the same fields fails here.
            assertSame(request.getClass(), received.getClass());
            // The simple class name is the assertion message, so the report names the command
            // whose fields changed.
            assertEquals(request.getClass().getSimpleName(), GSON.toJson(request), GSON.toJson(received));
        }
    }

    @Test
    public void everyServerReplyReachesTheClientWithItsFields() throws Exception {
        // The replies cover results both true and false, lists of cards, operations and orders,
        // and an exception reply carrying two numbers and a message.
        ServerCommand[] replies = {
                new CMD01_ServerLoginPermit("key-1"),
                new CMD03_ServerLoginRespond(true, user()),
                new CMD0B_ServerRegisterResult(true, user()),
                new CMD15_ServerModifyUserResult(false, user()),
                new CMD17_ServerQueryUserResult(user()),
                new CMD19_ServerRespondCardList(Arrays.asList(new CardInfo("C1", 1, "2030-01-01"),
                        new CardInfo("C2", 2, "2031-01-01"))),
                new CMD1F_ServerRespondOperHistory(Collections.singletonList(new OperInfo("洗衣机1", 1, "C1",
                        "2024-01-01 08:00", "2024-01-01 08:40", true, 3, 1, 0))),
                new CMD21_ServerRespondBuyHistory(Collections.singletonList(new OrderInfo("O1", "洗衣卡", "10次",
                        2, 19.9, "2024-01-01", "2024-01-02", 1))),
                new CMD23_ServerReportSucc("洗衣机1", "不脱水"),
                new CMD25_ServerReturnValidateCode("uuid-1"),
                new CMD27_ServerChangePhoneSucc("phone-2"),
                new CMD51_ServerLogout(),
                new CMD52_ServerForceLogout(),
                new CMD59_ServerChangePwdResponse(),
                new CMD61_ServerForgetPwdResponse(),
                new CMD63_ServerReturnValidateCode("uuid-2"),
                new CMD65_ServerForgetPassSucc(),
                new CMD67_ServerCheckUsernameAvailable(),
                new CMD69_ServerReturnValidateCode("uuid-3"),
                new CMD6B_ServerRegisterSucc("phone-3"),
                new CMD6D_ServerFreezeDeviceSucc("D9", false),
                new CMD72_ServerVerifyCodeSucc(),
                new CMD74_ServerReturnParameter(7, "zh_CN", "android", "token-1", true, 1700000000000L, "2.3.1",
                        "http://img.local", "http://stat.local", "2.4.0", "http://app.local/latest.apk"),
                new CMDFB_ServerIdle(),
                new CMDFF_ServerException(0x08, -3, "余额不足"),
        };
        // Same check as for requests, but through parseServerCMD, the parser the client uses.
        for (ServerCommand reply : replies) {
            ServerCommand received = factory.parseServerCMD(factory.getCommandByte(reply));
            assertSame(reply.getClass(), received.getClass());
            assertEquals(reply.getClass().getSimpleName(), GSON.toJson(reply), GSON.toJson(received));
        }
    }

    /**
     * Device-carrying replies are checked separately because their parsed objects hold
     * CommonDevice values. Those do not compare as JSON with the RawDevice that was sent until
     * converted back with sent().
     */
    @Test
    public void deviceRepliesGiveTheClientParsedDevices() throws Exception {
        // Two washing washers, D1 and D2, in raw form.
        List<RawDevice> two = Arrays.asList(raw("D1"), raw("D2"));
        // The CMD1D reply is read into the same loop, which the compiler only allows if
        // CMD1D_ServerRespondAllUnreadMsg is a CMD05_ServerRespondAllDeviceList.
        CMD05_ServerRespondAllDeviceList list = (CMD05_ServerRespondAllDeviceList) factory.parseServerCMD(
                factory.getCommandByte(new CMD05_ServerRespondAllDeviceList(two)));
        CMD1D_ServerRespondAllUnreadMsg unread = (CMD1D_ServerRespondAllUnreadMsg) factory.parseServerCMD(
                factory.getCommandByte(new CMD1D_ServerRespondAllUnreadMsg(two)));
        // Both replies must yield both devices. The second is checked so that order and more than
        // the first entry survive.
        for (CMD05_ServerRespondAllDeviceList received : Arrays.asList(list, unread)) {
            assertEquals(2, received.getDeviceList().size());
            assertEquals(GSON.toJson(two.get(1)), sent(received.getDeviceList().get(1)));
            // the raw list stays with the parsed reply, so it can be passed on as received
            assertEquals(GSON.toJson(two), GSON.toJson(received.getRawDevices()));
        }

        // The single-device replies (status, add, delete) must carry D1 through unchanged. Add and
        // delete must also keep their true result.
        RawDevice d1 = two.get(0);
        CMD07_ServerRespondDeviceStatus status = (CMD07_ServerRespondDeviceStatus) factory.parseServerCMD(
                factory.getCommandByte(new CMD07_ServerRespondDeviceStatus(d1)));
        assertEquals(GSON.toJson(d1), sent(status.getDevice()));
        CMD0D_ServerAddDeviceResult added = (CMD0D_ServerAddDeviceResult) factory.parseServerCMD(
                factory.getCommandByte(new CMD0D_ServerAddDeviceResult(true, d1)));
        assertTrue(added.isResult());
        assertEquals(GSON.toJson(d1), sent(added.getDevice()));
        CMD11_ServerDelDeviceResult deleted = (CMD11_ServerDelDeviceResult) factory.parseServerCMD(
                factory.getCommandByte(new CMD11_ServerDelDeviceResult(true, d1)));
        assertTrue(deleted.isResult());
        assertEquals(GSON.toJson(d1), sent(deleted.getDevice()));

        // replies that carry no device
        assertNull(((CMD09_ServerControlResult) factory.parseServerCMD(
                factory.getCommandByte(new CMD09_ServerControlResult(null)))).getDevice());
        // A refused add with no device must come back as false with a null device, not as an empty
        // device.
        CMD0D_ServerAddDeviceResult refused = (CMD0D_ServerAddDeviceResult) factory.parseServerCMD(
                factory.getCommandByte(new CMD0D_ServerAddDeviceResult(false, null)));
        assertFalse(refused.isResult());
        assertNull(refused.getDevice());
    }

    @Test
    public void controlSendsTheDeviceAndTheServerAnswersWithItsState() throws Exception {
        // Starts idle. The expected raw JSON is taken before sending, so any change during
        // encoding or parsing shows up.
        WashingDevice washer = washer("D5", WashingDevice.Status.UP_STATUS_IDLE);
        String wanted = sent(washer);
        // A control request carries the device, a card password and pay category 2, and all three
        // must survive parseClientCMD.
        CMD08_ControlDevice control = new CMD08_ControlDevice(washer, "card-pass", 2);

        CMD08_ControlDevice received = (CMD08_ControlDevice) factory.parseClientCMD(factory.getCommandByte(control));
        assertEquals(wanted, sent(received.getDevice()));
        assertEquals("card-pass", received.getCardPass());
        assertEquals(2, received.getPayCategory());
        // the sender keeps its device after sending
        assertEquals(wanted, sent(control.getDevice()));

        // The server's side: the received device switches to washing and goes back inside CMD09 in
        // raw form.
        WashingDevice started = (WashingDevice) received.getDevice();
        started.setStatus(WashingDevice.Status.UP_STATUS_WASHING);
        CMD09_ServerControlResult result = (CMD09_ServerControlResult) factory.parseServerCMD(
                factory.getCommandByte(new CMD09_ServerControlResult(ProtocolUtils.convert2RawDevice(started))));
        // The client must read the new WASHING status from the reply, not the IDLE state it sent.
        assertEquals(WashingDevice.Status.UP_STATUS_WASHING, ((WashingDevice) result.getDevice()).getStatus());
    }

    /**
     * One flipped bit must make the parser refuse the packet instead of returning a command with
     * altered fields.
     */
    @Test
    public void corruptedChecksumIsRejected() throws Exception {
        // A valid login packet, freshly encoded, so only the flipped bit differs from a good one.
        byte[] packet = factory.getCommandByte(new CMD02_Login("zhang", "pw", "phone-1"));
        // Flips the lowest bit of the byte at index 8.
        packet[8] ^= 0x01;
        // fail() throws AssertionError, not CommandException, so a packet that parses still fails
        // the test instead of being caught below.
        try {
            factory.parseClientCMD(packet);
            fail("corrupted packet parsed");
        } catch (CommandException e) {
            // The error code for a rejected packet is -1.
            assertEquals(-1, e.getCode());
        }
    }
}
