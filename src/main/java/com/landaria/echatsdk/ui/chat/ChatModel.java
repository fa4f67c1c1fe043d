package com.landaria.echatsdk.ui.chat;

/**
 * The chat screen's state: the company it shows, its shop link and the chat status text.
 */
public class ChatModel {
    private long companyId;
    private String shopUrl;
    private String status;

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public String getStatus() {
        return status;
    }

    public void saveStatus(String status) {
        this.status = status;
    }
}
