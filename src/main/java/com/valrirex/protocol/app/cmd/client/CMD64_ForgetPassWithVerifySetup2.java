/*
 * Carries the second step of the forget-password exchange: username, phone, an optional new
 * password, a uuid and a code, framed as command byte 0x64 followed by JSON. writeBytes and
 * readBytes mirror each other around the shared Gson instance from ProtocolUtils. Both pass the
 * JSON through maskPassword before it reaches the debug log, while the bytes themselves keep the
 * real password.
 */
package com.valrirex.protocol.app.cmd.client;

import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

/**
 * 忘记密码 第二步
 *
 */
public class CMD64_ForgetPassWithVerifySetup2 extends ClientCommand {
    /**
     * 命令值
     */
    public static final byte Command = 0x64;

    @Expose
    private String username;

    @Expose
    private String phone;

    @Expose
    private String password;

    @Expose
    private String uuid;

    @Expose
    private String code;

    public String getCode() {
        return code;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public CMD64_ForgetPassWithVerifySetup2() {
        this.cmdCode = Command;
    }

    /**
     * This form leaves password null, and the five-argument form below also sets it.
     */
    public CMD64_ForgetPassWithVerifySetup2(String username, String phone, String uuid, String code) {
        this.cmdCode = Command;
        setUsername(username);
        setUuid(uuid);
        setPhone(phone);
        setCode(code);
    }

    public CMD64_ForgetPassWithVerifySetup2(String username, String phone, String password, String uuid, String code) {
        this.cmdCode = Command;
        setUsername(username);
        setPhone(phone);
        setPassword(password);
        setUuid(uuid);
        setCode(code);
    }

    /**
     * 日志中隐藏密码
     */
    private static String maskPassword(String json) {
        // The pattern starts at the key written as "password":" with no space after the colon. It
        // then takes any run of characters that are neither a quote nor a backslash, or a
        // backslash with the character after it, up to the closing quote. For example
        // {"password":"a\"b","code":"1"} becomes {"password":"***","code":"1"}. A null value has
        // no quotes, so it is left unchanged.
        return json.replaceAll("\"password\":\"(?:[^\"\\\\]|\\\\.)*\"", "\"password\":\"***\"");
    }

    @Override
    public byte[] writeBytes() {
        String jsonString = ProtocolUtils.getExcludeAnnotationGsonInstance().toJson(this);
        if (LogUtil.debug(0)) LogUtil.log(getClass().getName() + "Generate JSON string is :\n" + maskPassword(jsonString), 0);
        return Utils.getBytes(cmdCode, jsonString);
    }

    @Override
    public CMD64_ForgetPassWithVerifySetup2 readBytes(byte[] bytes) {
        if (bytes == null) return null;
        this.cmdCode       = bytes[0];
        String jsonString  = new String(bytes, 1, bytes.length - 1);
        if (LogUtil.debug(0)) LogUtil.log(getClass().getName() + "Read JSON string is :\n" + maskPassword(jsonString), 0);
        CMD64_ForgetPassWithVerifySetup2 obj = ProtocolUtils.getExcludeAnnotationGsonInstance().fromJson(jsonString, CMD64_ForgetPassWithVerifySetup2.class);
        setUsername(obj.getUsername());
        setPhone(obj.getPhone());
        setPassword(obj.getPassword());
        setUuid(obj.getUuid());
        setCode(obj.getCode());
        return this;
    }

    @Override
    public String toString() {
        return "CMD64_ForgetPassWithVerifySetup2 [username=" + username + ", phone=" + phone + ", password=" + password + ", uuid=" + uuid + ", code=" + code + "]";
    }
}
