/*
 * Maps numeric server error codes to a Chinese and an English message, grouped by range for login,
 * verification code, order, parameter and charging strategy, version, record, data and network
 * faults. Each constant stores its three values through the setters when the enum is loaded.
 * messageOf finds a code's Chinese text by scanning every constant.
 */
package com.sys.washmashine.constant;

/**
 * 依据服务器错误码定义的错误信息
 */

public enum  ServerErrorCode {


    //登陆错误
    USER_NO_FOUND( 101,"用户不存在","User does not exist") ,
    PHONE_NO_BIND( 102,"该微信账号还未绑定手机号码","The WeChat account unbound phone number") ,
    PHONE_IS_BIND(103,"该手机号码已经绑定了微信账号","The phone number has been bound to WeChat"),
    MONEY_NO_ENOUGH(104,"您的账户余额不足","Your account balance is insufficient"),
    LOGIN_EXPIRED(105,"登录已过期，请重新登录","Login has expired"),
    WEICHAT_LOGIN_FAIL(106,"微信授权登录失败","WeChat authorized login failed"),
    //验证码错误
    INVALID_CODE( 201,"验证码无效","Invalid validation code" ) ,
    CODE_EXPIRED(202,"验证码过期","Verification code expired"),
    CODE_ERROR(203,"验证码错误","Verification code error") ,
    CODE_SEND_FAIL(204,"验证码发送失败","Failed to send verification code" ) ,
    //订单错误
    ORDER_FEE_ERROR( 301,"订单总价错误","Order fee error" ) ,
    ORDER_COUNT_ERROR( 302,"订单数量错误","" ) ,
    ORDER_COUNT_DISCOUNTS_ERROR( 303,"银联优惠次用完","" ) ,
    ORDER_COUNT_MONTH_USEOUT( 304,"本月银联优惠次数已用完","" ) ,
    ORDER_COUNT_DAY_USEOUT( 305,"今天银联优惠次数已用完","" ) ,
    //参数错误
    ERROR_PARAM( 400,"参数错误","" ) ,
    //收费策略错误
    STRATEGY_NO_SET( 401,"收费策略不存在，请耐心等待","Charging strategy does not exist, please contact customer service staff") ,
    STRATEGY_NO_SET_ID(403,"包月策略详情id不存在","") ,
    STRATEGY_NO_SET_TIME_ID(404,"按次策略详情id不存在","") ,
    RECHARGE_PROP_NO_SET(402,"充值模板不存在","") ,
    STRATEGY_CASH_FALSE( 405,"押金错误","Deposit error" ) ,
    STRATEGY_CASH_FALSE_NOT_ENOUGH( 406,"您的设备还未缴纳押金","Your equipment has not yet paid a deposit" ) ,
    STRATEGY_FALSE_SET_ID(407,"包月策略详情id错误","") ,
    //版本错误
    UPDATE_NO( 501,"当前已是最新版本","" ) ,
    //充值消息错误
    NO_RECORD( 601,"无相关记录","" ) ,
    //数据库信息错误
    DATA_NO_FOUND( 1401,"未找到相应的数据","" ) ,
    URL_NOT_FOUNT( 1404,"请求路径不存在","" ) ,
    SERVER_ERROR( 1500,"服务器异常","" ) ,

    // 通用失败，成功
    FAIL(0,"失败","Failed"),
    SUCCESS(1,"成功","Success"),

    //意外错误
    UNKNOWN_EXCEPTION(10000,"未知错误","Unknown error"),
    NO_NETWORK(10001,"当前网络不可用，请检查网络状态","The current network is unavailable. Please check your network status"),
    SOCKET_TIMEOUT_EXCEPTION(10002,"网络连接超时， 请检查网络状态","Network connection timed out. Please check your network status"),
    CONNECT_EXCEPTION(10003, "网络连接异常，请检查网络状态","Network connection is abnormal. Please check your network status"),
    UNKNOWN_HOST_EXCEPTION(10004, "网络异常，请检查网络状态","Network anormaly.Please check your network status"),
    SERVER_EXCEPTION(10005, "服务异常，请耐心等待","Server exception,please call the maintenance staff");

    /**
     * Codes are unique across all constants, so a lookup matches at most one. Keep them unique
     * when adding entries, or messageOf will return whichever constant is declared first.
     */
    private Integer code ;
    private  String chineseMessage;
    private  String englishMessage ;

    /**
     * Runs once per constant at class load. The values go through the public setters, so a later
     * setter call changes what every user of that constant sees.
     */
    ServerErrorCode(Integer code,String chineseMessage ,String englishMessage) {

        this.setCode(code);
        this.setChineseMessage(chineseMessage);
        this.setEnglishMessage(englishMessage);

    }


    /**
     * Returns the Chinese message of the constant whose code equals errorCode, checking constants
     * in declaration order. For example, messageOf(104) gives MONEY_NO_ENOUGH's text, while
     * messageOf(999) matches nothing and gives the fixed English string below.
     */
    public static String messageOf(int errorCode){

        for (ServerErrorCode serverErrorCode : ServerErrorCode.values()) {

            // The Integer from getCode is unboxed, so this compares values rather than references.
            if (errorCode == serverErrorCode.getCode()){

                return serverErrorCode.getChineseMessage();
            }
        }

        // Callers get a non-null string for any input, so an unknown code cannot be told apart by
        // checking for null.
        return "Unknown error code";
    }


    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setEnglishMessage(String englishMessage) {
        this.englishMessage = englishMessage;
    }

    public String getChineseMessage() {
        return chineseMessage;
    }

    public void setChineseMessage(String chineseMessage) {
        this.chineseMessage = chineseMessage;
    }

}
