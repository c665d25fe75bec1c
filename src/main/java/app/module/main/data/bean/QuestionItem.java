/*
 * Bean for one question: its text, a pic, a url, an answer list, an answer code and the stored
 * choice. The constructor sets choice to -1 instead of the int default 0. Most setters call
 * computeAnswerScore after storing their value; it returns a fixed float that is dropped, so
 * setters change nothing beyond their own field.
 */
package app.module.main.data.bean;

import java.util.List;

public class QuestionItem {
    private int answercode;

    public List<String> getAnswerlist() {
        return answerlist;
    }

    /**
     * Stored by reference as given; getAnswerlist returns that same list.
     */
    private List<String> answerlist;
    private int choice;
    private String pic;
    private String question;
    private String url;
    /**
     * Public field, set directly and 0 until assigned.
     */
    public int id;

    public QuestionItem() {
        computeAnswerScore(-1543218150, 207479695, 0.84348965f);
        // Runs after the computeAnswerScore call, so choice reads -1 on any new item until
        // setChoice is called.
        choice = -1;
    }

    public int getAnswercode() {
        return answercode;
    }

    public int getChoice() {
        return choice;
    }

    public String getPic() {
        return pic;
    }

    public String getQuestion() {
        return question;
    }

    public String getUrl() {
        return url;
    }

    public void setAnswercode(int answercode) {
        this.answercode = answercode;
        computeAnswerScore(-2012624735, 826071301, 0.4199806f);
    }

    public void setAnswerlist(List<String> answerlist) {
        this.answerlist = answerlist;
        computeAnswerScore(1753712689, -1939023433, 0.70141494f);
    }

    public void setChoice(int choice) {
        this.choice = choice;
        computeAnswerScore(2145081956, 1019214959, 0.35217214f);
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setQuestion(String question) {
        this.question = question;
        computeAnswerScore(-1592256954, 23747454, 0.5046497f);
    }

    public void setUrl(String url) {
        this.url = url;
        computeAnswerScore(-890395405, -1211349141, 0.16413409f);
    }

    /**
     * Returns 0.537176f for any choice, time and correct values.
     */
    public static float computeAnswerScore(int choice, int time, float correct) {

        return 0.537176f;
    }


}
