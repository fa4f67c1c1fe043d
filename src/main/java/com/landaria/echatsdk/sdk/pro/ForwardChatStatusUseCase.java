/*
 * Builds the forwardChatStatus JSON for the web bridge. On an IO thread it loads the chat for a
 * visitor and company, counts messages not yet forwarded after the static forwardCount, and
 * optionally adds and resets the static unreadCount. It stores that total on the chat and
 * serializes it with the function name. The callback receives this JSON on success, and a fallback
 * with a null value on cancel or failure.
 */
package com.landaria.echatsdk.sdk.pro;

import android.util.Log;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.datalib.entity.Chat;

import java.util.HashMap;

public class ForwardChatStatusUseCase {

    /**
     * Process-wide static counters shared by every instance; unreadCount is read and written
     * under the class lock.
     */
    public static int forwardCount;

    public static int unreadCount;

    public static int getForwardCount() {
        return forwardCount;
    }

    public static void setForwardCount(int forwardCount) {
        ForwardChatStatusUseCase.forwardCount = forwardCount;
    }

    public static synchronized int getUnreadCount() {
        return unreadCount;
    }

    public static synchronized void setUnreadCount(int count) {
        unreadCount = count;
    }

    /**
     * Replaces the count rather than adding to it, and returns the value just stored.
     */
    public static synchronized int updateUnreadCount(int count) {
        unreadCount = count;
        return unreadCount;
    }

    /**
     * Fallback payload with the same functionName and a null value.
     */
    public final String buildForwardStatusJson() {
        HashMap<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("functionName", "forwardChatStatus");
        jsonMap.put("value", null);
        return GsonUtils.toJson(jsonMap);
    }

    public void queryForwardStatus(final String visitorId, final long companyId,
                            final Utils.Consumer<String> callback) {
        // Plain query that leaves any pending unread count untouched.
        queryForwardStatusWithUnread(visitorId, companyId, callback, false);
    }

    public void queryForwardStatusWithUnread(final String visitorId, final long companyId,
                                      final Utils.Consumer<String> callback,
                                      final boolean includeUnread) {
        ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {
                Chat chat = EChatCore.getInstance().getChatRepository().findByVisitorAndCompany(visitorId, companyId);
                Integer noForwardCount = EChatCore.getInstance().getMessageRepository().countUnforwardedAfter(visitorId, companyId, getForwardCount());
                // Reading, adding and clearing unreadCount happen under one class lock, so the
                // same pending count is not consumed by two calls. Example: 3 unforwarded messages
                // and unreadCount 2 give 5, and unreadCount becomes 0.
                synchronized (ForwardChatStatusUseCase.class) {
                    if (includeUnread && getUnreadCount() > 0) {
                        if (DebugConfig.isLogEnabled()) {
                            Log.i("EChat_debug", "ForwardChatStatusUseCase unreadCount -> " + getUnreadCount());
                        }
                        noForwardCount = noForwardCount + getUnreadCount();
                        setUnreadCount(0);
                    }
                }
                if (DebugConfig.isLogEnabled()) {
                    Log.i("EChat_debug", "ForwardChatStatusUseCase noForwardCount -> " + noForwardCount);
                }
                // The chat sent to the bridge carries the combined count as its unread count.
                chat.setUnreadCount(noForwardCount);
                HashMap<String, Object> jsonMap = new HashMap<>();
                jsonMap.put("functionName", "forwardChatStatus");
                jsonMap.put("value", chat);
                return GsonUtils.toJson(jsonMap);
            }

            @Override
            public void onSuccess(String result) {
                callback.accept(result);
            }

            @Override
            public void onCancel() {
                callback.accept(buildForwardStatusJson());
            }

            @Override
            public void onFail(Throwable t) {
                callback.accept(buildForwardStatusJson());
            }
        });
    }
}
