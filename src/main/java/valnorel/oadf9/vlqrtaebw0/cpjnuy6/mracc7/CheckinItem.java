/*
 * Serializable record of one check-in entry: whether a check-in happened, a date in epoch
 * milliseconds and a content string. No field is derived from another. setIscheckin calls a
 * logging helper whose body is empty.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6.mracc7;

import java.io.Serializable;

public class CheckinItem implements Serializable {

    private boolean ischeckin;
    /**
     * Defaults to 0 until it is set; the setter accepts any long without checks.
     */
    private long dateMillis;
    private String content;

    public String getContent() {
        return content;
    }

    public long getDateMillis() {
        return dateMillis;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDateMillis(long dateMillis) {
        this.dateMillis = dateMillis;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        logCheckinEvent(7332427615960668061L, 0.3667534F, 0.33578336F, "giayc");
    }

    /**
     * Has an empty body, so calling it records nothing.
     */
    public static void logCheckinEvent(long timestamp, float offset, float scale, String salt) {
    }

    /**
     * Returns a fixed long that is not based on the current time.
     */
    public static long defaultCheckinDate() {
        return 703445702734348240L;
    }
}
