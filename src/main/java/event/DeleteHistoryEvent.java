package event;

/**
 * Posted after a history record is deleted: the record's group key (its create time), its id, and
 * which history list it belongs to (1 identify records, 2 count records).
 */
public class DeleteHistoryEvent {
    private String createTime;
    private Long recordId;
    private int type;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFilePath(String filePath) {
        this.createTime = filePath;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setEventType(int eventType) {
        this.type = eventType;
    }
}
