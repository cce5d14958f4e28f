/*
 * Pairs a question string with its answer or explanation string; both start null and are set only
 * through the setters.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6.duyp3;

import java.io.Serializable;

public class QuizItem implements Serializable {
    /**
     * 问题
     */
    private String question;
    /**
     * 回答/解释
     */
    private String answer;


    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
