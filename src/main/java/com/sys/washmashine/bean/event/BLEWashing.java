/*
 * Builds and checks the byte frames exchanged with a washing machine over Bluetooth, and keeps one
 * rolling four-byte key in a shared instance. Every frame is two 0xAA header bytes, a length byte,
 * two checksum bytes, a message code byte and then a payload, and the length entries equal the
 * whole frame size: a start frame is 6 + 4 key bytes = 10 = 0x0A. setMsgPwd must run first,
 * because the checksum, control masking and key updates all read msgPwd. A received frame goes
 * through checkMsgCtoS, which stores the frame and its code index for getStatus and updatePwd. The
 * setMsgStoC, setMsgControlBle and setMsgControlFE builders each replace msgStoC, which getMsgStoC
 * returns.
 */
package com.sys.washmashine.bean.event;

import android.util.Log;

import com.sys.SingletonFactory;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import util.HexUtil;

public class BLEWashing {


    private static final String TAG = "BLEWashing";
    /**
     * instance() hands out objects through this factory, and a new BLEWashing has no key until
     * setMsgPwd runs.
     */
    private static SingletonFactory<BLEWashing> singleton = new SingletonFactory<BLEWashing>() {
        @Override
        public BLEWashing instance() {
            return new BLEWashing();
        }
    };
    //头帧
    public static final String HEAD = "AAAA";             //标准头帧文本
    public static final String CHK_SUM = "0000";          //校验帧文本

    //        消息编码
    public static final int MODE_START = 0;           //随机钥匙
    public static final int MODE_UPDATE_ID = 1;       //通知同步设备ID
    public static final int MODE_UPDATE_STATE = 2;    //通知更新状态
    public static final int MODE_CONTROL = 3;         //通知设备控制
    public static final int MODE_RESPONSE = 4;        //设备响应编号

    /**
     * Program numbers form a separate range from the message codes above, and 3 and 4 also appear
     * there as MODE_CONTROL and MODE_RESPONSE.
     */
    public static final int MODE_STRONG_DISINFECTION = 4;
    public static final int MODE_STANDARD_DISINFECTION = 5;
    public static final int MODE_FAST_DISINFECTION = 6;
    public static final int MODE_WASHING_DEHYDRATE = 3;
    public static final int MODE_WASHING_CLEAN = 7;


    /**
     * Error results start at 0x100, so checkMsgCtoS can return them next to code indexes 0 to 4
     * without overlap.
     */
    public static final int ERROR_LENGTH = 0x100;           //错误：长度错误
    public static final int ERROR_CHECK = 0x101;            //错误：校验错误
    public static final int ERROR_UNKNOWN = 0x102;            //错误：未知编号
    /**
     * Indexed by message code, each entry is the total frame length in bytes: a response frame is
     * 6 header bytes plus the echoed code = 7. LENGTH_BLE differs only for control, where 6 + 4
     * control bytes + 6 time bytes = 16 = 0x10.
     */
    public static final String[] LENGTH = {"0A", "18", "0B", "0A", "07"};
    public static final String[] LENGTH_BLE = {"0A", "18", "0B", "10", "07"};

    //        消息数据
    public static final String[] CODE = {"00", "01", "02", "03", "FE"};
    //        设备模式
    public static final String[] DEVICE_MODE = {"01", "02", "03"};
    //        设备锁定状态
    public static final int DEIVCE_LOCK_ON = 0;
    public static final int DEIVCE_LOCK_OFF = 1;
    public static final String[] DEVICE_LOCK = {"00", "01"};
    //        设备状态
    public static final int DEVICE_STATE_WAIT = 0;
    public static final int DEVICE_STATE_START = 1;
    public static final int DEVICE_STATE_STARTED = 2;
    public static final int DEVICE_STATE_DONE = 3;
    public static final int DEVICE_ERROR_WATER_IN = 4;
    public static final int DEVICE_ERROR_WATER_OUT = 5;
    public static final int DEVICE_ERROR_DEHYDRATE = 6;
    public static final int DEVICE_ERROR_LID_OPEN = 7;
    public static final int DEVICE_ERROR_WATER_LEVEL = 8;
    public static final int DEVICE_STATE_PAUSE = 9;
    public static final String[] DEVICE_STATE = {"00", "01", "02", "03", "04", "05", "06", "07", "08", "09"};

    //        运行状态
    public static final int WASHING_STATE_WAIT = 0;
    public static final int WASHING_STATE_SOAK = 1;
    public static final int WASHING_STATE_WASH = 2;
    public static final int WASHING_STATE_RINSE = 3;
    public static final int WASHING_STATE_DEHYDRATE = 4;
    public static final int WASHING_STATE_DISINFECTION = 5;
    public static final int WASHING_STATE_CLEAN = 6;
    public static final int WASHING_STATE_FINISH = 7;
    /**
     * Index 7 (WASHING_STATE_FINISH) maps to byte "09", so findString turns a received 0x09 into
     * 7.
     */
    public static final String[] WASHING_STATE = {"00", "01", "02", "03", "04", "05", "06", "09"};

    //     按键状态
    public static final int BUTTON_STATE_ON = 0;
    public static final int BUTTON_STATE_OFF = 1;
    /**
     * BUTTON_STATE_ON is index 0 but its wire byte is "01", and off is "00".
     */
    public static final String[] BUTTON_STATE = {"01", "00"};

    //    控制状态
    public static final int CONTROL_STATE_LOCAL = 0;
    public static final int CONTROL_STATE_NET = 1;
    public static final String[] CONTROL_STATE = {"00", "01"};


    //    功能设置：
    public static final int DEVICE_SETTING_POWERON = 0;
    public static final int DEVICE_SETTING_POWEROFF = 1;
    public static final int DEVICE_SETTING_PAUSE = 2;
    public static final int DEVICE_SETTING_RESUME = 3;
    /**
     * Indexed directly by channels[0], so 0 to 3 are valid.
     */
    public static final String[] DEVICE_SETTING = {"10", "11", "12", "13"};

    //洗涤模式
    public static final int MODE_SETTING_STRONG = 0;
    public static final int MODE_SETTING_STANDARD = 1;
    public static final int MODE_SETTING_FAST = 2;

    /**
     * The builders index this with channels[1] - 1, so program 1 yields "01" and 8 yields "08".
     */
    public static final String[] MODE_SETTING = {"01", "02", "03", "04", "05", "06", "07", "08"};
    public static final String[] MODE_SETTING_BLE = {"01", "02", "03", "04", "05", "06", "07", "08"};
    //洗涤水位
    public static final int SETTING_LEVEL_LOW = 0;
    public static final int SETTING_LEVEL_MIDDLE = 1;
    public static final int SETTING_LEVEL_HIGH = 2;
    /**
     * Indexed with channels[2] - 1, so valid levels are 1 to 3.
     */
    public static final String[] WASHING_LEVEL = {"01", "02", "03"};
    public static final String[] WASHING_LEVEL_BLE = {"01", "02", "03"};
    /**
     * The frame most recently built; each builder replaces it, and checksum fills its bytes 3 and
     * 4 in place.
     */
    private byte[] msgStoC;       //服务器到终端消息
    /**
     * The last frame passed to checkMsgCtoS; checksum rewrites its bytes 3 and 4 in place while
     * verifying it.
     */
    private byte[] msgCtoS;       //终端到服务器消息
    /**
     * Four-byte rolling key, set by setMsgPwd and advanced by updatePwd; it is folded into every
     * checksum and XORed over control bytes.
     */
    private byte[] msgPwd;        //加密时使用密钥
    private byte[] msgChk;        //校验和
    /**
     * A one-byte array so that setMsgStoC(MODE_RESPONSE) can append it directly and echo the code
     * of the last received frame.
     */
    private byte[] msgCode = new byte[1];   //消息编号
    private String currentCode;   //一级消息编号
    /**
     * Index into CODE of the last recognised frame, read by getStatus; an unknown code leaves the
     * previous value in place.
     */
    private int msgCtoSStatus;    //当前消息编号索引

    private boolean byteEqual(byte[] b1, byte[] b2) {
        if (b1.length != b2.length) {
            return false;
        }
        for (int i = 0; i < b1.length; i++) {
            if (b1[i] != b2[i]) {
                return false;
            }
        }
        return true;
    }

    //计算校验和，并写入maxMsg的第3、4字节
    private byte[] checksum(byte[] maxMsg, byte[] msgPwd) {
        byte[] result = new byte[2];
        // Zeroing first keeps any old checksum out of the sum, so building a frame and verifying a
        // received one produce the same value.
        maxMsg[3] = 0;
        maxMsg[4] = 0;
        byte[] chk = {0x00, 0x00, 0x00, 0x00};
        for (int i = 0; i < 4; i++) {
            for (int j = i; j < maxMsg.length; j += 4) {
                chk[i] += maxMsg[j];
            }
        }
        result[0] = maxMsg[3] = (byte) (chk[0] + chk[2] + msgPwd[0] + msgPwd[2]);
        result[1] = maxMsg[4] = (byte) (chk[1] + chk[3] + msgPwd[1] + msgPwd[3] + maxMsg[3]);
        return result;
    }

    //从字符串数组中寻找是否存在某个字节，返回对应的索引
    private int findString(byte find, String[] find_to) {
        byte[] bf = new byte[1];
        bf[0] = find;
        String s_f = HexUtil.bytesToHex(bf);

        for (int i = 0; i < find_to.length; i++) {
            if (s_f.equals(find_to[i].toLowerCase())) {
                return i;
            }
        }
        return -1;
    }

    //获取当前字符编号对应的索引
    private int getCurrentCode() {
        for (int i = 0; i < CODE.length; i++) {
            if (currentCode.equals(CODE[i].toLowerCase())) {
                msgCtoSStatus = i;
                return i;
            }
        }
        return ERROR_UNKNOWN;
    }

    private void setMsgChk(byte b1, byte b2) {
        msgChk = new byte[2];
        msgChk[0] = b1;
        msgChk[1] = b2;
    }

    private void setMsgCode(byte msgCode) {
        this.msgCode[0] = msgCode;
        this.currentCode = HexUtil.bytesToHex(this.msgCode);
    }

    public byte[] byteMerger(byte[] bt1, byte[] bt2) {
        byte[] bt3 = new byte[bt1.length + bt2.length];
        System.arraycopy(bt1, 0, bt3, 0, bt1.length);
        System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);
        return bt3;
    }


    /**
     * Returns ERROR_LENGTH below 6 bytes and ERROR_CHECK when the checksum recomputed with the
     * current key differs. It returns ERROR_UNKNOWN for a code outside CODE, and otherwise the
     * code index 0 to 4. The array is stored even when a check fails, so getStatus and updatePwd
     * read it afterwards.
     */
    public int checkMsgCtoS(byte[] bytes) {
        if (bytes.length < 6) {
            return ERROR_LENGTH;
        }
        setMsgCtoS(bytes);
        // Copies the received checksum before checksum() overwrites bytes 3 and 4 of the same
        // array; swapping these steps would compare the result with itself.
        setMsgChk(bytes[3], bytes[4]);
        setMsgCode(bytes[5]);

        byte[] bb = checksum(msgCtoS, msgPwd);
        if (!byteEqual(bb, msgChk)) {
            return ERROR_CHECK;
        }
        return getCurrentCode();
    }

    /**
     * Decodes the last frame by the code index that checkMsgCtoS found. An ID update yields mode
     * and lock from bytes 14 and 23, a state update yields five fields from bytes 6 to 10, and a
     * response yields the echoed code from byte 6. Returns null when the frame is too short for
     * those offsets and an empty map for start and control codes; failed lookups are stored as -1.
     */
    public Map<String, Integer> getStatus() {
        Map<String, Integer> status = new HashMap<>();
        switch (msgCtoSStatus) {
            case MODE_UPDATE_ID:
                if (msgCtoS.length < 24) {
                    return null;
                }
                status.put("device_mode", findString(msgCtoS[14], DEVICE_MODE));
                status.put("device_lock", findString(msgCtoS[23], DEVICE_LOCK));
                break;
            case MODE_UPDATE_STATE:
                if (msgCtoS.length < 11) {
                    return null;
                }
                status.put("device_state", findString(msgCtoS[6], DEVICE_STATE));
                status.put("washing_state", findString(msgCtoS[7], WASHING_STATE));
                // The remaining time is read as unsigned, so 0xFF gives 255 rather than -1.
                status.put("time_state", byteToInt(msgCtoS[8]));
                status.put("button_state", findString(msgCtoS[9], BUTTON_STATE));
                status.put("control_state", findString(msgCtoS[10], CONTROL_STATE));
                break;
            case MODE_RESPONSE:
                if (msgCtoS.length < 7) {
                    return null;
                }
                status.put("code", findString(msgCtoS[6], CODE));
                break;
        }
        return status;
    }

    /**
     * Builds a control frame in the Bluetooth layout. channels holds the function index (0 to 3),
     * the program (1 to 8) and the water level (1 to 3). With fewer than three entries it returns
     * with a header-only frame before the checksum runs.
     */
    public void setMsgControlBle(int mode, int[] channels, String PN) {
        Log.i("BLEWashing", "新秘钥: " + HexUtil.formatHex(msgPwd, true));
        msgStoC = HexUtil.hexToBytes(HEAD + LENGTH_BLE[mode] + CHK_SUM + CODE[mode]);
        if (channels.length < 3) {
            return;
        }
        byte[] bb2 = new byte[1];
        // The fourth control byte is the constant 1 here, whereas setMsgStoC(int, int[]) uses a
        // random byte.
        bb2[0] = 1;
        byte[] controlBytes = byteMerger(HexUtil.hexToBytes(DEVICE_SETTING[channels[0]] + MODE_SETTING[channels[1] - 1] + WASHING_LEVEL[channels[2] - 1]), bb2);
        Log.i(TAG, "控制串的内容: " + HexUtil.formatHex(controlBytes, true));
        // Only the control code appends a payload; any other mode leaves a header-only frame that
        // still gets a checksum.
        if (mode == 3) {
            for (int i = 0; i < 4; i++) {
                // Masking covers all four control bytes: setting byte 0x10 with key byte 0x3C
                // gives 0x2C.
                controlBytes[i] = (byte) (controlBytes[i] ^ msgPwd[i]);
            }
            msgStoC = byteMerger(msgStoC, controlBytes);
            Log.i("未加时间的长度：", HexUtil.formatHex(msgStoC, true));
            // 从时间文本中截取六个数字字段
            byte[] timeBytes = new byte[6];
            // PN must have at least 19 characters, with two-digit decimal fields at offsets 2, 5,
            // 8, 11, 14 and 17. Each field is parsed and stored as one byte, and shorter or
            // non-numeric text throws.
            timeBytes[0] = (byte) (Integer.parseInt(PN.substring(2, 4)));
            timeBytes[1] = (byte) (Integer.parseInt(PN.substring(5, 7)));
            timeBytes[2] = (byte) (Integer.parseInt(PN.substring(8, 10)));
            timeBytes[3] = (byte) (Integer.parseInt(PN.substring(11, 13)));
            timeBytes[4] = (byte) (Integer.parseInt(PN.substring(14, 16)));
            timeBytes[5] = (byte) (Integer.parseInt(PN.substring(17, 19)));
            msgStoC = byteMerger(msgStoC, timeBytes);

        }
        Log.i(TAG, "控制结果串为: " + HexUtil.bytesToHex(msgStoC));
        // Fills bytes 3 and 4 of msgStoC in place, so the returned pair is not needed here.
        checksum(msgStoC, msgPwd);
    }

    /**
     * Appends the two caller-supplied payloads unchanged, without key masking, after the header
     * for mode; both arrays must be non-null.
     */
    public void setMsgControlFE(int mode, byte[] bytes1, byte[] bytes2) {
        msgStoC = HexUtil.hexToBytes(HEAD + LENGTH[mode] + CHK_SUM + CODE[mode]);
        msgStoC = byteMerger(msgStoC, bytes1);
        msgStoC = byteMerger(msgStoC, bytes2);
        checksum(msgStoC, msgPwd);
    }


    /**
     * Draws a fresh random key, which discards any key that updatePwd has advanced.
     */
    public void setMsgPwd() {
        msgPwd = new byte[4];
        new SecureRandom().nextBytes(msgPwd);
    }

    /**
     * A start frame carries the current key itself as payload, so setMsgPwd must run before it. A
     * response frame echoes the message code of the last checked frame, and other codes send only
     * the header.
     */
    public void setMsgStoC(int mode) {
        Log.i(TAG, "开始执行数据封装！1");
        msgStoC = HexUtil.hexToBytes(HEAD + LENGTH[mode] + CHK_SUM + CODE[mode]);
        switch (mode) {
            case MODE_START:
                msgStoC = byteMerger(msgStoC, msgPwd);
                break;
            case MODE_RESPONSE:
                msgStoC = byteMerger(msgStoC, msgCode);
                break;
            default:
                break;
        }
        Log.i(TAG, "执行的内容是：" + HexUtil.formatHex(msgStoC, true));
        checksum(msgStoC, msgPwd);
    }

    public void setMsgStoC(int mode, int[] channels) {
        /*封装项说明
        * msgPwd为密钥
        * mode为消息编号索引
        * channels为控制内容：功能设置、洗涤模式、洗涤水位*/


        Log.i(TAG, "开始执行数据封装！2");
        Log.i(TAG, "msgPwd: " + HexUtil.formatHex(msgPwd, true));
        msgStoC = HexUtil.hexToBytes(HEAD + LENGTH[mode] + CHK_SUM + CODE[mode]);

        if (channels.length < 3) {
            return;
        }
        Log.i(TAG, "msgStoC: " + HexUtil.formatHex(msgStoC, true));

        byte[] bb2 = new byte[1];
        // Math.random() * 256 ranges from 0 to just under 256, so the cast can yield any byte
        // value. This byte is the fourth control byte and is masked with key byte 3 like the rest.
        bb2[0] = (byte) (Math.random() * 256);

        // 控制串末尾加随机数
        byte[] controlBytes = byteMerger(HexUtil.hexToBytes(DEVICE_SETTING[channels[0]] + MODE_SETTING[channels[1] - 1] + WASHING_LEVEL[channels[2] - 1]), bb2);

        Log.i(TAG, "controlBytes: " + HexUtil.formatHex(controlBytes, true));
        // As in the Bluetooth variant, only the control code gets a payload, and here no time
        // bytes follow, matching LENGTH[3] = 0x0A.
        if (mode == 3) {

            for (int i = 0; i < 4; i++) {
                controlBytes[i] = (byte) (controlBytes[i] ^ msgPwd[i]);
            }

            msgStoC = byteMerger(msgStoC, controlBytes);

            Log.i(TAG, "msgStoC: " + HexUtil.formatHex(msgStoC, true));
        }
        checksum(msgStoC, msgPwd);

    }

    /**
     * Derives a new key from bytes 6 to 13 of the last received frame, which must therefore hold
     * at least 14 bytes. The halves a and b are mixed per byte as a+b, a XOR b, a*b and NOT(a XOR
     * b), then added to the old key with wraparound. For example, an old byte 0 of 0x10 with
     * a=0x01 and b=0x02 becomes 0x13.
     */
    public void updatePwd() {
        Log.i("BLEWashing", "转换前的随机秘钥: " + HexUtil.formatHex(msgPwd, true));
        byte[] msgPwdChange1 = new byte[4];
        byte[] msgPwdChange2 = new byte[4];
        System.arraycopy(msgCtoS, 6, msgPwdChange1, 0, 4);
        System.arraycopy(msgCtoS, 10, msgPwdChange2, 0, 4);
        Log.i("BLEWashing", "获取PN前面四个字节: " + HexUtil.formatHex(msgPwdChange1, true) +
                ",获取PN后面四个字节：" + HexUtil.formatHex(msgPwdChange2, true));
        //对msgPwdChange1 和 msgPwdChange2进行操作得到新的秘钥
        msgPwdChange1[0] += msgPwdChange2[0];
        msgPwdChange1[1] = (byte) (msgPwdChange1[1] ^ msgPwdChange2[1]);
        msgPwdChange1[2] *= msgPwdChange2[2];
        //最后一个字节异或后按位取反
        msgPwdChange1[3] = (byte) (msgPwdChange1[3] ^ msgPwdChange2[3]);
        // XOR with all ones flips the low eight bits that survive the cast, so 0x0F becomes 0xF0.
        msgPwdChange1[3] = (byte) (msgPwdChange1[3] ^ 0xffffffff);
        //相同位的数字相加
        for (int i = 0; i < 4; i++) {
            msgPwd[i] += msgPwdChange1[i];
        }
        Log.i("BLEWashing", "转换后最新秘钥为: " + HexUtil.formatHex(msgPwd, true));
    }

    /**
     * Uses the same mixing as updatePwd(), but first adds PN to the frame bytes. PN is hex text of
     * at least eight bytes: its first four are added to bytes 6 to 9 and its next four to bytes 10
     * to 13.
     */
    public void updatePwd(String PN) {
        byte[] previousKey1 = new byte[4];
        byte[] previousKey2 = new byte[4];

        System.arraycopy(msgCtoS, 6, previousKey1, 0, 4);
        System.arraycopy(msgCtoS, 10, previousKey2, 0, 4);

        //  对previousKey1 和 previousKey2进行操作得到新的秘钥
        byte[] PNBytes = HexUtil.hexToBytes(PN);
        for (int i = 0; i < 4; i++) {
            previousKey1[i] += PNBytes[i];
            previousKey2[i] += PNBytes[i + 4];
        }
        previousKey1[0] += previousKey2[0];
        previousKey1[1] = (byte) (previousKey1[1] ^ previousKey2[1]);
        previousKey1[2] *= previousKey2[2];
        //最后一个字节异或后按位取反
        previousKey1[3] = (byte) (previousKey1[3] ^ previousKey2[3]);
        previousKey1[3] = (byte) (previousKey1[3] ^ 0xffffffff);
        //相同位的数字相加
        for (int i = 0; i < 4; i++) {
            msgPwd[i] += previousKey1[i];
        }

        Log.i(TAG, "最终秘钥: " + HexUtil.formatHex(msgPwd, true));
    }

    public static int byteToInt(byte b) {
//  Java 总是把 byte 当做有符 int 处理；我们可以通过将其和 0xFF 进行二进制与得到它的无符号 int 值
        return b & 0xFF;
    }

    public static BLEWashing instance() {
        return singleton.get();
    }

    /**
     * Big-endian order: 0x01020304 gives 01 02 03 04.
     */
    public static byte[] intToByteArray(int num) {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) ((num >> 24) & 0xFF);
        bytes[1] = (byte) ((num >> 16) & 0xFF);
        bytes[2] = (byte) ((num >> 8) & 0xFF);
        bytes[3] = (byte) (num & 0xFF);
        return bytes;
    }

    private void setMsgCtoS(byte[] msgCtoS) {
        this.msgCtoS = msgCtoS;
    }

    /**
     * Keeps the low 16 bits in big-endian order, so 0x1234 gives 12 34 and any higher bits are
     * dropped.
     */
    public static byte[] unsignedShortToByte2(int s) {
        byte[] targets = new byte[2];
        targets[0] = (byte) (s >> 8 & 0xFF);
        targets[1] = (byte) (s & 0xFF);
        return targets;
    }

    @Override
    public String toString() {
        return "BLEWashing{" +
                "msgStoC=" + Arrays.toString(msgStoC) +
                ", msgCtoS=" + Arrays.toString(msgCtoS) +
                ", msgPwd=" + Arrays.toString(msgPwd) +
                ", msgChk=" + Arrays.toString(msgChk) +
                ", msgCode=" + Arrays.toString(msgCode) +
                '}';
    }

    //getter
    public byte getMsgCode() {
        return msgCode[0];
    }

    /**
     * Returns the same array as getMsgStoC.
     */
    public byte[] getMsgControl() {
        return msgStoC;
    }

    public byte[] getMsgCtoS() {
        return msgCtoS;
    }

    public byte[] getMsgPwd() {
        return msgPwd;
    }

    public byte[] getMsgStoC() {
        return msgStoC;
    }

}
