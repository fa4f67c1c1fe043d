/*
 * Carries a server reply with command code 0x74 whose payload is a JSON object of app, device and
 * server settings. writeBytes serialises this object through the Gson instance from ProtocolUtils
 * and passes the command code and JSON text to Utils.getBytes. readBytes goes the other way: it
 * reads the first byte as the command code, parses the remaining bytes as JSON into a temporary
 * instance, and copies that instance's fields onto this one. Both directions log the JSON text
 * when LogUtil.debug(0) is true.
 */
package com.valrirex.protocol.app.cmd.server;

import com.google.gson.annotations.Expose;
import com.valrirex.protocol.app.cmd.ServerCommand;
import com.valrirex.protocol.common.ProtocolUtils;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

/**
 * 服务器返回参数命令
 */
public class CMD74_ServerReturnParameter extends ServerCommand {
	/**
	 * 命令码
	 */
	public static final byte Command = 0x74;
	/**
	 * APP id
	 */
	@Expose
	private int appid;
	/**
	 * APP locale
	 */
	@Expose
	private String locale;
	/**
	 * APP platform
	 */
	@Expose
	private String platform;
	/**
	 * APP DeviceToken
	 */
	@Expose
	private String deviceToken;
	/**
	 * 是否推送
	 */
	@Expose
	private boolean enablePush;
	/**
	 * 当前手机时间
	 */
	@Expose
	private long phoneTime;
	/**
	 * APP版本
	 */
	@Expose
	private String appVer;
	/**
	 * 协议版本
	 */
	@Expose
	private String protoVer;

	/**
	 * VPS地址
	 */
	@Expose
	private String imageServer;
	/**
	 * 服务器统计应用状态的地址
	 */
	@Expose
	private String statisticServer;
	/**
	 * Android最新版本号
	 */
	@Expose
	private String appLatestVer;
	/**
	 * Android最新downLoadURL
	 */
	@Expose
	private String appLatestURL;

	/**
	 * Used for decoding: every field, protoVer included, stays at its default until readBytes
	 * fills it.
	 */
	public CMD74_ServerReturnParameter() {
		super();
		cmdCode = Command;
	}

	/**
	 * @param appid
	 * @param locale
	 * @param platform
	 * @param deviceToken
	 * @param enablePush
	 * @param phoneTime
	 * @param appver
	 * @param imageServer
	 * @param statisticServer
	 * @param appLatestVer
	 * @param appLatestURL
	 */
	public CMD74_ServerReturnParameter(int appid, String locale,
			String platform, String deviceToken, boolean enablePush,
			long phoneTime, String appver, String imageServer,
			String statisticServer, String appLatestVer, String appLatestURL) {
		// cmdCode must be set here because writeBytes emits whatever cmdCode holds.
		super();
		cmdCode = Command;
		this.setAppid(appid);
		this.setLocale(locale);
		this.setPlatform(platform);
		this.setDeviceToken(deviceToken);
		this.setEnablePush(enablePush);
		this.setPhoneTime(phoneTime);
		this.setAppVer(appver);
		// protoVer has no setter, so every instance built through this constructor carries this
		// fixed value; only readBytes can replace it.
		protoVer = "1.0.0";
		this.setImageServer(imageServer);
		this.setStatisticServer(statisticServer);
		this.setAppLatestVer(appLatestVer);
		this.setAppLatestURL(appLatestURL);
	}

	@Override
	public CMD74_ServerReturnParameter readBytes(byte[] bytes) {
		// A null array yields null rather than this, so callers must check the result; an empty
		// array instead fails on bytes[0] with ArrayIndexOutOfBoundsException.
		if (bytes == null) {
			return null;
		}
		// The first byte becomes the command code without being compared with 0x74, so a frame
		// with another code is still parsed here and keeps that code.
		cmdCode = bytes[0];

		// Everything after the command byte is the JSON payload, decoded with the platform default
		// charset; for a 5-byte array this reads bytes 1 to 4.
		String jsonString = new String(bytes, 1, bytes.length - 1);
		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Read JSON string is :\n"
					+ jsonString, 0);
		}

		// Gson builds a separate instance, and its fields are copied below so that the object the
		// caller already holds is the one filled and returned.
		CMD74_ServerReturnParameter command = ProtocolUtils
				.getExcludeAnnotationGsonInstance().fromJson(jsonString,
						CMD74_ServerReturnParameter.class);

		this.setAppid(command.getAppid());
		this.setLocale(command.getLocale());
		this.setPlatform(command.getPlatform());
		this.setDeviceToken(command.getDeviceToken());
		this.setEnablePush(command.isEnablePush());
		this.setPhoneTime(command.getPhoneTime());
		this.setAppVer(command.getAppVer());
		// Assigned directly because protoVer has no setter.
		this.protoVer = command.getProtoVer();
		this.setImageServer(command.getImageServer());
		this.setStatisticServer(command.getStatisticServer());
		this.setAppLatestVer(command.getAppLatestVer());
		this.setAppLatestURL(command.getAppLatestURL());

		return this;
	}

	@Override
	public String toString() {
		return "CMD74_ServerReturnParameter [appid=" + appid + ", locale="
				+ locale + ", platform=" + platform + ", deviceToken="
				+ deviceToken + ", enablePush=" + enablePush + ", phoneTime="
				+ phoneTime + ", appVer=" + appVer + ", protoVer=" + protoVer
				+ ", imageServer=" + imageServer + ", statisticServer="
				+ statisticServer + ", appLatestVer=" + appLatestVer
				+ ", appLatestURL=" + appLatestURL + "]";
	}

	@Override
	public byte[] writeBytes() {
		// The whole object is handed to Gson, so the Gson instance that ProtocolUtils supplies
		// decides which fields reach the payload; cmdCode is passed to Utils.getBytes separately
		// and is not part of the JSON.
		String jsonString = ProtocolUtils.getExcludeAnnotationGsonInstance()
				.toJson(this);

		if (LogUtil.debug(0)) {
			LogUtil.log(getClass().getName() + "Generate JSON string is :\n"
					+ jsonString, 0);
		}

		return Utils.getBytes(cmdCode, jsonString);
	}

	public String getAppLatestURL() {
		return appLatestURL;
	}

	public String getAppLatestVer() {
		return appLatestVer;
	}

	/**
	 * @return the appVer
	 */
	public String getAppVer() {
		return appVer;
	}

	/**
	 * @return the appid
	 */
	public int getAppid() {
		return appid;
	}

	/**
	 * @return the deviceToken
	 */
	public String getDeviceToken() {
		return deviceToken;
	}

	public String getImageServer() {
		return imageServer;
	}

	/**
	 * @return the locale
	 */
	public String getLocale() {
		return locale;
	}

	/**
	 * @return the phoneTime
	 */
	public long getPhoneTime() {
		return phoneTime;
	}

	/**
	 * @return the platform
	 */
	public String getPlatform() {
		return platform;
	}

	/**
	 * @return the protoVer
	 */
	public String getProtoVer() {
		return protoVer;
	}

	/**
	 * @return the statisticServer
	 */
	public String getStatisticServer() {
		return statisticServer;
	}

	public boolean isEnablePush() {
		return enablePush;
	}

	public void setAppLatestURL(String appLatestURL) {
		this.appLatestURL = appLatestURL;
	}

	public void setAppLatestVer(String appLatestVer) {
		this.appLatestVer = appLatestVer;
	}

	/**
	 * @param appVersion
	 *            the appVer to set
	 */
	public void setAppVer(String appVersion) {
		this.appVer = appVersion;
	}

	/**
	 * @param appid
	 *            the appid to set
	 */
	public void setAppid(int appid) {
		this.appid = appid;
	}

	/**
	 * @param deviceToken
	 *            the deviceToken to set
	 */
	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public void setEnablePush(boolean enablePush) {
		this.enablePush = enablePush;
	}

	public void setImageServer(String imageServer) {
		this.imageServer = imageServer;
	}

	/**
	 * @param locale
	 *            the locale to set
	 */
	public void setLocale(String locale) {
		this.locale = locale;
	}

	/**
	 * 设置为当前时间
	 */
	public void setPhoneTime() {
		// Stamps the current wall-clock time in milliseconds since the epoch, as
		// System.currentTimeMillis returns it; the overload below takes an explicit value instead.
		this.phoneTime = System.currentTimeMillis();
	}

	/**
	 * @param phoneTime
	 *            the phoneTime to set
	 */
	public void setPhoneTime(long phoneTime) {
		this.phoneTime = phoneTime;
	}

	/**
	 * @param platform
	 *            the platform to set
	 */
	public void setPlatform(String platform) {
		this.platform = platform;
	}

	/**
	 * @param statisticServer
	 *            the statisticServer to set
	 */
	public void setStatisticServer(String statisticServer) {
		this.statisticServer = statisticServer;
	}

}
