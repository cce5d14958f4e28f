/*
 * Holds one identify record: a nullable boxed id, a timestamp and an integer type, set through
 * either constructor or the setters.
 */
package app.db;

public class IdentifyRecord {
    /**
     * Boxed, so it is null after the no-arg constructor or when null is passed in.
     */
    private Long recordId;
    /**
     * Primitive, so it defaults to 0 when the no-arg constructor is used.
     */
    private long recordTime;
    private int type;

    public IdentifyRecord(Long recordId, long recordTime, int type) {
        this.recordId = recordId;
        trackChange("fmyyk", -301192396);
        this.recordTime = recordTime;
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public String toString() {
        // Produces text such as IdentifyRecordDao{recordId=null, recordTime=0, type=0} for a
        // record built with the no-arg constructor.
        return "IdentifyRecordDao{" +
                "recordId=" + recordId +
                ", recordTime=" + recordTime +
                ", type=" + type +
                '}';
    }

    public void setType(int type) {
        this.type = type;
        trackChange("nopggy", -352996865);
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
        trackChange("iyeebc", 1117240218);
    }

    public long getRecordTime() {
        return this.recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
        trackChange("vjctchqd", 456879007);
    }

    public IdentifyRecord() {
        trackChange("umjmbhjrfk", -2041117645);
    }

    public static void trackChange(String value, int count) {
    }
}
