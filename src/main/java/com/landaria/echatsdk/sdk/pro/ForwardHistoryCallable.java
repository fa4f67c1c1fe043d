/*
 * Builds the history payload for the page inside one database transaction. It reads a page of
 * messages from the cache, reverses it, drops hidden messages and wraps the rest as
 * {"functionName":"forwardHistoryMessage","value":[...]}. It also sets the forward and unread
 * counters, passes the not-forwarded ids to the cache and clears the chat's unread state, so these
 * writes run in the same transaction as the read.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.datalib.entity.ChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable for fetching chat message transaction.
 */
public class ForwardHistoryCallable implements Callable<String> {
    public final ForwardHistoryTask task;

    public ForwardHistoryCallable(ForwardHistoryTask task) {
        this.task = task;
    }

    @Override
    public String call() throws Exception {
        ChatMessageCache cache = EChatCore.getInstance().getChatMessageCache();
        List<ChatMessage> messages = cache.getMessagesPage(task.mid, task.visitorId, task.companyId, task.count);
        // Reversed in place, so the page receives the messages in the opposite order to the one
        // the page query returns.
        Collections.reverse(messages);

        HashMap<String, Object> data = new HashMap<>();
        data.put("functionName", "forwardHistoryMessage");
        if (!messages.isEmpty()) {
            Iterator<ChatMessage> iter = messages.iterator();
            while (iter.hasNext()) {
                ChatMessage chatMessage = iter.next();
                // Messages with show 0 are removed before sending and before the id scan below, so
                // they never count as unread.
                if (chatMessage.getShow() == 0) {
                    if (DebugConfig.isDebug()) LogUtils.iTag("EChat_Bridge", "[JSBridge] GetChatMessage H5 no need this msg", GsonUtils.toJson(chatMessage));
                    iter.remove();
                }
            }
            data.put("value", messages);
        } else {
            data.put("value", new ArrayList<>());
        }

        ArrayList<Long> ids = new ArrayList<>();
        for (ChatMessage messageBean : messages) {
            // Collects ids of messages not yet forwarded, in list order. For ids [101, 102, 105]
            // on the first page (mid <= 0), the forward count becomes 105 and the unread count 3;
            // otherwise the unread count is reset to 0.
            if (messageBean.getIsForward() == 0) {
                ids.add((long) messageBean.getEchatId());
            }
        }
        if (ids.size() > 0 && task.mid <= 0) {
            if (DebugConfig.isTrace()) LogUtils.iTag("EChat_Bridge", "ForwardChatStatusUseCase -> " + GsonUtils.toJson(ids) + ", count -> " + ids.size());
            ForwardChatStatusUseCase.setForwardCount(ids.get(ids.size() - 1).intValue());
            ForwardChatStatusUseCase.setUnreadCount(ids.size());
        } else {
            ForwardChatStatusUseCase.setUnreadCount(0);
        }

        EChatCore.getInstance().getChatMessageCache().countMessagesByIds(1, ids);
        ChatDao dao3 = EChatCore.getInstance().getChatDao();
        dao3.clearUnread(task.visitorId, task.companyId.longValue());

        return GsonUtils.toJson(data);
    }
}
