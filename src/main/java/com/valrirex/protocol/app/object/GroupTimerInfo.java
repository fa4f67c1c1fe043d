/*
 * Wraps a list of TimerInfo entries, each pairing a schedule with a device action, as one timer
 * item of a group.
 */
package com.valrirex.protocol.app.object;

import java.util.List;

public class GroupTimerInfo extends JSONObject {

	private static final long serialVersionUID = 6713146609625289094L;

	private List<TimerInfo> timerInfoList;

	public GroupTimerInfo(List<TimerInfo> timerInfoList) {
		super();
		// The list is stored as passed, so a null list or later changes by the caller carry
		// through.
		this.setTimerInfoList(timerInfoList);
	}

	/**
	 * @return the timerInfoList
	 */
	public List<TimerInfo> getTimerInfoList() {
		return timerInfoList;
	}

	/**
	 * @param timerInfoList
	 *            the timerInfoList to set
	 */
	public void setTimerInfoList(List<TimerInfo> timerInfoList) {
		this.timerInfoList = timerInfoList;
	}

	@Override
	public String toString() {
		return "timerInfoList:" + getTimerInfoList();
	}

}
