/*
 * Plain holder for one image in the browser: two URLs, a file name, an identity key and a flag.
 * Each field is read and written through its own getter and setter, with no checks.
 */
package com.landaria.echatsdk.imagebrowserlibrary.model;

/** One image of the browser: the URL shown, the original's URL, its name and its file key. */
public class ImageModel {
    private String currentUrl;
    private String originUrl;
    private String fileName;
    private String identityKey;
    /**
     * Starts as false; the string fields start as null until they are set.
     */
    private boolean originImage;

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getIdentityKey() {
        return identityKey;
    }

    public void setIdentityKey(String identityKey) {
        this.identityKey = identityKey;
    }

    public boolean isOriginImage() {
        return originImage;
    }

    public void setOriginImage(boolean originImage) {
        this.originImage = originImage;
    }
}
