/*
 * Plain data holder for one rare-draw row: a nullable Long id plus primitive flag and time fields,
 * all three printed by toString.
 */
package app.db;

/**
 * Rare-draw row (RARE_BEAN).
 */
public class RareBean {
    private Long id;
    private boolean isRare;
    /**
     * Primitive long, so it is never null and is 0 after the empty constructor.
     */
    private long dateTime;

    public RareBean(Long id, boolean isRare, long dateTime) {
        this.id = id;
        this.isRare = isRare;
        this.dateTime = dateTime;
    }

    public RareBean() {
    }

    public Long getId() { return this.id; }
    public void setId(Long id) { this.id = id; }
    public boolean isRare() { return this.isRare; }
    public void setRare(boolean isRare) { this.isRare = isRare; }
    public long getDateTime() { return this.dateTime; }
    public void setDateTime(long dateTime) { this.dateTime = dateTime; }

    @Override
    public String toString() {
        return "RareBean{id=" + id + ", isRare=" + isRare + ", dateTime=" + dateTime + '}';
    }
}
