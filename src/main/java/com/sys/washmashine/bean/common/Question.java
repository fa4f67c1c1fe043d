/*
 * Holds a question text and a jump URL; the only constructor needs both, and the setters can
 * replace either later without checks.
 */
package com.sys.washmashine.bean.common;

public class Question {

    private String question;
    private String jumpUrl;

    /**
     * Accepts null for either value; nothing validates them.
     */
    public Question(String question, String jumpUrl) {
        this.question = question;
        this.jumpUrl = jumpUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getQuestion() {
        return question;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    @Override
    public String toString() {
        return "Question{" +
                "question='" + question + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                '}';
    }
}
