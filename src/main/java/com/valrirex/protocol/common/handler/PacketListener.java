package com.valrirex.protocol.common.handler;

/**
 * Receives each complete packet split out by a PacketHandler.
 */
public interface PacketListener {

    void onResolvedPacket(byte[] packet);
}
