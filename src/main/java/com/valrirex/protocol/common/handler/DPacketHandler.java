/*
 * Frames packets for PacketHandler that begin with either the device or the UDP header from
 * CommandConstant, taking the total packet length from one byte.
 */
package com.valrirex.protocol.common.handler;

import com.valrirex.protocol.common.CommandConstant;
import com.valrirex.protocol.common.Utils;

import java.io.InputStream;

public class DPacketHandler extends PacketHandler{

    public DPacketHandler(InputStream is) {
        super(is);
    }

    public boolean checkHeader(byte[] br, int off) {
        byte[] header = CommandConstant.DEVICE_PROTOCOL_HEADER;
        if (Utils.bytesEquals(header, 0, br, off, header.length)) {
            return true;
        }
        
        // Tried only after the device header fails to match.
        header = CommandConstant.UDP_PROTOCOL_HEADER;
        if (Utils.bytesEquals(header, 0, br, off, header.length)) {
            return true;
        }
        
        return false;
    }

    public int getLength(byte[] br, int off) {
        // A result of 0 makes PacketHandler reject the length and discard the buffered data.
        return Utils.readByte(br[off + 2]);
    }
    
    /**
     * Enough bytes for getLength to read the byte at off+2.
     */
    public int getMiniReadLength() {
        return 4;
    }
}
