package washer.protocol;

import java.security.SecureRandom;
import java.util.Arrays;

import packet.CommandPacket;
import util.HexUtil;

/**
 * Frames of the CateOne washer, in BLEWashing's format: "AAAA", the frame's length, a 2-byte checksum
 * keyed with the session's random key, the type code, the data. The start frame (type 0) carries the
 * random key that stands for the server; the washer answers with its own random key (type 1). Frames
 * may arrive split over several notifications: parseFrame keeps the pieces until a frame is whole.
 */
public class MachineProtocol {
    private static byte[] buffer = new byte[0];
    private static boolean complete;
    private static boolean notifyEnabled;
    private static byte[] serverPwd = new byte[4];
    private static byte[] devicePwd = new byte[4];

    /** The frame that the piece completes, or null while it is incomplete (isComplete() false). */
    public static synchronized CommandPacket parseFrame(byte[] piece) {
        byte[] joined = Arrays.copyOf(buffer, buffer.length + piece.length);
        System.arraycopy(piece, 0, joined, buffer.length, piece.length);
        if (joined.length >= 2 && (joined[0] != (byte) 0xAA || joined[1] != (byte) 0xAA)) {
            // Not the head of a frame: the pieces so far are dropped.
            buffer = new byte[0];
            complete = false;
            return null;
        }
        if (joined.length < 6 || joined.length < (joined[2] & 0xFF)) {
            buffer = joined;
            complete = false;
            return null;
        }
        byte[] frame = Arrays.copyOf(joined, joined[2] & 0xFF);
        buffer = Arrays.copyOfRange(joined, frame.length, joined.length);
        complete = true;
        int type = frame[5];
        if (type == 1) {
            devicePwd = Arrays.copyOfRange(frame, 6, 10);
        }
        return new CommandPacket(type, HexUtil.bytesToHex(Arrays.copyOfRange(frame, 2, frame.length)));
    }

    public static boolean isComplete() {
        return complete;
    }

    public static byte[] getServerPwd() {
        return serverPwd;
    }

    public static byte[] getDevicePwd() {
        return devicePwd;
    }

    /** The frame of the type with the data; the start frame (type 0) draws a new random key as its data. */
    public static byte[] buildCommand(int type, byte[] data) {
        if (type == 0) {
            serverPwd = new byte[4];
            new SecureRandom().nextBytes(serverPwd);
            data = serverPwd;
            buffer = new byte[0];
        }
        byte[] body = data == null ? new byte[0] : data;
        byte[] frame = new byte[6 + body.length];
        frame[0] = (byte) 0xAA;
        frame[1] = (byte) 0xAA;
        frame[2] = (byte) frame.length;
        frame[5] = (byte) type;
        System.arraycopy(body, 0, frame, 6, body.length);
        checksum(frame, serverPwd);
        return frame;
    }

    /** BLEWashing's checksum: bytes 3 and 4 from the sums of every 4th byte and the key. */
    public static void checksum(byte[] frame, byte[] key) {
        frame[3] = 0;
        frame[4] = 0;
        byte[] sum = new byte[4];
        for (int i = 0; i < frame.length; i++) {
            sum[i % 4] += frame[i];
        }
        frame[3] = (byte) (sum[0] + sum[2] + key[0] + key[2]);
        frame[4] = (byte) (sum[1] + sum[3] + key[1] + key[3] + frame[3]);
    }

    public static void setNotifyEnabled(boolean enabled) {
        notifyEnabled = enabled;
    }

    public static boolean isNotifyEnabled() {
        return notifyEnabled;
    }
}
