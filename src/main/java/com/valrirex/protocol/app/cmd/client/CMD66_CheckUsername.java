/*
 * Sends one username, framed as command byte 0x66 followed by its JSON form, and decodes the same
 * framing back. writeBytes serialises through the shared Gson instance from ProtocolUtils and
 * passes cmdCode with the JSON to Utils.getBytes. readBytes takes byte 0 as the command and parses
 * the remainder.
 */
package com.valrirex.protocol.app.cmd.client;

import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

/**
 * 检查用户名命令
 *
 */
public class CMD66_CheckUsername extends ClientCommand {
    /**
     * 命令值
     */
    public static final byte Command = 0x66;

    @Expose
    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public CMD66_CheckUsername() {
        this.cmdCode = Command;
    }

    public CMD66_CheckUsername(String username) {
        this.cmdCode = Command;
        setUsername(username);
    }

    @Override
    public byte[] writeBytes() {
        String jsonString = ProtocolUtils.getExcludeAnnotationGsonInstance().toJson(this);
        // The debug check comes first, so the log string is only built when LogUtil.debug(0)
        // returns true.
        if (LogUtil.debug(0)) LogUtil.log(getClass().getName() + "Generate JSON string is :\n" + jsonString, 0);
        return Utils.getBytes(cmdCode, jsonString);
    }

    @Override
    public ClientCommand readBytes(byte[] bytes) {
        if (bytes == null) return null;
        this.cmdCode       = bytes[0];
        // No charset is given, so the bytes after the command byte are decoded with the platform
        // default charset.
        String jsonString  = new String(bytes, 1, bytes.length - 1);
        if (LogUtil.debug(0)) LogUtil.log(getClass().getName() + "Read JSON string is :\n" + jsonString, 0);
        CMD66_CheckUsername obj = ProtocolUtils.getExcludeAnnotationGsonInstance().fromJson(jsonString, CMD66_CheckUsername.class);
        setUsername(obj.getUsername());
        return this;
    }

    @Override
    public String toString() {
        return "CMD66_CheckUsername [username=" + username + "]";
    }
}
