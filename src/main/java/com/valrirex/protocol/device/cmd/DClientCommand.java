/*
 * Base for commands the device sends to the server; its overrides narrow readBytes and
 * setParameter to return DClientCommand, so a parse chain keeps that type.
 */
package com.valrirex.protocol.device.cmd;

import com.valrirex.protocol.exception.CommandException;

/**
 * 由下位机（客户端）发送给上位机（服务器）的命令的基类
 */
public abstract class DClientCommand extends DCommand
{
    public DClientCommand()
    {
        
    }

    @Override
    public abstract DClientCommand readBytes(byte[] bytes)
            throws CommandException;
    
    /**
     * 设置识别码并返回自身
     */
    @Override
    public DClientCommand setParameter(byte[] checksum) throws CommandException
    {
        super.setParameter(checksum);
        return this;
    }
    
}
