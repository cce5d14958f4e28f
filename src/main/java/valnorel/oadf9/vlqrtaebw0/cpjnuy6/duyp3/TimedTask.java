/*
 * Holds a timed task's type id, title, description, total time and remaining time, each with a
 * getter and a setter.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6.duyp3;

import java.io.Serializable;

/**
 * 计时任务实体类
 */

public class TimedTask implements Serializable {

    private int typeId;
    private String title;
    private String desc;
    private long totalTime;
    /**
     * Kept apart from totalTime; nothing in this class keeps it at or below totalTime or at or
     * above zero.
     */
    private long remainTime;


    /**
     * remainTime is not taken here, so it stays 0 until setRemainTime is called, even though
     * totalTime is already set.
     */
    public TimedTask(int typeId, String title, String desc, long totalTime) {
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.totalTime = totalTime;
    }


    public String getDesc() {
        return desc;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public String getTitle() {
        return title;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
