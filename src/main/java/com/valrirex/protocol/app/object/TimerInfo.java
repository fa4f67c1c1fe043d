package com.valrirex.protocol.app.object;

/**
 * 
 * 定时信息
 * 
 * 
 */
public class TimerInfo extends JSONObject {

	private static final long serialVersionUID = -3903938800594028607L;

	/**
	 * TimerTask resolves to this package's class, not java.util.TimerTask, because java.util is
	 * not imported.
	 */
	private TimerTask schedinfo;
	private ControlDeviceInfo ctrlinfo;

	/**
	 * @param schedinfo
	 * @param ctrlinfo
	 */
	public TimerInfo(TimerTask schedinfo, ControlDeviceInfo ctrlinfo) {
		// Pairs a schedule with the control to run. Neither argument is checked for null.
		super();
		this.setSchedinfo(schedinfo);
		this.setCtrlinfo(ctrlinfo);
	}

	/**
	 * @return the ctrlinfo
	 */
	public ControlDeviceInfo getCtrlinfo() {
		return ctrlinfo;
	}

	/**
	 * @return the schedinfo
	 */
	public TimerTask getSchedinfo() {
		return schedinfo;
	}

	/**
	 * @param ctrlinfo
	 *            the ctrlinfo to set
	 */
	public void setCtrlinfo(ControlDeviceInfo ctrlinfo) {
		this.ctrlinfo = ctrlinfo;
	}

	/**
	 * @param schedinfo
	 *            the schedinfo to set
	 */
	public void setSchedinfo(TimerTask schedinfo) {
		this.schedinfo = schedinfo;
	}

	@Override
	public String toString() {
		return "(schedinfo:" + getSchedinfo() + ", ctrlinfo:" + getCtrlinfo()
				+ ")";
	}

}
