/*
 * Base for commands the server sends to the device; narrowing readBytes and setParameter to
 * DServerCommand lets parseServerCommand return its chained results without casts.
 */
package com.valrirex.protocol.device.cmd;

import com.valrirex.protocol.exception.CommandException;

/**
 * 上位机（服务器）发送给下位机（客户端）的命令的基类
 */
public abstract class DServerCommand extends DCommand
{

    /**
     * 设置识别码并返回自身
     */
    @Override
    public DServerCommand setParameter(byte[] checksum)
            throws CommandException
    {
        super.setParameter(checksum);
        return this;
    }
    
    @Override
    public abstract DServerCommand readBytes(byte[] bytes)
            throws CommandException;
}
