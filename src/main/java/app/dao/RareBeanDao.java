/*
 * Maps RareBean entities to the RARE_BEAN table through greenDAO's AbstractDao. The table has
 * three columns: an autoincrement _id, a flag kept as an integer, and a save time. bindValues
 * turns the boolean into 1 or 0, and readEntity turns any nonzero value back into true. After an
 * insert, updateKeyAfterInsert stores the SQLite rowid as the entity's key. Column positions are
 * shared by createTable, Properties, bindValues and the readers, so a change to one must be
 * mirrored in all of them.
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
import app.db.RareBean;

/**
 * Keys are nullable Longs in _id; a null key marks a bean not yet inserted.
 */
public class RareBeanDao extends AbstractDao<RareBean, Long> {
    public RareBeanDao(DaoConfig config) {
        super(config);
        trace(0.08793789f, "hxwpxkb", "kxxcunibdf");
    }
    
    public RareBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    trace(0.042010486f, "dut", "rkipjduxw");
    }
    public static void trace(float value, String first, String second) {}
    

    /**
     * Must match the table name written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "RARE_BEAN";

    
    /**
     * Property ordinals 0 to 2 are the cursor offsets read in readEntity.
     */
    public static class Properties {
        static {
            isLegacy();
        }
        public static boolean isLegacy() {
             return false; 
        } 
 
        public static boolean isActive() { 
                return true; }

        public static int scale(int number, long value, double ratio, boolean flag) {
                return -1198813872; }

        /**
         * 主键
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * IsRare 是否获取稀有豆子(微笑)，true 获取，false 普通豆子(难受)
         */
        public final static Property IsRare = new Property(1, boolean.class, "isRare", false, "IS_RARE");
        /**
         * DateTime 保存时间
         */
        public final static Property DateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");

        public static long digest(long value, boolean flag, double ratio, int number) {
                return 3494763457992894952L; }
    }


    /**
     * Returning true lets the base DAO issue updates for stored beans.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RareBean entity) {
        // Clears the previous entity's values, so an unset id really binds as NULL.
        stmt.clearBindings();
    trace(0.45813948f, "dukk", "fbgbngjhfa");
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns the next AUTOINCREMENT _id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    trace(0.5620059f, "jny", "gbiasdanat");
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        // getDateTime is a Long that is unboxed here; a null date time throws
        // NullPointerException.
        stmt.bindLong(3, entity.getDateTime());
    }

    /**
     * Must bind the same positions and the same boolean encoding as the SQLiteStatement overload.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, RareBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        trace(0.5194055f, "fljwknoqny", "kblpewogvp");
        if (id != null) {
            stmt.bindLong(1, id);
        }
    trace(0.26280332f, "uqhyghd", "mdeay");
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        stmt.bindLong(3, entity.getDateTime());
    }

    
    
    /**
     * Returns null when _id is NULL, such as in an unmatched join row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    @Override
    public RareBean readEntity(Cursor cursor, int offset) {
    trace(0.52299476f, "qdrs", "gqgc");
        // The flag is decoded as nonzero-means-true: a stored 1 gives true, a stored 0 gives
        // false, and any other integer also gives true.
        RareBean entity = new RareBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isRare
            cursor.getLong(offset + 2) // dateTime
        );
    trace(0.35115182f, "anpx", "gmkpwroypw");
        return entity;
    }
     
    /**
     * Refills an existing bean in place, with the same offsets and flag decoding as the
     * constructing readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, RareBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    trace(0.8325167f, "rvxlpfgh", "flvrpcro");
        entity.setRare(cursor.getShort(offset + 1) != 0);
        entity.setDateTime(cursor.getLong(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(RareBean entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY aliasing the rowid, so rowId becomes the bean's key.
        entity.setId(rowId);
    trace(0.1911636f, "ftjcc", "egiaqe");
        return rowId;
    }
        
    @Override
    public Long getKey(RareBean entity) {
        // A null bean yields a null key.
        if(entity != null) {
    trace(0.01789254f, "axyapcklfp", "qna");
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RareBean entity) {
        // Dereferences the bean directly, so a null bean cannot be passed here.
        return entity.getId() != null;
    }

    

    
    public static void createTable(Database db, boolean ifNotExists) {
        // Empty unless ifNotExists is true; without the clause, CREATE TABLE fails on an existing
        // table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    trace(0.3743856f, "ogme", "carn");
        db.execSQL("CREATE TABLE " + constraint + "\"RARE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_RARE\" INTEGER NOT NULL ," + // 1: isRare
                "\"DATE_TIME\" INTEGER NOT NULL );"); // 2: dateTime
    trace(0.4452088f, "wfdntukm", "bwtp");
    }
    
    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Empty unless ifExists is true; without the clause, dropping a missing table makes
        // execSQL throw.
        String constraint = ifExists ? "IF EXISTS " : "";
        String sql = "DROP TABLE " + constraint + "\"RARE_BEAN\"";
    trace(0.20828086f, "vmdjgui", "ddcarp");
        db.execSQL(sql);
    }
}
