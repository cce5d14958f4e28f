/*
 * Identify history entity with plain fields and a lazily loaded list of result rows. The rows are
 * fetched through the attached session's ResultBeanDao, which matches its HISTORY_ID column
 * against this record's id.
 */
package app.db;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

import app.dao.ResultBeanDao;

/**
 * Identify history row (HISTORY_DAO): name = create date, code = image path, type = identify type
 * (2 = OCR), description = text, count = deleted flag; layers are its result rows.
 */
public class StyleRecord implements Serializable {
    private Long id;
    private String name;
    private String code;
    private Integer type;
    private String description;
    private int count;
    /**
     * Null until the first load or after resetLayers; a loaded empty list stays cached and is not
     * queried again.
     */
    private List<ScanRecordDao> layers;
    private transient DaoSession daoSession;

    public StyleRecord(Long id, String name, String code, Integer type, String description, int count) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.type = type;
        this.description = description;
        this.count = count;
    }

    public StyleRecord() {
    }

    public Long getId() { return this.id; }
    public void setId(Long id) { this.id = id; }
    public String getName() { return this.name; }
    public void setName(String name) { this.name = name; }
    public String getCode() { return this.code; }
    public void setCode(String code) { this.code = code; }
    public Integer getType() { return this.type; }
    public void setType(Integer type) { this.type = type; }
    public String getDescription() { return this.description; }
    public void setDescription(String description) { this.description = description; }
    public int getCount() { return this.count; }
    public void setCount(int count) { this.count = count; }

    /** To-many: result rows whose updateTime is this record's id, loaded on first access. */
    public List<ScanRecordDao> getLayers() {
        if (layers == null) {
            // Without attach the session is null, and loading fails with DaoException.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ResultBeanDao targetDao = daoSession.getStyleLayerDao();
            // Runs before the lock is taken, so the database call does not block this record's
            // synchronized methods. If two threads race, the recheck keeps the first stored list.
            List<ScanRecordDao> layersNew = targetDao._queryStyleRecord_Layers(id);
            synchronized (this) {
                if (layers == null) {
                    layers = layersNew;
                }
            }
        }
        return layers;
    }

    /**
     * Clears the cache so the next getLayers call queries again; needed after the result rows for
     * this id change.
     */
    public synchronized void resetLayers() {
        layers = null;
    }

    public void attach(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
