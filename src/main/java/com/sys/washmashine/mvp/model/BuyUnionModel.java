/*
 * Wraps two washer API calls for the UnionPay voucher page, each returned as an unsubscribed
 * Observable that BuyUnionPresenter runs through request.
 */
package com.sys.washmashine.mvp.model;

import com.sys.washmashine.bean.common.ServerResult;
import com.sys.washmashine.bean.common.Userinfo;
import com.sys.washmashine.mvp.model.base.BaseModel;
import com.sys.washmashine.network.retrofit.api.WashApi;
import com.sys.washmashine.utils.PayParamUtils;

import java.util.Map;

import rx.Observable;

/** The user with the area's UnionPay offer, and the order of a voucher purchase, from the server. */
public class BuyUnionModel extends BaseModel {

    public Observable<ServerResult<Userinfo>> loadUserInfo(String areaCode) {
        return WashApi.washApi.getUserInfo(areaCode);
    }

    /**
     * Passes the builder's fields in the same order as PayDepositModel.createOrder, with an empty
     * first argument where that model passes the device name; the answer's orderNo becomes the
     * UnionPay tn.
     */
    public Observable<ServerResult<Map<String, String>>> createOrder(PayParamUtils.PayParamBuilder params) {
        return WashApi.washApi.getRechargeOrderNo("", params.count, params.money, params.subject, params.deposit,
                params.dealType, params.payType, params.strategyId, params.dealTerm);
    }
}
