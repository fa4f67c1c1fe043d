package com.sys.washmashine.mvp.model;

import com.sys.washmashine.bean.common.ServerResult;
import com.sys.washmashine.mvp.model.base.BaseModel;
import com.sys.washmashine.network.retrofit.api.WashApi;
import com.sys.washmashine.utils.PayParamUtils;

import java.util.Map;

import rx.Observable;

/** The deposit a device asks for, and the order that pays it, from the server. */
public class PayDepositModel extends BaseModel {

    public Observable<ServerResult<Map<String, String>>> loadDeposit(String deviceName) {
        return WashApi.washApi.getDeposit(deviceName);
    }

    /** The server's order for the payment; its answer carries what the pay SDK needs. */
    public Observable<ServerResult<Map<String, String>>> createOrder(String deviceName, PayParamUtils.PayParamBuilder params) {
        return WashApi.washApi.getRechargeOrderNo(deviceName, params.count, params.money, params.subject, params.deposit,
                params.dealType, params.payType, params.strategyId, params.dealTerm);
    }
}
