/*
 * Database open helper for the app's greenDAO schema whose upgrade passes the database to
 * StringCipher.migrate, along with callbacks that create or drop all tables through AppDaoMaster
 * and the eight DAO classes listed. oldVersion and newVersion are not consulted, so the same call
 * runs for any version step.
 */
package app.history;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import app.db.AppDaoMaster;
import app.dao.AicartoonHistoryDao;
import app.dao.CountObjectHistoryDao;
import app.dao.CountObjectLocationDao;
import app.dao.IdentifyAuditHistoryDao;
import app.dao.IdentifyRecordDao;
import app.dao.RareBeanDao;
import app.dao.ResultBeanDao;
import app.dao.RecentRecordDao;
import app.migration.StringCipher;

public class PromoOpenHelper extends AppDaoMaster.AbstractOpenHelper {
    public PromoOpenHelper(Context context, String dbName) {
        super(context, dbName);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        StringCipher.migrate(db, new StringCipher.Listener() {
            @Override
            public void createTables(Database db, boolean ifNotExists) {
                AppDaoMaster.createAllTables(db, ifNotExists);
            }
            @Override
            public void dropTables(Database db, boolean ifExists) {
                AppDaoMaster.dropAllTables(db, ifExists);
            }
        }, RecentRecordDao.class, AicartoonHistoryDao.class, ResultBeanDao.class, RareBeanDao.class
        , CountObjectHistoryDao.class, CountObjectLocationDao.class, IdentifyRecordDao.class, IdentifyAuditHistoryDao.class);
    }
}
