package com.valrirex.protocol.app.object;

/**
 * 社交对象
 */
public class SnsObject extends JSONObject {

	/**
	 * Only the default constructor exists, so snsId starts null and snsType 0 until set.
	 */
	private static final long serialVersionUID = 2084036955504756507L;
	private String snsId;
	private int snsType;

	/**
	 * @return the snsId
	 */
	public String getSnsId() {
		return snsId;
	}

	/**
	 * @return the snsType
	 */
	public int getSnsType() {
		return snsType;
	}

	/**
	 * @param snsId
	 *            the snsId to set
	 */
	public void setSnsId(String snsId) {
		this.snsId = snsId;
	}

	/**
	 * @param snsType
	 *            the snsType to set
	 */
	public void setSnsType(int snsType) {
		this.snsType = snsType;
	}

	@Override
	public String toString() {
		return "snsId:" + getSnsId() + ", snsType:" + getSnsType();
	}

}
