/*
 * Carries client settings as command byte 0x73 followed by JSON: app id, locale, platform, push
 * token and flag, phone clock, and app and protocol version. The full constructor fills every
 * field, stamping phoneTime from the system clock and protoVer with a fixed value. writeBytes
 * serialises through the shared Gson instance from ProtocolUtils and passes cmdCode and the JSON
 * to Utils.getBytes. readBytes parses the bytes after the first and copies all eight fields into
 * this instance.
 */
package com.valrirex.protocol.app.cmd.client;

import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ClientCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

/**
 * 设置客户端参数
 * 
 */
public class CMD73_SetParameter extends ClientCommand {
	/**
	 * 命令值
     */
	public static final byte Command = 0x73;

	/**
	 * 移动应用编码
     */
	@Expose
	private int              appid;

	/**
	 * 区域
     */
	@Expose
	private String           locale;

	/**
	 * 操作系统
     */
	@Expose
	private String           platform;

	/**
	 * 推送令牌
     */
	@Expose
	private String           deviceToken;

	/**
	 * 是否启用推送
     */
	@Expose
	private boolean          enablePush;

	/**
	 * 手机当前时间
     */
	@Expose
	private long             phoneTime;

	/**
	 * 当前版本
     */
	@Expose
	private String           appVer;

	/**
	 * 当前协议版本
     */
	@Expose
	private String           protoVer;


	public CMD73_SetParameter() {
		this.cmdCode = Command;
	}

    /**
     * Stamps the current time in milliseconds since the Unix epoch. The full constructor calls it,
     * so the value is the moment of construction, not of writeBytes.
     */
    public void setPhoneTime() {
        this.phoneTime = System.currentTimeMillis();
    }

    public void setPhoneTime(long phoneTime) {
        this.phoneTime = phoneTime;
    }

    @Override
	public String toString() {
		return "CMD73_SetParameter [appid=" + appid + ", locale=" + locale + ", platform=" + platform + ", deviceToken=" + deviceToken
			+ ", enablePush=" + enablePush + ", phoneTime=" + phoneTime + ", appVer=" + appVer + ", protoVer=" + protoVer + "]";
	}

	public CMD73_SetParameter(int appId, String locale, String platform, String deviceToken, boolean enablePush, String appVer) {
		this.cmdCode = Command;
		setAppid(appId);
		setLocale(locale);
		setPlatform(platform);
		setDeviceToken(deviceToken);
		setEnablePush(enablePush);
		setPhoneTime();
		setAppVer(appVer);
        // protoVer has no setter, so apart from readBytes this is the only place it is set. An
        // instance from the no-argument constructor keeps it null until bytes are read.
        this.protoVer = "1.0.0";
	}

	@Override
	public byte[] writeBytes() {
		String jsonString = ProtocolUtils.getExcludeAnnotationGsonInstance().toJson(this);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Generate JSON string is :\n" + jsonString, 0);
		}
		return Utils.getBytes(cmdCode, jsonString);
	}

	@Override
	public ClientCommand readBytes(byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		this.cmdCode = bytes[0];
		String jsonString = new String(bytes, 1, bytes.length - 1);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Read JSON string is :\n" + jsonString, 0);
		}
		CMD73_SetParameter obj = ProtocolUtils.getExcludeAnnotationGsonInstance().fromJson(jsonString, CMD73_SetParameter.class);
		// appid, enablePush and phoneTime are primitives, so keys missing from the JSON come
		// through as 0, false and 0.
		setAppid(obj.getAppid());
		setLocale(obj.getLocale());
		setPlatform(obj.getPlatform());
		setDeviceToken(obj.getDeviceToken());
		setEnablePush(obj.isEnablePush());
		setPhoneTime(obj.getPhoneTime());
		setAppVer(obj.getAppVer());
        // The incoming protocol version replaces the fixed one, so a decoded instance reports what
        // the sender wrote.
        this.protoVer = obj.getProtoVer();
		return this;
	}

    /**
     * A static pass-through that returns the value of CMD02_Login.getSystemOffset unchanged and
     * reads no field of this class.
     */
    public static double getSystemOffset() {
        return CMD02_Login.getSystemOffset();
    }

    public String getAppVer() {
        return appVer;
    }

    public int getAppid() {
        return appid;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getLocale() {
        return locale;
    }

    public long getPhoneTime() {
        return phoneTime;
    }

    public String getPlatform() {
        return platform;
    }

    public String getProtoVer() {
        return protoVer;
    }

    public boolean isEnablePush() {
        return enablePush;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setEnablePush(boolean enablePush) {
        this.enablePush = enablePush;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
