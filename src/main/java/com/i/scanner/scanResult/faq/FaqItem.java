/*
 * Holds one question and its answer text, set in the constructor and read back through two
 * getters.
 */
package com.i.scanner.scanResult.faq;

public class FaqItem {
    private String question;
    private String answer;

    public FaqItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
