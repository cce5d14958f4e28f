/*
 * Persists LocationRecord boxes (left, top, width, height) through greenDAO. createTable and
 * dropTable manage the table, the bindValues pair writes an entity into an insert or update
 * statement, and readEntity and readKey rebuild entities from a cursor.
 * _queryImageRecord_Locations loads every box whose RECORD_ID equals a given id. Property
 * ordinals, column order in createTable, bind positions and cursor offsets must stay in step:
 * position n in a statement is ordinal n-1.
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
import db.LocationRecord;

/**
 * Maps LocationRecord rows to COUNT_OBJECT_LOCATION_DAO; RECORD_ID points at the count history row.
 */
public class CountObjectLocationDao extends AbstractDao<LocationRecord, Long> {

    public static final String TABLENAME = "COUNT_OBJECT_LOCATION_DAO";

    /**
     * Ordinal 0 is the primary key. RecordId is a nullable Long, while the four box fields are
     * primitive ints stored as NOT NULL.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RecordId = new Property(1, Long.class, "recordId", false, "RECORD_ID");
        public final static Property Left = new Property(2, int.class, "left", false, "LEFT");
        public final static Property Top = new Property(3, int.class, "top", false, "TOP");
        public final static Property Width = new Property(4, int.class, "width", false, "WIDTH");
        public final static Property Height = new Property(5, int.class, "height", false, "HEIGHT");
    }

    private Query<LocationRecord> imageRecord_LocationsQuery;

    public CountObjectLocationDao(DaoConfig config) {
        super(config);
    }

    public CountObjectLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of the statement
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_LOCATION_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RECORD_ID\" INTEGER," + // 1: recordId
                "\"LEFT\" INTEGER NOT NULL ," + // 2: left
                "\"TOP\" INTEGER NOT NULL ," + // 3: top
                "\"WIDTH\" INTEGER NOT NULL ," + // 4: width
                "\"HEIGHT\" INTEGER NOT NULL );"); // 5: height
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_LOCATION_DAO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocationRecord entity) {
        // Bindings are cleared first because a null id or recordId is simply not bound, so it goes
        // in as NULL rather than keeping an earlier row's value. An unbound id lets SQLite's
        // AUTOINCREMENT assign the key.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(2, recordId);
        }
        stmt.bindLong(3, entity.getLeft());
        stmt.bindLong(4, entity.getTop());
        stmt.bindLong(5, entity.getWidth());
        stmt.bindLong(6, entity.getHeight());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocationRecord entity) {
        // Same binding as the DatabaseStatement version, but for the platform SQLiteStatement; the
        // two must change together.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(2, recordId);
        }
        stmt.bindLong(3, entity.getLeft());
        stmt.bindLong(4, entity.getTop());
        stmt.bindLong(5, entity.getWidth());
        stmt.bindLong(6, entity.getHeight());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the same code can read
        // from a query that carries other columns first; the key is column offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LocationRecord readEntity(Cursor cursor, int offset) {
        // The int columns are read without a null check, which matches their NOT NULL declaration.
        return new LocationRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // recordId
            cursor.getInt(offset + 2), // left
            cursor.getInt(offset + 3), // top
            cursor.getInt(offset + 4), // width
            cursor.getInt(offset + 5) // height
        );
    }

    @Override
    public void readEntity(Cursor cursor, LocationRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLeft(cursor.getInt(offset + 2));
        entity.setTop(cursor.getInt(offset + 3));
        entity.setWidth(cursor.getInt(offset + 4));
        entity.setHeight(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(LocationRecord entity, long rowId) {
        // Runs after an insert so the entity carries the row id SQLite assigned.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LocationRecord entity) {
        // Returns null both for a null entity and for one not yet inserted.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(LocationRecord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "locations" to-many relationship of ImageRecord. */
    public List<LocationRecord> _queryImageRecord_Locations(Long recordId) {
        synchronized (this) {
            // The query is built lazily under the DAO's lock, so concurrent first calls create
            // only one. eq(null) only reserves parameter 0, which each call fills with the wanted
            // record id.
            if (imageRecord_LocationsQuery == null) {
                QueryBuilder<LocationRecord> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.RecordId.eq(null));
                imageRecord_LocationsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy, so setting the parameter here does not
        // disturb the same query on another thread.
        Query<LocationRecord> query = imageRecord_LocationsQuery.forCurrentThread();
        query.setParameter(0, recordId);
        return query.list();
    }
}
