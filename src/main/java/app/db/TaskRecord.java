/*
 * Plain data holder for one audit history row: an id that may be null before insert, a creation
 * time held as a primitive long, a score that may be null and an int status.
 */
package app.db;

/**
 * Animal/plant audit history row (IDENTIFY_AUDIT_HISTORY_DAO): name is the source image, path the
 * result name, progress the score, status the identify type.
 */
public class TaskRecord {
    private Long id;
    private String name;
    private long createdAt;
    private String path;
    /**
     * Double rather than double, so a missing score stays null instead of becoming 0.0.
     */
    private Double progress;
    private int status;

    public TaskRecord(Long id, String name, long createdAt, String path, Double progress, int status) {
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
        this.path = path;
        this.progress = progress;
        this.status = status;
    }

    public TaskRecord() {
    }

    public Long getId() { return this.id; }
    public void setId(Long id) { this.id = id; }
    public String getName() { return this.name; }
    public void setName(String name) { this.name = name; }
    public long getCreatedAt() { return this.createdAt; }
    public void setCreatedAt(long createdAt) { this.createdAt = createdAt; }
    public String getPath() { return this.path; }
    public void setPath(String path) { this.path = path; }
    public Double getProgress() { return this.progress; }
    public void setProgress(Double progress) { this.progress = progress; }
    public int getStatus() { return this.status; }
    public void setStatus(int status) { this.status = status; }
}
