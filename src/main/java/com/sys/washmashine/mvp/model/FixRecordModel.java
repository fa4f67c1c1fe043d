package com.sys.washmashine.mvp.model;

import com.sys.washmashine.bean.common.FixDetailBean;
import com.sys.washmashine.bean.common.ServerResult;
import com.sys.washmashine.mvp.model.base.BaseModel;
import com.sys.washmashine.network.retrofit.api.WashApi;

import rx.Observable;

/** A repair record and the user's evaluations of it, from the server. */
public class FixRecordModel extends BaseModel {

    public Observable<ServerResult<FixDetailBean>> loadFixDetail(String fixId) {
        return WashApi.washApi.getAssessFix(fixId);
    }

    /** A first evaluation, or an appended one when the record has one already. */
    public Observable<ServerResult<String>> evaluate(String fixId, int stars, String detail, String picUrls) {
        return WashApi.washApi.saveUserAssess(fixId, String.valueOf(stars), detail, picUrls);
    }
}
