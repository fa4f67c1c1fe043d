package com.sys.washmashine.bean.common;

public class CopyRight {
    private String copyRightName;
    private String licence;
    private String CopyRightJumpUrl;
    private String licenceJumpUrl;
    private boolean modified;

    public CopyRight(String copyRightName, String licence, String copyRightJumpUrl, String licenceJumpUrl, boolean modified) {
        this.copyRightName = copyRightName;
        this.licence = licence;
        // The parameter differs from the field only in case, so no this. is needed; this line sets
        // the field.
        CopyRightJumpUrl = copyRightJumpUrl;
        this.licenceJumpUrl = licenceJumpUrl;
        this.modified = modified;
    }

    public String getCopyRightJumpUrl() {
        return CopyRightJumpUrl;
    }

    public String getCopyRightName() {
        return copyRightName;
    }

    public String getLicence() {
        return licence;
    }

    public String getLicenceJumpUrl() {
        return licenceJumpUrl;
    }

    public boolean isModified() {
        return modified;
    }

    public void setCopyRightJumpUrl(String copyRightJumpUrl) {
        CopyRightJumpUrl = copyRightJumpUrl;
    }

    public void setCopyRightName(String copyRightName) {
        this.copyRightName = copyRightName;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public void setLicenceJumpUrl(String licenceJumpUrl) {
        this.licenceJumpUrl = licenceJumpUrl;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }
}
