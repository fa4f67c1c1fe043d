/*
 * Fetches one page of messages per call, with the page size fixed here.
 */
package com.sys.washmashine.mvp.model;

import com.sys.washmashine.bean.common.ServerResult;
import com.sys.washmashine.bean.database.Message;
import com.sys.washmashine.mvp.model.base.BaseModel;
import com.sys.washmashine.network.retrofit.api.WashApi;

import java.util.List;

import rx.Observable;

/** The user's messages from the server, page by page. */
public class MessageListModel extends BaseModel {
    /**
     * Sent with every page request; only the page number changes between calls.
     */
    public static final int PAGE_SIZE = 10;

    public Observable<ServerResult<List<Message>>> loadMessages(int listType, int page) {
        return WashApi.washApi.getMessageList(listType, page, PAGE_SIZE);
    }
}
