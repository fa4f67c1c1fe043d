/*
 * For a status-change message from one company, creates or updates this visitor's chat row inside
 * one database transaction, then passes the message on to the inherited handling. The status comes
 * from the subclass, while talk and staff fields are copied only when the message carries them.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.datalib.entity.Chat;

import java.util.Map;

import org.cometd.bayeux.client.ClientSessionChannel;

/**
 * A message that moves the company's chat to another status (start, queue, leave message, end):
 * the chat row gets the status, the talk and its staff, then the message is stored by its bin flags.
 */
public abstract class ChatStatusChange extends DefaultDataStream {
    /**
     * Fixed status written to the row, e.g. 0 for end and 1 for start in the subclasses.
     */
    public abstract int chatStatus();

    @Override
    public void onMessage(ClientSessionChannel channel, final Map<String, Object> data) {
        final EChatCore core = EChatCore.getInstance();
        final Long companyId = toLong(getMapValue(data, "companyId"));
        // Without a visitor or company id no row is touched.
        if (core.getVisitorId() != null && companyId != null) {
            core.getDatabase().runInTransaction(new Runnable() {
                @Override
                public void run() {
                    Chat chat = core.getChatDao().findByVisitorAndCompany(core.getVisitorId(), companyId);
                    // First status message for this visitor and company creates the row.
                    if (chat == null) {
                        chat = new Chat();
                        chat.setVisitorId(core.getVisitorId());
                        chat.setCompanyId(companyId);
                    }
                    chat.setChatStatus(chatStatus());
                    // Keys absent from the message leave the row's earlier values in place.
                    if (data.containsKey("talkId")) {
                        chat.setTalkId(toStringValue(data.get("talkId")));
                    }
                    if (data.containsKey("talkType")) {
                        chat.setTalkType(toInt(data.get("talkType")));
                    }
                    if (data.containsKey("staffId")) {
                        chat.setStaffId(toInt(data.get("staffId")));
                    }
                    chat.updateTm();
                    core.getChatDao().insertChat(chat);
                }
            });
        }
        // Runs outside the check, so the message is stored even when no row was written.
        super.onMessage(channel, data);
    }
}
