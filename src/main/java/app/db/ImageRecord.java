/*
 * Count history entity with plain getters and setters for its fields. Its list of LocationRecord
 * rows is loaded lazily through the session it was attached to.
 */
package app.db;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

import app.dao.CountObjectLocationDao;
import db.LocationRecord;

/**
 * Count history row (COUNT_OBJECT_HISTORY_DAO): title = original image path, layerCount = count
 * type, filePath = create date, pageIndex = deleted flag, revision = sample flag. The writer's
 * setters (setImagePath, setCountTypeId, setCreateDate, setSample) set the same fields.
 */
public class ImageRecord implements Serializable {
    private Long id;
    private String title;
    private int layerCount;
    private String filePath;
    private int pageIndex;
    private int revision;
    /**
     * Cache of the to-many list; null means it has not been loaded yet or was reset.
     */
    private List<LocationRecord> locations;
    /**
     * transient keeps the session out of Java serialization, so a deserialized record has no
     * session until attach is called again.
     */
    private transient DaoSession daoSession;

    public ImageRecord(Long id, String title, int layerCount, String filePath, int pageIndex, int revision) {
        this.id = id;
        this.title = title;
        this.layerCount = layerCount;
        this.filePath = filePath;
        this.pageIndex = pageIndex;
        this.revision = revision;
    }

    public ImageRecord() {
    }

    public Long getId() { return this.id; }
    public void setId(Long id) { this.id = id; }
    public String getTitle() { return this.title; }
    public void setTitle(String title) { this.title = title; }
    public void setImagePath(String imagePath) { this.title = imagePath; }
    public int getLayerCount() { return this.layerCount; }
    public void setLayerCount(int layerCount) { this.layerCount = layerCount; }
    public void setCountTypeId(int countTypeId) { this.layerCount = countTypeId; }
    public String getFilePath() { return this.filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public void setCreateDate(String createDate) { this.filePath = createDate; }
    public int getPageIndex() { return this.pageIndex; }
    public void setPageIndex(int pageIndex) { this.pageIndex = pageIndex; }
    public int getRevision() { return this.revision; }
    public void setRevision(int revision) { this.revision = revision; }
    public void setSample(int sample) { this.revision = sample; }

    /** To-many: the count's locations, loaded on first access. */
    public List<LocationRecord> getLocations() {
        if (locations == null) {
            // A record that was never attached, including a deserialized one, cannot load its
            // locations and throws here.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CountObjectLocationDao targetDao = daoSession.getLocationBeanDao();
            // The query runs outside the lock, so two threads may both query. The recheck below
            // keeps the first stored list, and both callers then return that list.
            List<LocationRecord> locationsNew = targetDao._queryImageRecord_Locations(id);
            synchronized (this) {
                if (locations == null) {
                    locations = locationsNew;
                }
            }
        }
        return locations;
    }

    /**
     * Forces the next getLocations call to query the database again, for example after locations
     * were added or removed there.
     */
    public synchronized void resetLocations() {
        locations = null;
    }

    /**
     * Must be called before getLocations can load anything.
     */
    public void attach(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
