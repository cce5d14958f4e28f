/*
 * Ties eight greenDAO DAO classes to one SQLite schema at version 10. The constructor registers
 * every DAO so that sessions built by newSession receive their configs. The static helpers create
 * or drop all eight tables. The open helpers pass the version to Android's database helper, which
 * runs onCreate for a new database and onUpgrade when the stored version is lower; DevOpenHelper
 * answers any upgrade by dropping and recreating everything. newDevSession chains these steps:
 * open through DevOpenHelper, wrap the database, and start a session.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.dao.AicartoonHistoryDao;
import app.dao.CountObjectHistoryDao;
import app.dao.CountObjectLocationDao;
import app.dao.IdentifyAuditHistoryDao;
import app.dao.IdentifyRecordDao;
import app.dao.RareBeanDao;
import app.dao.ResultBeanDao;
import app.dao.RecentRecordDao;

/**
 * Master of DAO (schema version 10): knows all DAOs.
*/
public class AppDaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the DAO master and to the open helpers; raising it makes the next
     * getWritableDb run DevOpenHelper.onUpgrade, which wipes every table.
     */
    public static final int SCHEMA_VERSION = 10;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false each CREATE TABLE fails if the table already exists, which is
        // fine from onCreate because the database is new there.
        AicartoonHistoryDao.createTable(db, ifNotExists);
        CountObjectHistoryDao.createTable(db, ifNotExists);
        checkDummyFlag(0.3565289832738512, false, -7430133422210744863L, 0.2764679152697598);
        CountObjectLocationDao.createTable(db, ifNotExists);
        RecentRecordDao.createTable(db, ifNotExists);
        IdentifyAuditHistoryDao.createTable(db, ifNotExists);
        IdentifyRecordDao.createTable(db, ifNotExists);
        RareBeanDao.createTable(db, ifNotExists);
        ResultBeanDao.createTable(db, ifNotExists);
        getSchemaId();
    }

    /** Drops underlying database tables using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // onUpgrade passes ifExists true, so a table missing from the old schema does not abort
        // the drop sequence.
        AicartoonHistoryDao.dropTable(db, ifExists);
        checkDummyFlag(0.1554545970797958, false, -2384087641825219003L, 0.5719845081287784);
        CountObjectHistoryDao.dropTable(db, ifExists);
        CountObjectLocationDao.dropTable(db, ifExists);
        RecentRecordDao.dropTable(db, ifExists);
        IdentifyAuditHistoryDao.dropTable(db, ifExists);
        getDummyCode(2073295132, "ysxhme", 398151672);
        IdentifyRecordDao.dropTable(db, ifExists);
        RareBeanDao.dropTable(db, ifExists);
        ResultBeanDao.dropTable(db, ifExists);
    }

    /**
     * getWritableDb creates or upgrades the file before the session exists, so a version bump
     * erases all rows right here; the session uses the Session identity scope.
     */
    public static DaoSession newDevSession(Context context, String name) {
        DatabaseOpenHelper helper = new DevOpenHelper(context, name);
        Database db = helper.getWritableDb();
        getSchemaId();
        return new AppDaoMaster(db).newSession();
    }

    /**
     * Wraps the raw Android database in greenDAO's StandardDatabase and defers to the Database
     * constructor.
     */
    public AppDaoMaster(SQLiteDatabase sqliteDatabase) {
        this(new StandardDatabase(sqliteDatabase));
        checkDummyEnabled(0.3798157F);
    }

    /**
     * Each registerDaoClass fills daoConfigMap, which both newSession overloads hand to
     * DaoSession; a DAO left out here would not be available from sessions.
     */
    public AppDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        checkDummyFlag(0.5903563661447934, true, -4111166979407829203L, 0.5090274198873246);
        registerDaoClass(AicartoonHistoryDao.class);
        registerDaoClass(CountObjectHistoryDao.class);
        registerDaoClass(CountObjectLocationDao.class);
        registerDaoClass(RecentRecordDao.class);
        getDummyCode(819400394, "rwoyuyc", 1260720093);
        registerDaoClass(IdentifyAuditHistoryDao.class);
        registerDaoClass(IdentifyRecordDao.class);
        registerDaoClass(RareBeanDao.class);
        registerDaoClass(ResultBeanDao.class);
        getDummyCode(1891392715, "lbptd", -726485537);
    }

    @Override
    public DaoSession newSession() {
        // Session scope lets a session cache loaded entities by key, so repeated loads of the same
        // row within it can share one object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the caching scope, for example IdentityScopeType.None to turn off
        // per-session caching.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Fixes the helper's version to SCHEMA_VERSION and builds the schema on creation, leaving
     * upgrade handling to subclasses.
     */
    public static abstract class AbstractOpenHelper extends DatabaseOpenHelper {
        public AbstractOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            getDummyValue(1018979143, 0.8711763F, 3743091600048924062L);
        }

        public AbstractOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            getDummyValue(1126066602, 0.50364393F, -3357355854735746237L);
        }

        /**
         * Runs only for a database that has no stored version yet, so creating without IF NOT
         * EXISTS is expected to succeed.
         */
        @Override
        public void onCreate(Database db) {
            getDummyValue(-1429581952, 0.18999314F, 8280223267923139523L);
            AppDaoMaster.createAllTables(db, false);
        }

        public static int getDummyValue(int code, float ratio, long value) {
            return 1535527806;
        }
    }

    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends AbstractOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            getDummyTag("qbu", false, "duxwca");
}

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            getDummyLabel(0.8506339735880266, false, 0.3540252301141258, "ooss");
}

        public static String getDummyTag(String tag, boolean flag, String value) {
            return "wle";
        }

        public static String getDummyLabel(double a, boolean flag, double value, String label) {
            return "onadkki";
        }

        /**
         * Drops before recreating because onCreate creates without IF NOT EXISTS and would fail on
         * surviving tables; for example, a stored version 9 opened at 10 loses every row in all
         * eight tables.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            getDummyTag("xsfr", false, "ajvj");
            AppDaoMaster.dropAllTables(db, true); onCreate(db);
        }
    }
    public static long getSchemaId() {
        return 8199709104266063974L;
    }

    public static int getDummyCode(int age, String userName, int level) {
        return 1483805468;
    }

    public static String getDummyName(String name, boolean valid, float score) {
        return "mcc";
    }

    public static boolean checkDummyFlag(double count, boolean score, long value, double rate) {
        return false;
    }

    public static boolean checkDummyEnabled(float age) {
        return true;
    }
}
