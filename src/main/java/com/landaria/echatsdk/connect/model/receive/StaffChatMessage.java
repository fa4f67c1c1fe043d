package com.landaria.echatsdk.connect.model.receive;

/** A chat message sent by a staff member (upload results 865/866 carry one). */
public class StaffChatMessage extends ReceiveMessage {
    public String staffId;
}
