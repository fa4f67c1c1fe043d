/*
 * Holds one user's login credentials and profile data, covering contact, door card, area, role,
 * icon, housing and balance details. It can be built empty and filled through setters, or filled
 * in one step by the full constructor. That constructor assigns each field directly, with no
 * checks. toString writes every field into one bracketed line.
 */
package com.valrirex.protocol.app.object;

public class UserInfo extends JSONObject{

	private static final long serialVersionUID = -5058688215633241626L;
	/** 验证用户名 */
	private String username;
	
	/** 验证密码 */
	private String password;
	
	/** 手机号码 */
	private String phone;
	
	/** 显示名称*/
	private String name;

	/**
	 * 门卡的序列号
	 */
	private int card1Num;

	/**
	 * 辅助门卡的序列号
	 */
	private int card2Num;
	
	/**
	 * 地区码
	 */
	private String areaCode;
	
	/**
	 * 地区名
	 */
	private String areaName;

	/**
	 * 显示角色
	 */
	private int type;
	
	/**
	 * 图片版本
	 */
	private int iconVer;
	
	/**
	 * 图片ICON
	 */
	private String iconUrl;
	
	/**
	 * 性别
	 */
	private String sex;
	
	/**
	 * Server time is kept as a String, and no parsing or format check happens here.
	 */
	private String serverTime;
	
	private boolean notifySms;           //是否发短信通知

	private String buildingName;		//楼栋名称
	private String roomNo;				//房间号
	/**
	 * The entry year is stored as text rather than as a number.
	 */
	private String entryYear;
	private double vipCoin;
	/**
	 * Leaves the String fields null, the numeric fields zero and notifySms false until setters
	 * fill them.
	 */
	public UserInfo(){
		super();
	}
	
	/**
	 * Null String fields appear as the text null. Fields are not written in declaration order:
	 * card2Num follows type rather than card1Num.
	 */
	public String toString() {
		
		return "UserInfo [username=" + username + ", password=" + password + ", phone=" + phone + ", name=" + name 
				+ ", card1Num=" + card1Num + ", areaCode=" + areaCode + ", areaName=" + areaName + ", type=" + type 
				+ ", card2Num=" + card2Num + ", iconVer=" + iconVer + ", iconUrl=" + iconUrl + ", sex=" + sex 
				+ ", notifySms=" + notifySms + ", serverTime=" + serverTime 
				+ ", buildingName=" + buildingName
				+ ", roomNo=" + roomNo
				+ ", entryYear=" + entryYear
				+ ", vipCoin=" + vipCoin
				+ "]";
	}

	/**
	 * Parameters follow their own order, with sex, iconVer and iconUrl right after name and ahead
	 * of the card numbers, unlike the field declarations. Neighbours such as card1Num and
	 * card2Num, or areaCode and areaName, share a type. A positional caller that swaps them still
	 * compiles, but stores the values in the wrong fields.
	 */
	public UserInfo(String username, String password, String phone, String name, String sex, int iconVer, String iconUrl,
			int card1Num, int card2Num, String areaCode, String areaName, int type, String serverTime, boolean notifySms,
			String buildingName, String roomNo, String entryYear, double vipCoin) {

		this.username = username;
		this.password = password;
		this.phone = phone;
		this.name = name;
		
		this.card1Num = card1Num;
		this.card2Num = card2Num;
		this.areaCode = areaCode;
		this.areaName = areaName;
		this.type = type;
		
		this.iconVer = iconVer;
		this.iconUrl = iconUrl;
		this.sex = sex;
		
		this.serverTime = serverTime;
		this.notifySms = notifySms;

		this.buildingName = buildingName;
		this.roomNo = roomNo;
		this.entryYear = entryYear;
		this.vipCoin = vipCoin;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public int getCard1Num() {
		return card1Num;
	}

	public int getCard2Num() {
		return card2Num;
	}

	public String getEntryYear() {
		return entryYear;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public int getIconVer() {
		return iconVer;
	}

	public String getName() {
		return name;
	}

	public String getPassword() {
		return password;
	}

	public String getPhone() {
		return phone;
	}

	public String getRoomNo() {
		return roomNo;
	}

	public String getServerTime() {
		return serverTime;
	}

	public String getSex() {
		return sex;
	}

	public int getType() {
		return type;
	}

	public String getUsername() {
		return username;
	}

	public double getVipCoin() {
		return vipCoin;
	}

	public boolean isNotifySms() {
		return notifySms;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public void setCard1Num(int card1Num) {
		this.card1Num = card1Num;
	}

	public void setCard2Num(int card2Num) {
		this.card2Num = card2Num;
	}

	public void setEntryYear(String entryYear) {
		this.entryYear = entryYear;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setIconVer(int iconVer) {
		this.iconVer = iconVer;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNotifySms(boolean notifySms) {
		this.notifySms = notifySms;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRoomNo(String roomNo) {
		this.roomNo = roomNo;
	}

	public void setServerTime(String serverTime) {
		this.serverTime = serverTime;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setVipCoin(double vipCoin) {
		this.vipCoin = vipCoin;
	}
}
