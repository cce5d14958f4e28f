/*
 * Keeps one process-wide greenDAO session over the history database and answers the app's history
 * queries through it. initSession opens history-db.db once and stores the session in a volatile
 * field, and every DAO getter reads that field and yields null until it is set. Most query methods
 * turn a missing session into null or false, but deleteRecord and deleteAllRecords call through
 * without a check, so initSession must run first. The grouped views read distinct dates with raw
 * SQL and then query each date's non-deleted rows.
 */
package app.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import app.db.AiCartoonHistory;
import app.db.AppDaoMaster;
import app.db.DaoSession;
import app.db.ImageRecord;
import app.db.RareBean;
import app.db.StyleRecord;
import app.db.TaskRecord;

import app.bean.ResultPage;
import app.bean.ResultSummary;
import app.dao.ResultBeanDao;
import app.dao.CountObjectHistoryDao;
import app.dao.IdentifyRecordDao;
import app.dao.RareBeanDao;
import app.dao.AicartoonHistoryDao;
import app.dao.CountObjectLocationDao;
import app.dao.IdentifyAuditHistoryDao;
import app.dao.RecentRecordDao;

public class HistoryManager {

    private static final String TAG = "ndmwbxoib7";
    /**
     * Volatile, so a session stored on one thread is seen by DAO getters on other threads. Null
     * means initSession has not run yet.
     */
    private volatile DaoSession session;

    public static HistoryManager getInstance() {
        return ManagerHolder.getInstance();
    }

    public static class ManagerHolder {
        /**
         * Built when ManagerHolder is first initialised, which the JVM does once, so getInstance
         * always returns this object.
         */
        private static HistoryManager instance = new HistoryManager();

        public static HistoryManager getInstance() {
            return instance;
        }

        /**
         * These three helpers each return a fixed constant and ignore their arguments.
         */
        public static double getRatio(String s) {
            return 0.035977346490908335;
        }

        public static long getSeed(boolean z) {
            return 3521158107618971438L;
        }

        public static long getMixedSeed(boolean z, boolean z1, double d, boolean z2) {
            return -7738838130692607678L;
        }
    }

    /**
     * Private, so the holder's instance is the only one, and initSession relies on this when it
     * goes through getInstance().
     */
    private HistoryManager() {
    }

    /**
     * Like the other DAO getters, this calls getSession() twice and returns null while no session
     * is set.
     */
    public CountObjectLocationDao getLocationDao() {
        CountObjectLocationDao dao;
        if (getSession() != null) {
            dao = getSession().getLocationBeanDao();
        } else {
            dao = null;
        }
        return dao;
    }

    public IdentifyRecordDao getRareDao() {
        IdentifyRecordDao dao;
        if (getSession() != null) {
            dao = getSession().getAlbumRecordDao();
        } else {
            dao = null;
        }
        return dao;
    }

    /**
     * There is no null check, so this throws NullPointerException if initSession has not run,
     * because getRecordDao() is then null.
     */
    public void deleteRecord(AiCartoonHistory data) {
        getRecordDao().delete(data);
    }

    /**
     * Does nothing without a session. Otherwise greenDAO updates the row that matches the entity's
     * key.
     */
    public void updateCountRecord(ImageRecord data) {
        if (getCountDao() != null) {
            getCountDao().update(data);
        }
    }

    public AicartoonHistoryDao getRecordDao() {
        AicartoonHistoryDao dao;
        if (getSession() != null) {
            dao = getSession().getAiCartoonHistoryDao();
        } else {
            dao = null;
        }
        return dao;
    }

    /**
     * True when today's records of this type number at least count, so a count of 0 or less is met
     * even by an empty result. Any exception is printed and reported as false.
     */
    public boolean hasRareRecords(int type, int count) {
        boolean flag;
        flag = false;
        try {
            if (getRareDao() != null) {
                // Formats today's date as text and parses it back, which yields local midnight in
                // milliseconds.
                String todayString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));

                long todayStart = TimeUtils.string2Millis(todayString, "yyyy-MM-dd");

                // 86,400,000 ms is one day, and subtracting 1,000 ends the window at 23:59:59.000.
                // For example, a start of 1,000,000 gives an end of 87,399,000, and between()
                // includes both ends.
                long todayEnd = todayStart + 86400000 - 1000;

                TimeUtils.millis2String(todayEnd,
                        "yyyy-MM-dd hh:mm:ss");

                QueryBuilder builder = getRareDao().queryBuilder();
                builder.where(IdentifyRecordDao.Properties.RecordTime.between(todayStart, todayEnd));
                builder.where(IdentifyRecordDao.Properties.Type.eq(type));
                List list = builder.build().list();
                if (list != null && list.size() >= count) {
                    flag = true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Deletes every row of the AiCartoonHistory table, deleted flag or not. Like deleteRecord, it
     * needs an initialised session.
     */
    public void deleteAllRecords() {
        getRecordDao().deleteAll();
    }

    public CountObjectHistoryDao getCountDao() {
        CountObjectHistoryDao dao;
        if (getSession() != null) {
            dao = getSession().getImageRecordDao();
        } else {
            dao = null;
        }
        return dao;
    }

    /**
     * Lint's Range warning is suppressed because getColumnIndex can return -1. The method returns
     * summaries of non-deleted count records grouped by creation date, latest date first.
     */
    @SuppressLint({"Range"})
    public List<ResultSummary> getGroupedCounts() {
        List<String> list;
        if (getCountDao() == null) {
            return null;
        }
        // The assembled query reads CreateDate values from COUNT_OBJECT_HISTORY_DAO, one per
        // group, latest group first.
        String separator = " ";
        StringBuilder sb = new StringBuilder();
        sb.append("select");
        sb.append(separator);
        sb.append(CountObjectHistoryDao.Properties.CreateDate.columnName);
        sb.append(separator);

        sb.append("from");
        sb.append(separator);
        sb.append("COUNT_OBJECT_HISTORY_DAO");
        sb.append(separator);
        sb.append("group by");
        sb.append(separator);
        // grouped and ordered by the recent-record date column
        sb.append(RecentRecordDao.Properties.createDate.columnName);

        sb.append(separator);
        sb.append("order by");
        sb.append(separator);
        sb.append(RecentRecordDao.Properties.createDate.columnName);
        sb.append(separator);
        sb.append("desc");

        String sql = sb.toString();

        // Runs the raw query on the DAO's database, and the cursor is closed once every row has
        // been read.
        Cursor cursor = getCountDao().getDatabase().rawQuery(sql, null);
        if (cursor != null) {
            list = new ArrayList();
            while (cursor.moveToNext()) {
                // Each value is read by the CreateDate column name and later used as an
                // exact-match filter.
                String row = cursor.getString(
                        cursor.getColumnIndex(CountObjectHistoryDao.Properties.CreateDate.columnName));
                list.add(row);
            }
            cursor.close();
        } else {
            list = null;
        }
        // Runs one more query per date, so n dates cost n+1 queries. Dates whose rows are all
        // deleted are skipped, so the result can be an empty list, while null means no session or
        // no dates.
        if (null != list && list.size() > 0) {
            ArrayList<ResultSummary> result = new ArrayList<>();
            for (String createDate : list) {
                QueryBuilder<ImageRecord> builder = getCountDao().queryBuilder();
                builder.where(CountObjectHistoryDao.Properties.IsDelete.eq(0));
                builder.where(CountObjectHistoryDao.Properties.CreateDate.eq(createDate));
                // Within each date, the newest id comes first.
                builder.orderDesc(CountObjectHistoryDao.Properties.Id);
                List<ImageRecord> itemList = builder.build().list();
                if (itemList != null && itemList.size() > 0) {
                    ResultSummary summary = new ResultSummary();
                    summary.setCreateTime(createDate);
                    summary.setResultList(itemList);
                    result.add(summary);
                }
            }
            return result;
        }
        return null;
    }

    /**
     * Returns up to four non-deleted style records, highest id first, or null without a session.
     */
    public List<StyleRecord> getRecentRecords() {

        if (getRecentDao() == null) {
            return null;
        }
        QueryBuilder<StyleRecord> builder = getRecentDao().queryBuilder();
        builder.where(RecentRecordDao.Properties.IsDelete.eq(0));
        builder.orderDesc(RecentRecordDao.Properties.Id);
        builder.limit(4);
        return builder.build().list();
    }

    /**
     * Plain setter with no checks, so passing null returns every DAO getter to its uninitialised
     * state.
     */
    public void setSession(DaoSession session) {
        this.session = session;
    }

    /**
     * True when at least ten rare entries fall inside today's window, which uses the same bounds
     * as hasRareRecords. Errors are printed and give false.
     */
    public boolean hasTenDailyRecords() {
        boolean flag = false;
        try {
            if (getDailyDao() != null) {
                String todayString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));

                long todayStart = TimeUtils.string2Millis(todayString, "yyyy-MM-dd");

                long todayEnd = todayStart + 86400000 - 1000;

                TimeUtils.millis2String(todayEnd, "yyyy-MM-dd");

                QueryBuilder<RareBean> qb = getDailyDao().queryBuilder();
                qb.where(RareBeanDao.Properties.IsRare.eq(true));
                qb.where(RareBeanDao.Properties.DateTime.between(todayStart, todayEnd));
                List<RareBean> listAll = qb.build().list();
                if (listAll != null) {
                    Iterator<RareBean> it2 = listAll.iterator();
                    while (it2.hasNext()) {
                        it2.next();
                    }
                }
                if (listAll != null && listAll.size() >= 10) {
                    flag = true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Opens history-db.db as a writable database through PromoOpenHelper and stores a new session,
     * but only when none exists, so later calls do nothing. Because the constructor is private,
     * getInstance() here is the same object as this.
     */
    public void initSession(Context context) {
        if (HistoryManager.getInstance().getSession() == null) {
            Database db = new PromoOpenHelper(context, "history-db.db").getWritableDb();
            AppDaoMaster masterTwo = new AppDaoMaster(db);
            HistoryManager.getInstance().setSession(masterTwo.newSession());
        }
    }

    public RareBeanDao getDailyDao() {
        RareBeanDao dao;
        if (getSession() != null) {
            dao = getSession().getRareBeanDao();
        } else {
            dao = null;
        }
        return dao;
    }

    /**
     * True only when the two latest entries by DateTime both exist and neither is rare. With fewer
     * than two entries, or with no session, the result is false.
     */
    public boolean isLastTwoNormal() {
        if (getDailyDao() != null) {
            QueryBuilder<RareBean> qb = getDailyDao().queryBuilder();
            qb.orderDesc(RareBeanDao.Properties.DateTime);
            qb.limit(2);
            List<RareBean> listTwo = qb.build().list();
            if (listTwo != null && listTwo.size() == 2) {
                int tempCount = 0;
                for (RareBean data : listTwo) {
                    if (data.isRare()) {
                        tempCount++;
                    }
                }
                if (tempCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * page is 1-based and offset is the page size, so page 3 with offset 20 skips 40 rows and
     * returns up to 20 non-deleted rows, highest HistoryId first. Returns null if the query
     * throws, including when there is no session.
     */
    public List<AiCartoonHistory> getPagedRecords(int page, int offset) {
        List<AiCartoonHistory> pagedRecords;
        try {
            QueryBuilder<AiCartoonHistory> builder = getRecordDao().queryBuilder();
            builder.where(AicartoonHistoryDao.Properties.IsDelete.eq(0))
                    .offset((page - 1) * offset)
                    .limit(offset).orderDesc(AicartoonHistoryDao.Properties.HistoryId);
            pagedRecords = builder.build().list();
        }catch (Exception e){
            e.printStackTrace();
            pagedRecords = null;
        }

        return pagedRecords;
    }

    /**
     * True once today's audit entries of this type reach three. The guard checks the session
     * through getRareDao while the query runs on getEventDao, and both come from the same session.
     * Errors are printed and yield false.
     */
    public boolean isDailyLimitReached(int type) {
        boolean f = false;
        try {
            if (getRareDao() != null) {
                String todayString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                long todayStart = TimeUtils.string2Millis(todayString, "yyyy-MM-dd");
                long todayEnd = todayStart + 86400000 - 1000;
                TimeUtils.millis2String(todayEnd,
                        "yyyy-MM-dd hh:mm:ss");
                QueryBuilder builder = getEventDao().queryBuilder();
                builder.where(IdentifyAuditHistoryDao.Properties.Time.between(todayStart, todayEnd));
                builder.where(IdentifyAuditHistoryDao.Properties.IdentifyType.eq(type));
                List list = builder.build().list();
                if (list != null && list.size() >= 3) {
                    f = true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return f;
    }

    public RecentRecordDao getRecentDao() {
        RecentRecordDao dao;
        if (getSession() != null) {
            dao = getSession().getStyleRecordDao();
        } else {
            dao = null;
        }
        return dao;
    }

    public ResultBeanDao getSummaryDao() {
        ResultBeanDao dao;
        if (getSession() != null) {
            dao = getSession().getStyleLayerDao();
        } else {
            dao = null;
        }
        return dao;
    }

    public IdentifyAuditHistoryDao getEventDao() {
        IdentifyAuditHistoryDao dao;
        if (getSession() != null) {
            dao = getSession().getTaskRecordDao();
        } else {
            dao = null;
        }
        return dao;
    }

    /**
     * Loads all task records into one list, highest id first, or returns null without a session.
     */
    public List<TaskRecord> getAllEvents() {
        List<TaskRecord> listAll;
        IdentifyAuditHistoryDao eventDao = getEventDao();
        if (eventDao != null) {
            QueryBuilder<TaskRecord> qb = eventDao.queryBuilder();
            qb.orderDesc(IdentifyAuditHistoryDao.Properties.Id);
            listAll = qb.build().list();
        } else {
            listAll = null;
        }
        return listAll;
    }

    public DaoSession getSession() {
        return session;
    }

    /**
     * Same two-step grouping as getGroupedCounts, but over HISTORY_DAO and StyleRecord. A null
     * cursor or no dates leaves the result null, and dates with only deleted rows are dropped.
     */
    @SuppressLint({"Range"})
    public List<ResultPage> getGroupedRecords() {
        List<ResultPage> fianlList = null;
        if (getRecentDao() == null) {
            return null;
        }
        String separator = " ";
        StringBuffer sb = new StringBuffer();
        sb.append("select");
        sb.append(separator);
        sb.append(RecentRecordDao.Properties.createDate.columnName);
        sb.append(separator);
        sb.append("from");
        sb.append(separator);

        sb.append("HISTORY_DAO");

        sb.append(separator);
        sb.append("group by");
        sb.append(separator);
        sb.append(RecentRecordDao.Properties.createDate.columnName);

        sb.append(separator);
        sb.append("order by");
        sb.append(separator);
        sb.append(RecentRecordDao.Properties.createDate.columnName);
        sb.append(separator);
        sb.append("desc");

        String sql = sb.toString();

        Cursor cursor = getRecentDao().getDatabase().rawQuery(sql, null);

        List<String> listTemp = null;
        if (cursor != null) {
            listTemp = new ArrayList();
            while (cursor.moveToNext()) {
                String row = cursor.getString(
                        cursor.getColumnIndex(RecentRecordDao.Properties.createDate.columnName));
                listTemp.add(row);
            }
            cursor.close();
        }

        if (listTemp != null && listTemp.size() > 0) {
            fianlList = new ArrayList<>();
            for (String createDate : listTemp) {
                QueryBuilder<StyleRecord> qb = getRecentDao().queryBuilder();
                qb.where(RecentRecordDao.Properties.IsDelete.eq(0));
                qb.where(RecentRecordDao.Properties.createDate.eq(createDate));

                qb.orderDesc(RecentRecordDao.Properties.Id);
                List<StyleRecord> itemList = qb.build().list();
                if (itemList != null && itemList.size() > 0) {
                    ResultPage resultPackage = new ResultPage();
                    resultPackage.setCreateTime(createDate);
                    resultPackage.setResultList(itemList);
                    fianlList.add(resultPackage);
                }
            }
        }
        return fianlList;
    }

    /**
     * Updates the stored style record by its key and does nothing without a session.
     */
    public void updateRecord(StyleRecord data) {
        if (getRecentDao() != null) {
            getRecentDao().update(data);
        }
    }

    /**
     * Returns a fixed value and ignores all four arguments.
     */
    public static double getWeight(float f, String s, float f1, long l) {
        return 0.29079952058171854;
    }
}
