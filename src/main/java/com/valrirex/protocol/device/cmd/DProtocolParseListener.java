package com.valrirex.protocol.device.cmd;

/**
 * Called by DCommandFactory with each packet's command code and checksum before the command is read.
 */
public interface DProtocolParseListener {

    void doParse(Object sender, byte cmdCode, byte[] checksum, byte[] bytes);
}
