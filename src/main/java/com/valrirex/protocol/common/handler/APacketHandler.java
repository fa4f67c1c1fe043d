/*
 * Frames packets that begin with CommandConstant.APP_PROTOCOL_HEADER for PacketHandler, taking the
 * total packet length from a four-byte field.
 */
package com.valrirex.protocol.common.handler;

import com.valrirex.protocol.common.CommandConstant;
import com.valrirex.protocol.common.Utils;

import java.io.InputStream;

public class APacketHandler extends PacketHandler {

    public APacketHandler(InputStream is) {
        super(is);
    }

    @Override
    public boolean checkHeader(byte[] buf, int off) {
        byte[] header = CommandConstant.APP_PROTOCOL_HEADER;
        if (Utils.bytesEquals(header, 0, buf, off, header.length)) {
            return true;
        }
        return false;
    }

    @Override
    public int getLength(byte[] br, int off) {
        byte[] b = new byte[4];
        // The length field is the bytes at off+3 to off+6, so 7 bytes must be buffered, which is
        // the minimum returned below.
        System.arraycopy(br, off + 3, b, 0, 4);
        return Utils.readInt(b);
    }
    
    @Override
    public int getMiniReadLength() {
        return 7;
    }
}
