/*
 * Carries the first step of the forget-password exchange: a username and a phone number, framed as
 * command byte 0x62 followed by JSON. writeBytes serialises this object through the shared Gson
 * instance from ProtocolUtils and hands cmdCode and the JSON to Utils.getBytes. readBytes reverses
 * that, taking the first byte as the command and the rest as JSON. Both constructors set cmdCode,
 * so an instance is ready to write once its fields are filled.
 */
package com.valrirex.protocol.app.cmd.client;

import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

/**
 * 
 * 忘记密码 第一步
 * 
 */
public class CMD62_ForgetPassWithVerifySetup1 extends ClientCommand {
    /**
     * 命令值
     */
    public static final byte Command = 0x62;

    @Expose
    private String           username;

    @Expose
    private String           phone;

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public CMD62_ForgetPassWithVerifySetup1() {
        this.cmdCode = Command;
    }

    public CMD62_ForgetPassWithVerifySetup1(String username, String phone) {
        this.cmdCode = Command;
        setUsername(username);
        setPhone(phone);
    }

    @Override
    public byte[] writeBytes() {
        String jsonString = ProtocolUtils.getExcludeAnnotationGsonInstance().toJson(this);
        if (LogUtil.debug(0)) LogUtil.log(getClass().getName() + "Generate JSON string is :\n" + jsonString, 0);
        return Utils.getBytes(cmdCode, jsonString);
    }

    @Override
    public ClientCommand readBytes(byte[] bytes) {
        // Only a null array is guarded, and it gives null rather than this instance.
        if (bytes == null) return null;
        this.cmdCode       = bytes[0];
        String jsonString  = new String(bytes, 1, bytes.length - 1);
        if (LogUtil.debug(0)) LogUtil.log(getClass().getName() + "Read JSON string is :\n" + jsonString, 0);
        // The JSON is parsed into a temporary instance whose fields are then copied into this one,
        // so a key absent from the JSON sets the matching field here to null.
        CMD62_ForgetPassWithVerifySetup1 obj = ProtocolUtils.getExcludeAnnotationGsonInstance().fromJson(jsonString, CMD62_ForgetPassWithVerifySetup1.class);
        setUsername(obj.getUsername());
        setPhone(obj.getPhone());
        return this;
    }

    @Override
    public String toString() {
        return "CMD62_ForgetPassWithVerifySetup1 [username=" + username + ", phone=" + phone + "]";
    }
}
