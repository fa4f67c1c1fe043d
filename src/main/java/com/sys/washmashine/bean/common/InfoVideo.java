/*
 * Read-only holder of a help video's picture, question and resume text; each is null on an
 * instance built with new.
 */
package com.sys.washmashine.bean.common;

/**
 * A help video entry (faq list).
 */
public class InfoVideo {
    private String picture;
    private String question;
    private String resume;

    public String getPicture() {
        return picture;
    }

    public String getQuestion() {
        return question;
    }

    public String getResume() {
        return resume;
    }
}
