/*
 * Describes a device group: its id and name, an optional icon version and URL, its CommonDevice
 * list, a RawDevice list and its timers as GroupTimerInfo objects. Both constructors fill the
 * common fields through the setters, but only the second sets the icon fields. The raw device list
 * never comes from a constructor; it starts as an empty list that callers fill or replace.
 */
package com.valrirex.protocol.app.object;

import com.valrirex.protocol.common.device.CommonDevice;
import com.valrirex.protocol.common.device.RawDevice;

import java.util.ArrayList;
import java.util.List;

public class GroupInfo extends JSONObject {

	private static final long serialVersionUID = 1045989910312458053L;
	private String groupId, groupName, iconUrl;
	private int iconVer;
	private List<CommonDevice> deviceList;
	/**
	 * Starts non-null so callers can add to getRawDeviceList right away; it becomes null only
	 * through setRawDeviceList(null).
	 */
	private List<RawDevice> rawDeviceList = new ArrayList<RawDevice>();
	private List<GroupTimerInfo> groupTimerList;

	/**
	 * Leaves iconVer at 0 and iconUrl null.
	 */
	public GroupInfo(String groupId, String groupName,
			List<CommonDevice> deviceList, List<GroupTimerInfo> groupTimerList) {
		super();
		this.setGroupId(groupId);
		this.setGroupName(groupName);
		this.setDeviceList(deviceList);
		this.setGroupTimerList(groupTimerList);
	}

	/**
	 * 新的群组属性版本
	 * 
	 * @param groupId
	 * @param groupName
	 * @param iconVer
	 * @param iconUrl
	 * @param deviceList
	 * @param groupTimerList
	 */
	public GroupInfo(String groupId, String groupName, int iconVer,
			String iconUrl, List<CommonDevice> deviceList,
			List<GroupTimerInfo> groupTimerList) {
		super();
		this.setGroupId(groupId);
		this.setGroupName(groupName);
		this.setIconVer(iconVer);
		this.setIconUrl(iconUrl);
		this.setDeviceList(deviceList);
		this.setGroupTimerList(groupTimerList);
	}

	/**
	 * @return the deviceList
	 */
	public List<CommonDevice> getDeviceList() {
		return deviceList;
	}

	/**
	 * @return the groupId
	 */
	public String getGroupId() {
		return groupId;
	}

	/**
	 * @return the groupName
	 */
	public String getGroupName() {
		return groupName;
	}

	/**
	 * @return the groupTimerList
	 */
	public List<GroupTimerInfo> getGroupTimerList() {
		return groupTimerList;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public int getIconVer() {
		return iconVer;
	}

	/**
	 * Returns the stored list itself, not a copy, so additions made by the caller change this
	 * group.
	 */
	public List<RawDevice> getRawDeviceList() {
		return rawDeviceList;
	}

	/**
	 * @param deviceList
	 *            the deviceList to set
	 */
	public void setDeviceList(List<CommonDevice> deviceList) {
		this.deviceList = deviceList;
	}

	/**
	 * @param groupId
	 *            the groupId to set
	 */
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	/**
	 * @param groupName
	 *            the groupName to set
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * @param groupTimerList
	 *            the groupTimerList to set
	 */
	public void setGroupTimerList(List<GroupTimerInfo> groupTimerList) {
		this.groupTimerList = groupTimerList;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setIconVer(int iconVer) {
		this.iconVer = iconVer;
	}

	public void setRawDeviceList(List<RawDevice> rawDeviceList) {
		this.rawDeviceList = rawDeviceList;
	}

	@Override
	public String toString() {
		// Lists print through their elements' toString, so nested devices and GroupTimerInfo
		// entries are expanded in the output.
		return "groupId:" + getGroupId() + ", groupName:" + getGroupName()
				+ ", iconVer:" + getIconVer() + ", iconUrl:" + getIconUrl()
				+ ", groupTimerList:" + getGroupTimerList() + ", deviceList:"
				+ getDeviceList() + ", rawDeviceList:" + getRawDeviceList();
	}

}
