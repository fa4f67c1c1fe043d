/*
 * Confirms an upload on the local side. It finds the message by company and clientFileId, overlays
 * the server's fields on its data, sets send status 1, takes the server mid if given and saves it.
 * It then updates the last content with the file name and reports success.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.datalib.entity.ChatMessage;

import java.util.HashMap;
import java.util.Map;

import org.cometd.bayeux.client.ClientSessionChannel;

/**
 * The server stored an uploaded file (865 image, 866 video): the local message of that
 * clientFileId takes the server's data and is sent, and the page is told.
 */
public abstract class UploadSucceedDataStream extends ChatMessageHandler {
    @Override
    public void onMessage(ClientSessionChannel channel, Map<String, Object> data) {
        EChatCore core = EChatCore.getInstance();
        Long companyId = toLong(getMapValue(data, "companyId"));
        String clientFileId = toStringValue(getMapValue(data, "clientFileId"));
        // A missing companyId or clientFileId skips the lookup. Such data, like data with no
        // matching message, goes to ChatMessageHandler's default handling.
        ChatMessage msg = companyId == null || clientFileId == null ? null
                : core.getMessageDao().getByClientFileId(core.getVisitorId(), companyId, clientFileId);
        if (msg == null) {
            super.onMessage(channel, data);
            return;
        }
        // The stored data is copied before merging, and server keys overwrite local keys of the
        // same name. For example, local {a:1,b:2} plus server {b:3} gives {a:1,b:3}.
        Map<String, Object> merged = msg.getData() == null ? new HashMap<String, Object>() : new HashMap<>(msg.getData());
        merged.putAll(data);
        msg.setData(merged);
        msg.setSendStatus(1);
        Long mid = toLong(getMapValue(data, "mid"));
        if (mid != null) {
            msg.setMid(mid.intValue());
        }
        msg.updateTm();
        core.getMessageDao().update(msg);
        updateLastContent(companyId, toStringValue(getMapValue(data, "fileName")));
        sendUploadSuccess(msg);
    }
}
