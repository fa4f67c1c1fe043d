/*
 * Background task for the transactional history fetch. It holds the request parameters that
 * ForwardHistoryCallable reads, runs that callable in a database transaction on the IO thread,
 * then broadcasts an unread change through the handler. Its callbacks deliver the JSON to the
 * page, or call forwardHistoryMessage with null on failure or cancel, and each one sends
 * HANDLE_FORWARD_CHAT_MESSAGE with true.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;

public class ForwardHistoryTask extends ThreadUtils.Task<String> {
    public final ChatHistoryForwardHandler handler;
    public final Long mid;
    public final String visitorId;
    public final Long companyId;
    public final int count;

    public ForwardHistoryTask(ChatHistoryForwardHandler handler, Long mid, String visitorId, Long companyId, int count) {
        this.handler = handler;
        this.mid = mid;
        this.visitorId = visitorId;
        this.companyId = companyId;
        this.count = count;
    }

    @Override
    public String doInBackground() throws Throwable {
        String result = EChatCore.getInstance()
                .getDatabase()
                .runInTransaction(new ForwardHistoryCallable(this));
        // Sent only after the transaction returns; an exception skips it and goes to onFail
        // instead.
        handler.sendUnreadChange(companyId);
        return result;
    }

    @Override
    public void onCancel() {
        handler.callJSFunction("forwardHistoryMessage", null);
        UiMessageUtils.getInstance().send(EChatConstants.HANDLE_FORWARD_CHAT_MESSAGE, true);
    }

    @Override
    public void onFail(Throwable throwable) {
        LogUtils.eTag("EChat_Bridge", throwable);
        handler.callJSFunction("forwardHistoryMessage", null);
        UiMessageUtils.getInstance().send(EChatConstants.HANDLE_FORWARD_CHAT_MESSAGE, true);
    }

    @Override
    public void onSuccess(String result) {
        handler.callJSFunction(result);
        UiMessageUtils.getInstance().send(EChatConstants.HANDLE_FORWARD_CHAT_MESSAGE, true);
    }
}
