/*
 * It adds no fields to TemplateData, and the pop-up bindData methods take this type.
 */
package com.pribefen.android.model.template;

public class InterTemplateData extends TemplateData {
}
