/*
 * Holds one distributor module's settings as a plain mutable bean: amounts, time window, display
 * flags, image and link addresses, and the texts shown in the download, purchase and withdrawal
 * dialogs. Every value except unionType is kept as a String. Nothing here parses, validates or
 * links one field to another. Callers read and write each value through its getter and setter
 * pair, and a fresh instance has all String fields null and unionType false until setters run.
 * toString renders the whole state on one line.
 */
package com.sys.washmashine.bean.common;

/**
 * No constructor is declared, so the implicit no-argument one is the only way to create an
 * instance, and every field must then be filled through setters.
 */
public class TUnionpay {

	private String id;
	private String areaCode;
	/**
	 * begTime and endTime are plain strings with no format check. Comparing them as times is left
	 * to callers, and plain string comparison orders them correctly only if both use one
	 * fixed-width format.
	 */
	private String begTime;
	/**
	 * payMoney and returnMoney are amounts held as text, so arithmetic needs parsing first. A null
	 * or non-numeric value fails at that parse, not here.
	 */
	private String payMoney;
	private String returnMoney;
	private String moduleType;
	/**
	 * count, like monthCount, quarterCount and yearCount below, is text with no numeric range
	 * enforced.
	 */
	private String count;
	private String endTime;
	private String mobileControls;// 手机控制
	private String smallIconUrl;//小图标地址
	private String pictureUrl;// 海报存放路径
	private String jumpUrl;//调转地址
	/**
	 * The only primitive field, so it defaults to false and can never be null. The String flags
	 * such as appDisplay, buttonDisplay or downloadIf can be null, and their values are not
	 * interpreted anywhere in this class.
	 */
	private boolean unionType;// 是否分销商
	private String merchantId;// 商家id
	private String appDisplay;//是否显示在首页列表上
	private String buttonDisplay;// 底部按钮是否显示
	/**
	 * payList and payListNames are set independently, and nothing here keeps their entries aligned
	 * with each other.
	 */
	private String payList;// 支持的支付方式
	private String payListNames;//支持的支付类型名称
	private String type;// 类型
	private String topPicUrl;//顶部图片地址
	private String stepType;// 左侧步骤的类型
	private String purchaseRate;
	private String priceDesc;//价格描述
	private String downloadIf;//是否显示下载APP
	private String monthCount;//月底价
	private String yearCount;//年底价
	private String quarterCount;//季度底价
	private String buttonDownloadImg;//下载按钮图片地址
	private String downloadDialogTitle;//下载dialog标题
	private String downloadDialogText;//下载dialog内容
	private String downloadDialogConfirm;//下载dialog下载按钮文字
	private String stepImg;//步骤里图片静态资源目录
	private String stepImgShowIf;//步骤图片是否显示
	private String buttonBuyImg;//购买按钮图片地址
	private String buttonBuyShowIf;//购买图片是否显示
	private String buttonOutImg;//中信出金按钮图片地址
	private String buttonOutShowIf;//中信出金图片是否显示
	private String buyDialogTitle;//乐刷支付确认dialog标题
	private String buyDialogText;//乐刷支付确认dialog内容
	private String buyDialogConfirm;//乐刷支付确认dialog下单确认按钮
	private String buyFailure;//乐刷支付失败提示
	private String buySuccess;//乐刷支付成功提示
	/**
	 * Used exactly as spelled in its getter and setter. Changing either spelling changes the bean
	 * property name derived from the accessors.
	 */
	private String buySucessJumpType;//乐刷支付成功后的操作
	private String outDialogTitle;//中信出金确认dialog标题
	private String outDialogText;//中信出金确认dialog内容
	private String outDialogConfirm;//中信出金确认dialog下单确认按钮
	private String stepBackImg;//步骤背景图片地址
	private String buyCancel;//支付提示旁边的取消钮的字
	private String downloadDesc;//下载dialog的标题下面的一行字
	
	/**
	 * downloadUrl and payUrl are declared after the rest, and toString prints them last.
	 */
	private String downloadUrl;//分销商APP下载地址
	private String payUrl;//分销商充值海报
	
	/**
	 * The accessors below are in alphabetical rather than field order. Each one returns or stores
	 * the reference unchanged, with no checks.
	 */
	public String getAppDisplay() {
		return appDisplay;
	}
	public String getAreaCode() {
		return areaCode;
	}
	/**
	 * 获取分销商生效时间
	 */
	public String getBegTime() {
		return begTime;
	}
	public String getButtonBuyImg() {
		return buttonBuyImg;
	}
	public String getButtonBuyShowIf() {
		return buttonBuyShowIf;
	}
	/**
	 * 获取底部按钮是否显示
	 */
	public String getButtonDisplay() {
		return buttonDisplay;
	}
	public String getButtonDownloadImg() {
		return buttonDownloadImg;
	}
	public String getButtonOutImg() {
		return buttonOutImg;
	}
	public String getButtonOutShowIf() {
		return buttonOutShowIf;
	}
	public String getBuyCancel() {
		return buyCancel;
	}
	public String getBuyDialogConfirm() {
		return buyDialogConfirm;
	}
	public String getBuyDialogText() {
		return buyDialogText;
	}
	public String getBuyDialogTitle() {
		return buyDialogTitle;
	}
	public String getBuyFailure() {
		return buyFailure;
	}
	public String getBuySuccess() {
		return buySuccess;
	}
	public String getBuySucessJumpType() {
		return buySucessJumpType;
	}
	/**
	 * 获取充值次数
	 */
	public String getCount() {
		return count;
	}
	public String getDownloadDesc() {
		return downloadDesc;
	}
	public String getDownloadDialogConfirm() {
		return downloadDialogConfirm;
	}
	public String getDownloadDialogText() {
		return downloadDialogText;
	}
	public String getDownloadDialogTitle() {
		return downloadDialogTitle;
	}
	public String getDownloadIf() {
		return downloadIf;
	}
	public String getDownloadUrl() {
		return downloadUrl;
	}
	public String getEndTime() {
		return endTime;
	}
	/**
	 * 获取分销商id
	 */
	public String getId() {
		return id;
	}
	public String getJumpUrl() {
		return jumpUrl;
	}
	public String getMerchantId() {
		return merchantId;
	}
	/**
	 * 获取手机控制字符串
	 * @return mobileControls
	 */
	public String getMobileControls() {
		return mobileControls;
	}
	public String getModuleType() {
		return moduleType;
	}
	public String getMonthCount() {
		return monthCount;
	}
	public String getOutDialogConfirm() {
		return outDialogConfirm;
	}
	public String getOutDialogText() {
		return outDialogText;
	}
	public String getOutDialogTitle() {
		return outDialogTitle;
	}
	/**
	 * 获取支持的支付方式
	 */
	public String getPayList() {
		return payList;
	}
	public String getPayListNames() {
		return payListNames;
	}
	public String getPayMoney() {
		return payMoney;
	}
	public String getPayUrl() {
		return payUrl;
	}
	public String getPictureUrl() {
		return pictureUrl;
	}
	public String getPriceDesc() {
		return priceDesc;
	}
	public String getPurchaseRate() {
		return purchaseRate;
	}
	public String getQuarterCount() {
		return quarterCount;
	}
	public String getReturnMoney() {
		return returnMoney;
	}
	public String getSmallIconUrl() {
		return smallIconUrl;
	}
	public String getStepBackImg() {
		return stepBackImg;
	}
	public String getStepImg() {
		return stepImg;
	}
	public String getStepImgShowIf() {
		return stepImgShowIf;
	}
	public String getStepType() {
		return stepType;
	}
	public String getTopPicUrl() {
		return topPicUrl;
	}
	/**
	 * 获取分销商类型
	 */
	public String getType() {
		return type;
	}
	/**
	 * getUnionType and isUnionType return the same field, so they always agree. Keep both bodies
	 * in step if either changes.
	 */
	public boolean getUnionType() {
		return unionType;
	}
	public String getYearCount() {
		return yearCount;
	}
	public boolean isUnionType() {
		return unionType;
	}
	public void setAppDisplay(String appDisplay) {
		this.appDisplay = appDisplay;
	}
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}
	public void setBegTime(String begTime) {
		this.begTime = begTime;
	}
	public void setButtonBuyImg(String buttonBuyImg) {
		this.buttonBuyImg = buttonBuyImg;
	}
	public void setButtonBuyShowIf(String buttonBuyShowIf) {
		this.buttonBuyShowIf = buttonBuyShowIf;
	}
	public void setButtonDisplay(String buttonDisplay) {
		this.buttonDisplay = buttonDisplay;
	}
	public void setButtonDownloadImg(String buttonDownloadImg) {
		this.buttonDownloadImg = buttonDownloadImg;
	}
	public void setButtonOutImg(String buttonOutImg) {
		this.buttonOutImg = buttonOutImg;
	}
	public void setButtonOutShowIf(String buttonOutShowIf) {
		this.buttonOutShowIf = buttonOutShowIf;
	}
	public void setBuyCancel(String buyCancel) {
		this.buyCancel = buyCancel;
	}
	public void setBuyDialogConfirm(String buyDialogConfirm) {
		this.buyDialogConfirm = buyDialogConfirm;
	}
	public void setBuyDialogText(String buyDialogText) {
		this.buyDialogText = buyDialogText;
	}
	public void setBuyDialogTitle(String buyDialogTitle) {
		this.buyDialogTitle = buyDialogTitle;
	}
	public void setBuyFailure(String buyFailure) {
		this.buyFailure = buyFailure;
	}
	public void setBuySuccess(String buySuccess) {
		this.buySuccess = buySuccess;
	}
	public void setBuySucessJumpType(String buySucessJumpType) {
		this.buySucessJumpType = buySucessJumpType;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public void setDownloadDesc(String downloadDesc) {
		this.downloadDesc = downloadDesc;
	}
	public void setDownloadDialogConfirm(String downloadDialogConfirm) {
		this.downloadDialogConfirm = downloadDialogConfirm;
	}
	public void setDownloadDialogText(String downloadDialogText) {
		this.downloadDialogText = downloadDialogText;
	}
	public void setDownloadDialogTitle(String downloadDialogTitle) {
		this.downloadDialogTitle = downloadDialogTitle;
	}
	public void setDownloadIf(String downloadIf) {
		this.downloadIf = downloadIf;
	}
	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
	
	public void setMobileControls(String mobileControls) {
		this.mobileControls = mobileControls;
	}
	public void setModuleType(String moduleType) {
		this.moduleType = moduleType;
	}
	public void setMonthCount(String monthCount) {
		this.monthCount = monthCount;
	}
	public void setOutDialogConfirm(String outDialogConfirm) {
		this.outDialogConfirm = outDialogConfirm;
	}
	public void setOutDialogText(String outDialogText) {
		this.outDialogText = outDialogText;
	}
	public void setOutDialogTitle(String outDialogTitle) {
		this.outDialogTitle = outDialogTitle;
	}
	public void setPayList(String payList) {
		this.payList = payList;
	}
	public void setPayListNames(String payListNames) {
		this.payListNames = payListNames;
	}
	public void setPayMoney(String payMoney) {
		this.payMoney = payMoney;
	}
	public void setPayUrl(String payUrl) {
		this.payUrl = payUrl;
	}
	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}
	public void setPriceDesc(String priceDesc) {
		this.priceDesc = priceDesc;
	}
	public void setPurchaseRate(String purchaseRate) {
		this.purchaseRate = purchaseRate;
	}
	public void setQuarterCount(String quarterCount) {
		this.quarterCount = quarterCount;
	}
	public void setReturnMoney(String returnMoney) {
		this.returnMoney = returnMoney;
	}
	public void setSmallIconUrl(String smallIconUrl) {
		this.smallIconUrl = smallIconUrl;
	}
	public void setStepBackImg(String stepBackImg) {
		this.stepBackImg = stepBackImg;
	}
	public void setStepImg(String stepImg) {
		this.stepImg = stepImg;
	}
	public void setStepImgShowIf(String stepImgShowIf) {
		this.stepImgShowIf = stepImgShowIf;
	}
	public void setStepType(String stepType) {
		this.stepType = stepType;
	}
	public void setTopPicUrl(String topPicUrl) {
		this.topPicUrl = topPicUrl;
	}
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * Feeds both boolean getters above.
	 */
	public void setUnionType(boolean unionType) {
		this.unionType = unionType;
	}
	public void setYearCount(String yearCount) {
		this.yearCount = yearCount;
	}
	
	/**
	 * Fields print in declaration order, and each String value is wrapped in single quotes. A null
	 * therefore prints as 'null', which cannot be told apart from the text "null". unionType
	 * prints bare, so an instance with id null and unionType true prints as TUnionpay{id='null',
	 * areaCode=... and later unionType=true.
	 */
	@Override
	public String toString() {
		return "TUnionpay{" +
				"id='" + id + '\'' +
				", areaCode='" + areaCode + '\'' +
				", begTime='" + begTime + '\'' +
				", payMoney='" + payMoney + '\'' +
				", returnMoney='" + returnMoney + '\'' +
				", moduleType='" + moduleType + '\'' +
				", count='" + count + '\'' +
				", endTime='" + endTime + '\'' +
				", mobileControls='" + mobileControls + '\'' +
				", smallIconUrl='" + smallIconUrl + '\'' +
				", pictureUrl='" + pictureUrl + '\'' +
				", jumpUrl='" + jumpUrl + '\'' +
				", unionType=" + unionType +
				", merchantId='" + merchantId + '\'' +
				", appDisplay='" + appDisplay + '\'' +
				", buttonDisplay='" + buttonDisplay + '\'' +
				", payList='" + payList + '\'' +
				", payListNames='" + payListNames + '\'' +
				", type='" + type + '\'' +
				", topPicUrl='" + topPicUrl + '\'' +
				", stepType='" + stepType + '\'' +
				", purchaseRate='" + purchaseRate + '\'' +
				", priceDesc='" + priceDesc + '\'' +
				", downloadIf='" + downloadIf + '\'' +
				", monthCount='" + monthCount + '\'' +
				", yearCount='" + yearCount + '\'' +
				", quarterCount='" + quarterCount + '\'' +
				", buttonDownloadImg='" + buttonDownloadImg + '\'' +
				", downloadDialogTitle='" + downloadDialogTitle + '\'' +
				", downloadDialogText='" + downloadDialogText + '\'' +
				", downloadDialogConfirm='" + downloadDialogConfirm + '\'' +
				", stepImg='" + stepImg + '\'' +
				", stepImgShowIf='" + stepImgShowIf + '\'' +
				", buttonBuyImg='" + buttonBuyImg + '\'' +
				", buttonBuyShowIf='" + buttonBuyShowIf + '\'' +
				", buttonOutImg='" + buttonOutImg + '\'' +
				", buttonOutShowIf='" + buttonOutShowIf + '\'' +
				", buyDialogTitle='" + buyDialogTitle + '\'' +
				", buyDialogText='" + buyDialogText + '\'' +
				", buyDialogConfirm='" + buyDialogConfirm + '\'' +
				", buyFailure='" + buyFailure + '\'' +
				", buySuccess='" + buySuccess + '\'' +
				", buySucessJumpType='" + buySucessJumpType + '\'' +
				", outDialogTitle='" + outDialogTitle + '\'' +
				", outDialogText='" + outDialogText + '\'' +
				", outDialogConfirm='" + outDialogConfirm + '\'' +
				", stepBackImg='" + stepBackImg + '\'' +
				", buyCancel='" + buyCancel + '\'' +
				", downloadDesc='" + downloadDesc + '\'' +
				", downloadUrl='" + downloadUrl + '\'' +
				", payUrl='" + payUrl + '\'' +
				'}';
	}
	
}
