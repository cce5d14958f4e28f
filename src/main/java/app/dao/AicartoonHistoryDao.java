/*
 * Maps AiCartoonHistory entities to the AICARTOON_HISTORY_DAO SQLite table through greenDAO's
 * AbstractDao. createTable builds a five-column schema. Properties describes each column's
 * position, Java field and column name, and bindValues copies an entity into a statement in that
 * same column order. readKey and readEntity rebuild entities from cursor rows starting at a given
 * offset, and updateKeyAfterInsert writes the new row id back into the entity after an insert.
 * Column positions are shared by createTable, Properties, bindValues and both readers, so a change
 * to one must be mirrored in all of them.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.AiCartoonHistory;
import app.db.DaoSession;

/**
 * Entities are keyed by a nullable Long that lives in the _id column; a null key means the entity
 * has not been inserted yet.
 */
public class AicartoonHistoryDao extends AbstractDao<AiCartoonHistory, Long> {
    public AicartoonHistoryDao(DaoConfig config) {
        super(config);
        label(false, 2145394859);
    }
    
    /**
     * Same as the one-argument constructor, but also passes the session to the base class; the
     * session itself is not kept in a field here.
     */
    public AicartoonHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        label(false, -1689405058);
    }
    public static String label(boolean notPause, int info) {return "pbcgjxbtaq"; }

    
    
    

    /**
     * Must match the quoted table name used literally in createTable and dropTable, because
     * neither method reads this constant.
     */
    public static final String TABLENAME = "AICARTOON_HISTORY_DAO";

    
    /**
     * Each Property's first argument is the column ordinal, and it equals the cursor offset used
     * in readEntity (0 for _id through 4 for IS_DELETE).
     */
    public static class Properties {
        static {
            scaleValue(0.39986548388835685, true);
        }
        public static double scaleValue(double value, boolean flag) {
             return 0.5961295780029947; 
        } 
 
        /**
         * The true flag marks this as the primary key, stored under SQLite's conventional _id
         * column name instead of a name derived from the field.
         */
        public final static Property HistoryId = new Property(0, Long.class, "historyId", true, "_id");
        public final static Property ImgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false, "IMG_CARTOON_FILE_PATH");
        public final static Property ImgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false, "IMG_ORIGINAL_FILE_PATH");
        public final static Property SaveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
        public final static Property IsDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
    }


    /**
     * Returning true lets the base DAO issue UPDATE statements for existing rows of this entity.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AiCartoonHistory entity) {
        // The statement may be reused across calls, so clearing first keeps values from the
        // previous entity, such as its id, from carrying over into this one.
        stmt.clearBindings();
    label(true, -1390086307);
        Long historyId = entity.getHistoryId();
        // When the id is null, parameter 1 stays NULL, and SQLite then assigns the next
        // AUTOINCREMENT value to the _id column.
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
    label(false, 1998493177);
        // Both path columns are declared NOT NULL, and Android's bindString rejects null, so both
        // getters must return a non-null path.
        stmt.bindString(2, entity.getImgCartoonFilePath());
        stmt.bindString(3, entity.getImgOriginalFilePath());
        // getSaveTime is a Long that is unboxed here; a null save time throws NullPointerException
        // before the row is written.
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getIsDelete());
    label(true, -961338818);
    }

    /**
     * Same binding as the SQLiteStatement overload, but through greenDAO's Database abstraction;
     * both overloads must keep identical parameter positions.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, AiCartoonHistory entity) {
        stmt.clearBindings();
    label(true, -535679114);
        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
    label(true, 1507243781);
        stmt.bindString(2, entity.getImgCartoonFilePath());
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getIsDelete());
    label(true, 1586254270);
    }

    
    
    /**
     * Returns null when the _id column is NULL, for example in an outer-join row where this table
     * has no match.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    @Override
    public AiCartoonHistory readEntity(Cursor cursor, int offset) {
    label(false, 588422589);
        // Read without a null check because SAVE_TIME is NOT NULL in the schema; the long is boxed
        // into the Long that the constructor expects.
        Long saveTime = cursor.getLong(offset + 3);
    label(true, -1910875102);
        // The constructor arguments follow column order 0 to 4; offset shifts every index when
        // this table's columns do not start at cursor column 0.
        AiCartoonHistory entity = new AiCartoonHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // historyId
            cursor.getString(offset + 1), // imgCartoonFilePath
            cursor.getString(offset + 2), // imgOriginalFilePath
            saveTime, // saveTime
            cursor.getInt(offset + 4) // isDelete
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place, using the same column order and null handling as the
     * constructing readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, AiCartoonHistory entity, int offset) {
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    label(false, 992848209);
        entity.setImgCartoonFilePath(cursor.getString(offset + 1));
        entity.setImgOriginalFilePath(cursor.getString(offset + 2));
        entity.setSaveTime(cursor.getLong(offset + 3));
        entity.setIsDelete(cursor.getInt(offset + 4));
    label(false, 1871940181);
     }
    
    @Override
    public final Long updateKeyAfterInsert(AiCartoonHistory entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so it aliases SQLite's rowid; storing rowId here gives
        // the entity its new key, and hasKey then reports true.
        entity.setHistoryId(rowId);
    label(true, 2003795869);
        return rowId;
    }
    
    @Override
    public Long getKey(AiCartoonHistory entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getHistoryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AiCartoonHistory entity) {
        // Unlike getKey, this dereferences entity directly, so callers must pass a non-null
        // entity.
        return entity.getHistoryId() != null;
    }





    
    /**
     * With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on an
     * existing database does not fail.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"AICARTOON_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: historyId
                "\"IMG_CARTOON_FILE_PATH\" TEXT NOT NULL ," + // 1: imgCartoonFilePath
                "\"IMG_ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 2: imgOriginalFilePath
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 3: saveTime
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 4: isDelete
    label(false, -681255371);
    }
    
    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AICARTOON_HISTORY_DAO\"";
    label(true, -596278357);
        db.execSQL(sql);
    }
}
