/*
 * Checks a raw packet's length against the type byte at index 5: type 2 needs at least 11 bytes,
 * type 1 needs at least 24, and any other type fails.
 */
package com.sys.washmashine.utils;

public class ProtocolUtils2 {

    public static boolean isValidPacket(byte[] packet) {

        // 第6个字节为报文类型，需先保证其存在
        if (packet == null || packet.length < 6) return false;

        if (2 == packet[5]){
            if (packet.length >= 11){
                return true;
            }

        }else if (1 == packet[5]) {
            if (packet.length >= 24){
                return true;
            }
        }

        return false;
    }


    public static boolean isNullOrEmpty(String string){
        return string == null || "".equals(string);
    }
}
