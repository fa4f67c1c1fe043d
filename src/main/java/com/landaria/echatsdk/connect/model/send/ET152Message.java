/*
 * Outgoing message whose et code both constructors fix to "152"; the no-argument form leaves
 * preClientId null until setPreClientId is called.
 */
package com.landaria.echatsdk.connect.model.send;

public class ET152Message extends SendMessage {
    public ET152Message(String preClientId) {
        this.et = "152";
        this.preClientId = preClientId;
    }

    public ET152Message() {
        this.et = "152";
    }

    private String preClientId;

    public String getPreClientId() {
        return preClientId;
    }

    public void setPreClientId(String preClientId) {
        this.preClientId = preClientId;
    }
}
