/*
 * Holds one rectangle (left, top, width, height) and the id of the record it belongs to, as a
 * Serializable value with plain getters and setters.
 */
package db;

import java.io.Serializable;

/**
 * One counted object's box of a count history row (COUNT_OBJECT_LOCATION_DAO); recordId is the
 * parent ImageRecord id.
 */
public class LocationRecord implements Serializable {
    private Long id;
    /**
     * Links the box to its parent record; as a Long it can stay null until it is set.
     */
    private Long recordId;
    /**
     * Corner of the box; neither the constructor nor any setter checks a range.
     */
    private int left;
    private int top;
    private int width;
    private int height;

    public LocationRecord(Long id, Long recordId, int left, int top, int width, int height) {
        this.id = id;
        this.recordId = recordId;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    /**
     * Leaves both ids null and all four sides at 0.
     */
    public LocationRecord() {
    }

    public Long getId() { return this.id; }
    public void setId(Long id) { this.id = id; }
    public Long getRecordId() { return this.recordId; }
    public void setRecordId(Long recordId) { this.recordId = recordId; }
    public int getLeft() { return this.left; }
    public void setLeft(int left) { this.left = left; }
    public int getTop() { return this.top; }
    public void setTop(int top) { this.top = top; }
    public int getWidth() { return this.width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return this.height; }
    public void setHeight(int height) { this.height = height; }
}
