/*
 * The four constructor values are final, while the image, button text, names and supplier ids are
 * set afterwards.
 */
package com.pribefen.android.model;

import com.pribefen.android.model.template.TemplateData;

/** The texts and image of one self-rendered ad, as bound into its view holder. */
public class FeedBean {
    public final String title;
    public final String desc;
    public final boolean isVideo;
    public final TemplateData template;
    public String imageUrl;
    public String actBtnString;
    public String contextName;
    public int adnId;
    public String potId;

    public FeedBean(String title, String desc, boolean isVideo, TemplateData template) {
        this.title = title;
        this.desc = desc;
        this.isVideo = isVideo;
        this.template = template;
    }

    public void updateSupplerInfo(SdkSupplier supplier) {
        // A null supplier leaves adnId and potId unchanged.
        if (supplier != null) {
            adnId = supplier.adnId;
            potId = supplier.potId;
        }
    }
}
