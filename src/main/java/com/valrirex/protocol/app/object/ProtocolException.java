package com.valrirex.protocol.app.object;

/**
 * 通信异常
 */
public class ProtocolException extends JSONObject {

	private static final long serialVersionUID = -7239105806605481469L;

	/**
	 * Not a Throwable: it extends JSONObject and is carried as data, so it cannot be thrown.
	 */
	private int CMDCode;
	private int code;
	private String info;

	/**
	 * A no-argument instance has CMDCode 0, code 0 and null info.
	 */
	public ProtocolException() {
		super();
	}

	/**
	 * @param cMDCode
	 * @param code
	 * @param info
	 */
	public ProtocolException(int cMDCode, int code, String info) {
		super();
		this.setCMDCode(cMDCode);
		this.setCode(code);
		this.setInfo(info);
	}

	/**
	 * @return the cMDCode
	 */
	public int getCMDCode() {
		return CMDCode;
	}

	/**
	 * @return the code
	 */
	public int getCode() {
		return code;
	}

	/**
	 * @return the info
	 */
	public String getInfo() {
		return info;
	}

	/**
	 * @param cMDCode
	 *            the cMDCode to set
	 */
	public void setCMDCode(int cMDCode) {
		CMDCode = cMDCode;
	}

	/**
	 * @param code
	 *            the code to set
	 */
	public void setCode(int code) {
		this.code = code;
	}

	/**
	 * @param info
	 *            the info to set
	 */
	public void setInfo(String info) {
		this.info = info;
	}

	@Override
	public String toString() {
		return "CMDCode:" + getCMDCode() + ", code:" + getCode() + ", info:"
				+ getInfo();
	}

}
