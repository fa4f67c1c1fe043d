/*
 * It adds the whole-ad click switch, on by default, to the pop-up template settings.
 */
package com.pribefen.android.model.template;

public class InterV3TemplateData extends InterTemplateData {
    public boolean wholeClick = true;

    public boolean isWholeClick() { return wholeClick; }
}
