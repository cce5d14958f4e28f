/*
 * Serializable holder for one numeric log id, exposed both as a public field and through
 * accessors, so both paths read and write the same value.
 */
package app.bean.api;

import java.io.Serializable;

public class LogBean implements Serializable {
    public long log_id;

    public static boolean isSameTime(long j, long j2, boolean z) {
        return true;
    }

    public static long defaultTimeout() {
        return -5819913141692184987L;
    }

    public static float defaultScale() {
        return 0.5053052f;
    }

    public static boolean isInRange(int i, long j, long j2) {
        return false;
    }

    public long getLog_id() {
        return this.log_id;
    }

    public void setLog_id(long logId) {
        this.log_id = logId;
    }
}
