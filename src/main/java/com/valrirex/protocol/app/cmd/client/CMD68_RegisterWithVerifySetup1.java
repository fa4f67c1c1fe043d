/*
 * Carries the first registration step: username, phone area code and phone number, framed as
 * command byte 0x68 followed by JSON. writeBytes serialises this object through the shared Gson
 * instance from ProtocolUtils and gives cmdCode and the JSON to Utils.getBytes. readBytes takes
 * the first byte back as the command and parses the rest.
 */
package com.valrirex.protocol.app.cmd.client;

import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

/**
 * 单纯的注册步骤1
 * 
 */
public class CMD68_RegisterWithVerifySetup1 extends ClientCommand {

    /**
     * 命令值
     */
    public static final byte Command = 0x68;

    /**
     * 用户名
     */
    @Expose
    private String           username;

    /**
     * 手机区代码
     */
    @Expose
    private String           areaCode;

    /**
     * 手机号码
     */
    @Expose
    private String           phone;

    public String getAreaCode() {
        return areaCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public CMD68_RegisterWithVerifySetup1() {
        this.cmdCode = Command;
    }

    /**
     * Area code and phone are kept as two separate strings and stored exactly as passed, with no
     * joining or checks.
     */
    public CMD68_RegisterWithVerifySetup1(String username, String areaCode, String phone) {
        this.cmdCode = Command;
        setUsername(username);
        setAreaCode(areaCode);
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
        if (bytes == null) return null;
        // The first byte is copied into cmdCode as it arrives, so after reading, cmdCode reflects
        // the received byte rather than the Command constant.
        this.cmdCode       = bytes[0];
        String jsonString  = new String(bytes, 1, bytes.length - 1);
        if (LogUtil.debug(0)) LogUtil.log(getClass().getName() + "Read JSON string is :\n" + jsonString, 0);
        CMD68_RegisterWithVerifySetup1 obj = ProtocolUtils.getExcludeAnnotationGsonInstance().fromJson(jsonString, CMD68_RegisterWithVerifySetup1.class);
        // Every field is overwritten from the parsed copy, so a reused instance keeps no values
        // from an earlier message.
        setUsername(obj.getUsername());
        setAreaCode(obj.getAreaCode());
        setPhone(obj.getPhone());
        return this;
    }

    @Override
    public String toString() {
        return "CMD68_RegisterWithVerifySetup1 [username=" + username + ", areaCode=" + areaCode + ", phone=" + phone + "]";
    }
}
