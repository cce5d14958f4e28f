/*
 * Serializable holder that pairs a creation-time string with a list of image records; both fields
 * stay null until set, and the list is shared by reference.
 */
package app.bean;

import java.io.Serializable;
import java.util.List;

import app.db.ImageRecord;

public class ResultSummary implements Serializable {
    private String createTime;
    private List<ImageRecord> resultList;

    public static void logMessage(int i, String str) {
    }

    public static int defaultCode() {
        return -1725230057;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public List<ImageRecord> getResultList() {
        return this.resultList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setResultList(List<ImageRecord> list) {
        this.resultList = list;
    }
}
