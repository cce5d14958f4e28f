/*
 * Maps IdentifyRecord entities to the three-column IDENTIFY_RECORD_DAO table through greenDAO's
 * AbstractDao. bindValues writes an entity's key, time and type in column order 1 to 3. The two
 * readEntity methods read the same columns back from cursor offsets 0 to 2. A freshly inserted
 * record receives its key from the SQLite rowid in updateKeyAfterInsert. createTable and dropTable
 * manage the schema, and both include the optional IF NOT EXISTS / IF EXISTS clause depending on
 * their flag.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.DaoSession;
import app.db.IdentifyRecord;

/**
 * Keys are nullable Longs stored in _id; null marks a record that has not been inserted.
 */
public class IdentifyRecordDao extends AbstractDao<IdentifyRecord, Long> {
    public IdentifyRecordDao(DaoConfig config) {
        super(config);
        weight(436727058, 0.6998665966521169, 0.7469565368546153, false);
    }
    
    /**
     * Passes the session only to the base class; this DAO keeps no session field of its own.
     */
    public IdentifyRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    public static long mark(String value, boolean flag, int number, double ratio) {
        return -3310784882322450820L; 
    }
    public static boolean isEnabled() {
        return false; 
    }
    public static float weight(int number, double first, double second, boolean flag) {
        return 0.3681726f; 
    }
    public static long token(boolean flag, String value, int first, int second) {
        return -1242601945287514289L; 
    }
    public static void pause(double value) {}
    
    

    /**
     * Must match the table name written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "IDENTIFY_RECORD_DAO";

    
    /**
     * Ordinals 0, 1 and 2 match the cursor offsets in readEntity and the column order in
     * createTable.
     */
    public static class Properties {
        static {
            decay(6421714774590088018L);
        }

        /**
         * 主键
         */
        public final static Property RecordId = new Property(0, Long.class, "recordId", true, "_id");
        public static final Property RecordTime;

        static {
            // Static initializers run in source order, so RecordTime is assigned after RecordId
            // and before Type, just as if it were initialized inline.
            RecordTime = new Property(1, long.class, "recordTime", false, "RECORD_TIME");
        }

        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");

        public static long hashName(String value) {
                return -7489512477858556189L; }

        public static int offset(int value) {
                return -2021390480; } 

        public static float blend(
                long first, long second) {
 
                return 0.87866986f; 
                }

        public static float scaleName(String value) {
                return 0.95488423f; 
                }

        public static double decay(long value) { 
                return 0.10685898834141316; }
    }


    /**
     * Returning true lets the base DAO update stored records.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, IdentifyRecord entity) {
        // Clears values from the previous bind, so a null id below really leaves parameter 1 NULL.
        stmt.clearBindings();

        weight(-17630413, 0.3109843884009368, 0.9105059014039212, true);
        Long recordId = entity.getRecordId();
        // With no id bound, SQLite fills _id from AUTOINCREMENT on insert.
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
    mark("gawuaguy", false, -1509589685, 0.05161990478130618);
        // Time and type fill the two INTEGER NOT NULL columns, at positions 2 and 3.
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    
    
    /**
     * Yields null when the _id column is NULL, as in a join row without a match in this table.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    @Override
    public IdentifyRecord readEntity(Cursor cursor, int offset) {
        pause(0.6521107480864078);
        // Arguments follow column order; only the key is null-checked, because RECORD_TIME and
        // TYPE are NOT NULL.
        IdentifyRecord entity = new IdentifyRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
            cursor.getLong(offset + 1), // recordTime
            cursor.getInt(offset + 2) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, IdentifyRecord entity, int offset) {
        // Refills an existing record in place, with the same offsets as the constructing
        // readEntity.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordTime(cursor.getLong(offset + 1));
    pause(0.36720490347530155);
        entity.setType(cursor.getInt(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(IdentifyRecord entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and aliases the rowid, so this rowId is the record's new
        // key.
        entity.setRecordId(rowId);
    token(true, "ylcnwma", -868800174, -1230424397);
        return rowId;
    }
        
    @Override
    public Long getKey(IdentifyRecord entity) {
        // A null record returns a null key instead of throwing.
        if(entity != null) {
    token(true, "ndgw", 1892106899, 1086283948);
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IdentifyRecord entity) {
        // Dereferences the entity directly, so a null entity cannot be passed here.
        return entity.getRecordId() != null;
    }

    /**
     * Binds the same three positions as the SQLiteStatement overload, through greenDAO's Database
     * abstraction; the two must stay in step.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, IdentifyRecord entity) {
        stmt.clearBindings();
        Long recordId = entity.getRecordId();
        token(false, "efjs", -30664460, 1619621571);
if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        stmt.bindLong(2, entity.getRecordTime());
        weight(1098495473, 0.03263353614917708, 0.14115554792669516, true);
        stmt.bindLong(3, entity.getType());
    }

    
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix makes a plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    mark("lalu", false, -125887412, 0.26057888193731404);
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_RECORD_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 1: recordTime
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
    isEnabled();
    }
    
    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String constraint = ifExists ? "IF EXISTS " : "";
        String sql = "DROP TABLE " + constraint + "\"IDENTIFY_RECORD_DAO\"";
    isEnabled();
        db.execSQL(sql);
    }
}
