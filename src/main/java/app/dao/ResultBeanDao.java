/*
 * Stores ScanRecordDao objects in the SQLite table RESULT_BEAN through greenDAO, keyed by the Long
 * column _id. The two bindValues overloads write the nine fields into a statement, and readKey and
 * both readEntity methods read them back from a cursor. The Properties ordinals, the CREATE
 * statement, the bind indexes and the cursor offsets must therefore keep one order. After an
 * insert the new row id is copied into recordId. _queryStyleRecord_Layers lists the rows whose
 * HISTORY_ID equals a given value, and StyleRecord.getLayers calls it with its own id.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.db.DaoSession;
import app.db.ScanRecordDao;

/**
 * Maps the result rows (entity ScanRecordDao) of an identify history record to RESULT_BEAN;
 * HISTORY_ID (updateTime) is the parent HISTORY_DAO id.
 */
public class ResultBeanDao extends AbstractDao<ScanRecordDao, Long> {

    public static final String TABLENAME = "RESULT_BEAN";

    /**
     * Column metadata in ordinal order 0 to 8: each ordinal is the cursor offset readEntity uses
     * and one less than the bind index bindValues uses. The third argument is the entity property
     * name, which differs from the column name here (name is stored in IMAGE_URL, title in
     * BAIKE_URL, and so on).
     */
    public static class Properties {
        public final static Property RecordId = new Property(0, Long.class, "recordId", true, "_id");
        public final static Property ImageUrl = new Property(1, String.class, "name", false, "IMAGE_URL");
        public final static Property BaikeUrl = new Property(2, String.class, "title", false, "BAIKE_URL");
        public final static Property Description = new Property(3, String.class, "location", false, "DESCRIPTION");
        public final static Property Score = new Property(4, Double.class, "score", false, "SCORE");
        public final static Property Name = new Property(5, String.class, "code", false, "NAME");
        public final static Property Color = new Property(6, String.class, "owner", false, "COLOR");
        public final static Property Year = new Property(7, String.class, "remark", false, "YEAR");
        /**
         * The parent key is stored in the column HISTORY_ID while the entity calls it updateTime;
         * the to-many query filters on this property.
         */
        public final static Property UpdateTime = new Property(8, Long.class, "updateTime", false, "HISTORY_ID");
    }

    /**
     * Built once, on the first call of _queryStyleRecord_Layers, and then reused as a template for
     * every later call.
     */
    private Query<ScanRecordDao> styleRecord_LayersQuery;

    public ResultBeanDao(DaoConfig config) {
        super(config);
    }

    public ResultBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "RESULT_BEAN"
        // (...), so running it against a database that already has the table does nothing instead
        // of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"RESULT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"IMAGE_URL\" TEXT," + // 1: name
                "\"BAIKE_URL\" TEXT," + // 2: title
                "\"DESCRIPTION\" TEXT," + // 3: location
                "\"SCORE\" REAL," + // 4: score
                "\"NAME\" TEXT," + // 5: code
                "\"COLOR\" TEXT," + // 6: owner
                "\"YEAR\" TEXT," + // 7: remark
                "\"HISTORY_ID\" INTEGER);"); // 8: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESULT_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ScanRecordDao entity) {
        // The statement is reused across entities, so it is cleared first: a field that is null
        // now is simply left unbound and becomes NULL, instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
        Long recordId = entity.getRecordId();
        // A null recordId leaves parameter 1 unbound, so _id is inserted as NULL and SQLite
        // assigns the next row id, which updateKeyAfterInsert then copies back.
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(4, location);
        }
        Double score = entity.getScore();
        if (score != null) {
            stmt.bindDouble(5, score);
        }
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(6, code);
        }
        String owner = entity.getOwner();
        if (owner != null) {
            stmt.bindString(7, owner);
        }
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(9, updateTime);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement; both
     * must stay identical in order and in null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ScanRecordDao entity) {
        stmt.clearBindings();
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(4, location);
        }
        Double score = entity.getScore();
        if (score != null) {
            stmt.bindDouble(5, score);
        }
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(6, code);
        }
        String owner = entity.getOwner();
        if (owner != null) {
            stmt.bindString(7, owner);
        }
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(9, updateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 of the row that starts at offset; a NULL _id gives null rather than
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ScanRecordDao readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, and isNull is checked first so that a
        // NULL TEXT, REAL or INTEGER becomes null instead of the cursor's 0 or 0.0. The
        // constructor arguments follow the same order.
        return new ScanRecordDao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // location
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // score
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // code
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // owner
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // remark
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // updateTime
        );
    }

    /**
     * Refills an existing entity in place, using the same offsets and null rules as the
     * constructor form; every field is overwritten, the key included.
     */
    @Override
    public void readEntity(Cursor cursor, ScanRecordDao entity, int offset) {
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLocation(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScore(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOwner(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRemark(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    /**
     * Runs after an insert: for example, when SQLite returns row id 42, the entity's recordId
     * becomes 42 and 42 is returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(ScanRecordDao entity, long rowId) {
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ScanRecordDao entity) {
        // A null entity yields a null key rather than an exception.
        return entity != null ? entity.getRecordId() : null;
    }

    @Override
    public boolean hasKey(ScanRecordDao entity) {
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "layers" to-many relationship of StyleRecord. */
    public List<ScanRecordDao> _queryStyleRecord_Layers(Long updateTime) {
        synchronized (this) {
            // The check runs inside the lock, so concurrent first calls build the shared query
            // only once.
            if (styleRecord_LayersQuery == null) {
                QueryBuilder<ScanRecordDao> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0 in the WHERE clause; the real value is set on
                // each call below.
                queryBuilder.where(Properties.UpdateTime.eq(null));
                styleRecord_LayersQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter does
        // not disturb other threads that use the shared template.
        Query<ScanRecordDao> query = styleRecord_LayersQuery.forCurrentThread();
        // Parameter 0 is the HISTORY_ID to match: passing 7 lists every row whose HISTORY_ID is 7.
        query.setParameter(0, updateTime);
        return query.list();
    }
}
