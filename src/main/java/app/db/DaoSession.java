/*
 * Builds one DAO for each of eight tables from a shared map of configs, giving each a cloned
 * config with an identity scope of the requested type. It then registers each DAO under its entity
 * class, so the base session's generic calls for that class reach the right DAO. Attached entities
 * such as StyleRecord and ImageRecord reach related tables through the getters. Field names differ
 * from the DAO types (styleLayerDao holds the ResultBeanDao), so choose the getter by its return
 * type.
 */
package app.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.AicartoonHistoryDao;
import app.dao.CountObjectHistoryDao;
import app.dao.CountObjectLocationDao;
import app.dao.IdentifyAuditHistoryDao;
import app.dao.IdentifyRecordDao;
import app.dao.RareBeanDao;
import app.dao.RecentRecordDao;
import app.dao.ResultBeanDao;
import db.LocationRecord;

/**
 * Holds one DAO per table of the history database; made by AppDaoMaster.newSession.
 */
public class DaoSession extends AbstractDaoSession {

    private final AicartoonHistoryDao aiCartoonHistoryDao;
    private final CountObjectHistoryDao imageRecordDao;
    private final CountObjectLocationDao locationBeanDao;
    private final RecentRecordDao styleRecordDao;
    private final ResultBeanDao styleLayerDao;
    private final IdentifyAuditHistoryDao taskRecordDao;
    private final IdentifyRecordDao albumRecordDao;
    private final RareBeanDao rareBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        aiCartoonHistoryDao = new AicartoonHistoryDao(config(daoConfigMap, AicartoonHistoryDao.class, type), this);
        imageRecordDao = new CountObjectHistoryDao(config(daoConfigMap, CountObjectHistoryDao.class, type), this);
        locationBeanDao = new CountObjectLocationDao(config(daoConfigMap, CountObjectLocationDao.class, type), this);
        styleRecordDao = new RecentRecordDao(config(daoConfigMap, RecentRecordDao.class, type), this);
        styleLayerDao = new ResultBeanDao(config(daoConfigMap, ResultBeanDao.class, type), this);
        taskRecordDao = new IdentifyAuditHistoryDao(config(daoConfigMap, IdentifyAuditHistoryDao.class, type), this);
        albumRecordDao = new IdentifyRecordDao(config(daoConfigMap, IdentifyRecordDao.class, type), this);
        rareBeanDao = new RareBeanDao(config(daoConfigMap, RareBeanDao.class, type), this);

        // Each entity class is mapped to the DAO that stores it; ScanRecordDao is an entity type
        // here, stored by ResultBeanDao.
        registerDao(AiCartoonHistory.class, aiCartoonHistoryDao);
        registerDao(ImageRecord.class, imageRecordDao);
        registerDao(LocationRecord.class, locationBeanDao);
        registerDao(StyleRecord.class, styleRecordDao);
        registerDao(ScanRecordDao.class, styleLayerDao);
        registerDao(TaskRecord.class, taskRecordDao);
        registerDao(IdentifyRecord.class, albumRecordDao);
        registerDao(RareBean.class, rareBeanDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap, Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // Cloning gives this session its own copy of the shared config, so initIdentityScope sets
        // up a separate entity cache per session. A DAO class missing from the map makes get
        // return null, and the clone call then throws NullPointerException.
        DaoConfig daoConfig = daoConfigMap.get(daoClass).clone();
        daoConfig.initIdentityScope(type);
        return daoConfig;
    }

    public AicartoonHistoryDao getAiCartoonHistoryDao() { return aiCartoonHistoryDao; }
    public CountObjectHistoryDao getImageRecordDao() { return imageRecordDao; }
    public CountObjectLocationDao getLocationBeanDao() { return locationBeanDao; }
    public RecentRecordDao getStyleRecordDao() { return styleRecordDao; }
    public ResultBeanDao getStyleLayerDao() { return styleLayerDao; }
    public IdentifyAuditHistoryDao getTaskRecordDao() { return taskRecordDao; }
    public IdentifyRecordDao getAlbumRecordDao() { return albumRecordDao; }
    public RareBeanDao getRareBeanDao() { return rareBeanDao; }
}
