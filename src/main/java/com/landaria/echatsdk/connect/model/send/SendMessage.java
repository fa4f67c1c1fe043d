package com.landaria.echatsdk.connect.model.send;

import com.landaria.echatsdk.connect.model.BaseMessage;

/**
 * A client message: code et, the page's bridgeMsgId, and the store/resend flags of the send result.
 */
public class SendMessage extends BaseMessage {
    public String et;
    public Long companyId;
    public String bridgeMsgId;
    public Integer isSave;
    public Integer isResend;
}
