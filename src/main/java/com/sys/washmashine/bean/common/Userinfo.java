/*
 * Holds one user's profile, login credentials, balances and preference flags as a mutable bean,
 * along with the user's cards and the distributor modules they belong to. Balances are Double
 * wrappers that may be null, while counts and flags are Strings that nothing here parses. Both
 * lists are stored by the reference given, so a caller that mutates a list after setting it also
 * changes what this object holds. toString flattens everything, including nested list elements,
 * into one line.
 */
package com.sys.washmashine.bean.common;

import java.util.ArrayList;
import java.util.List;

public class Userinfo {

	private String id;
	private String username; // 用户名
	private String name; // 姓名
	private String sex; // 性别
	private String phone; // 手机
	private String areaCode; // 地区code
	private String areaName; // 地区名称
	private String password; // 密码
	private String status; // 状态
	private String iconUrl; // 图标地址
	private String createTime; // 创建时间
	/**
	 * The four balances use Double rather than double, so an unset balance is null, and unboxing
	 * it in arithmetic throws NullPointerException.
	 */
	private Double returnMoney; // 用户优惠账户余额
	private Double monthMoney; // 月底价余额
	private Double offlineMoney; // 线下收益余额
	private Double remainMoney; // 余额
	/**
	 * monthCount is a String even though monthMoney beside it is numeric, so callers must parse it
	 * before counting.
	 */
	private String monthCount; // 月底价次数
	private String token; // 口令码
	private String isFreeze; // 是否冻结
	private String nickname;// 微信昵称
	private String openId;
	private String accessToken;
	/**
	 * Declared as ArrayList rather than List, so its setter accepts only ArrayList instances.
	 * unionpay below takes any List.
	 */
	private ArrayList<TCard> cardList;// 用户拥有的卡片
	/**
	 * Set on its own and not derived from cardList. Nothing here keeps it equal to cardList's
	 * size.
	 */
	private String cardCounts;// 	卡数量
	private List<TUnionpay> unionpay; // 用户所属的分销商模块
	private String msgRemindOpen;//短信推送标志
	private String wxRemindOpen;//微信推送标志
	private String unitaryWashOpen;// 单价洗标志
	private String userCode;//邀请码
	private String firstShoesWash;//免费洗鞋券
	
	public String getAccessToken() {
		return accessToken;
	}
	public String getAreaCode() {
		return areaCode;
	}

	public String getAreaName() {
		return areaName;
	}
	
	public String getCardCounts() {
		return cardCounts;
	}
	
	/**
	 * Returns the stored list itself, so changes made through it show up in this object. It is
	 * null until setCardList runs.
	 */
	public ArrayList<TCard> getCardList() {
		return cardList;
	}

	public String getCreateTime() {
		return createTime;
	}
	
	public String getFirstShoesWash() {
		return firstShoesWash;
	}
	public String getIconUrl() {
		return iconUrl;
	}
	public String getId() {
		return id;
	}
	public String getIsFreeze() {
		return isFreeze;
	}
	public String getMonthCount() {
		return monthCount;
	}
	public Double getMonthMoney() {
		return monthMoney;
	}
	public String getMsgRemindOpen() {
		return msgRemindOpen;
	}
	public String getName() {
		return name;
	}
	public String getNickname() {
		return nickname;
	}
	
	public Double getOfflineMoney() {
		return offlineMoney;
	}
	public String getOpenId() {
		return openId;
	}
	public String getPassword() {
		return password;
	}
	public String getPhone() {
		return phone;
	}
	
	public Double getRemainMoney() {
		return remainMoney;
	}
	public Double getReturnMoney() {
		return returnMoney;
	}

	public String getSex() {
		return sex;
	}
	public String getStatus() {
		return status;
	}
	public String getToken() {
		return token;
	}
	/**
	 * Returns the stored reference, which may be null or empty. Each element is a TUnionpay from
	 * the same package.
	 */
	public List<TUnionpay> getUnionpay() {
		return unionpay;
	}
	public String getUnitaryWashOpen() {
		return unitaryWashOpen;
	}
	
	public String getUserCode() {
		return userCode;
	}
	public String getUsername() {
		return username;
	}
	public String getWxRemindOpen() {
		return wxRemindOpen;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}
	
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	public void setCardCounts(String cardCounts) {
		this.cardCounts = cardCounts;
	}

	public void setCardList(ArrayList<TCard> cardList) {
		this.cardList = cardList;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	
	public void setFirstShoesWash(String firstShoesWash) {
		this.firstShoesWash = firstShoesWash;
	}
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIsFreeze(String isFreeze) {
		this.isFreeze = isFreeze;
	}
	
	public void setMonthCount(String monthCount) {
		this.monthCount = monthCount;
	}
	public void setMonthMoney(Double monthMoney) {
		this.monthMoney = monthMoney;
	}
	public void setMsgRemindOpen(String msgRemindOpen) {
		this.msgRemindOpen = msgRemindOpen;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setOfflineMoney(Double offlineMoney) {
		this.offlineMoney = offlineMoney;
	}
	public void setOpenId(String openId) {
		this.openId = openId;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setRemainMoney(Double remainMoney) {
		this.remainMoney = remainMoney;
	}
	public void setReturnMoney(Double returnMoney) {
		this.returnMoney = returnMoney;
	}
	
	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public void setUnionpay(List<TUnionpay> unionpay) {
		this.unionpay = unionpay;
	}
	public void setUnitaryWashOpen(String unitaryWashOpen) {
		this.unitaryWashOpen = unitaryWashOpen;
	}
	
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public void setWxRemindOpen(String wxRemindOpen) {
		this.wxRemindOpen = wxRemindOpen;
	}


	/**
	 * Fields print in declaration order, and password, token and accessToken appear as stored
	 * wherever the result is written. status, isFreeze, monthCount and the three flag fields print
	 * without quotes, while the other Strings are quoted. cardList, and unionpay for standard
	 * lists, print each element's own toString, so every TUnionpay adds its full text. A null list
	 * prints as null.
	 */
	@Override
	public String toString() {
		return "Userinfo{" +
				"id='" + id + '\'' +
				", username='" + username + '\'' +
				", name='" + name + '\'' +
				", sex='" + sex + '\'' +
				", phone='" + phone + '\'' +
				", areaCode='" + areaCode + '\'' +
				", areaName='" + areaName + '\'' +
				", password='" + password + '\'' +
				", status=" + status +
				", iconUrl='" + iconUrl + '\'' +
				", createTime='" + createTime + '\'' +
				", returnMoney=" + returnMoney +
				", monthMoney=" + monthMoney +
				", offlineMoney=" + offlineMoney +
				", remainMoney=" + remainMoney +
				", monthCount=" + monthCount +
				", token='" + token + '\'' +
				", isFreeze=" + isFreeze +
				", nickname='" + nickname + '\'' +
				", openId='" + openId + '\'' +
				", accessToken='" + accessToken + '\'' +
				", cardList=" + cardList +
				", cardCounts='" + cardCounts + '\'' +
				", unionpay=" + unionpay +
				", msgRemindOpen=" + msgRemindOpen +
				", wxRemindOpen=" + wxRemindOpen +
				", unitaryWashOpen=" + unitaryWashOpen +
				", userCode='" + userCode + '\'' +
				", firstShoesWash='" + firstShoesWash + '\'' +
				'}';
	}
}
