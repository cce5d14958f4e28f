/*
 * Persists StyleRecord entries in HISTORY_DAO through greenDAO. createTable and dropTable manage
 * the table, bindValues writes an entity into a statement, and readEntity and readKey rebuild it
 * from a cursor. attachEntity hands each entity this DAO's session. Ordinals, column order, bind
 * positions (ordinal + 1) and cursor offsets must stay aligned.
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
import app.db.StyleRecord;

/**
 * Maps StyleRecord rows to HISTORY_DAO (identify/OCR history).
 */
public class RecentRecordDao extends AbstractDao<StyleRecord, Long> {

    public static final String TABLENAME = "HISTORY_DAO";

    /**
     * Entity fields map to differently named columns: name to CREATE_DATE, code to IMAGE_PATH,
     * type to TYPE, description to CONTENT and count to IS_DELETE. Only count is a primitive, so
     * IS_DELETE alone is NOT NULL.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property createDate = new Property(1, String.class, "name", false, "CREATE_DATE");
        public final static Property ImagePath = new Property(2, String.class, "code", false, "IMAGE_PATH");
        public final static Property Type = new Property(3, Integer.class, "type", false, "TYPE");
        public final static Property Content = new Property(4, String.class, "description", false, "CONTENT");
        public final static Property IsDelete = new Property(5, int.class, "count", false, "IS_DELETE");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null,
     * and attachEntity passes null to entities.
     */
    private DaoSession daoSession;

    public RecentRecordDao(DaoConfig config) {
        super(config);
    }

    public RecentRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, an existing table is kept instead of the statement failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_DATE\" TEXT," + // 1: name
                "\"IMAGE_PATH\" TEXT," + // 2: code
                "\"TYPE\" INTEGER," + // 3: type
                "\"CONTENT\" TEXT," + // 4: description
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 5: count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DAO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StyleRecord entity) {
        // Bindings are cleared first, so each null field (id, name, code, type, description) is
        // left unbound and written as NULL rather than carried over. A null id lets AUTOINCREMENT
        // choose the key.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
        stmt.bindLong(6, entity.getCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StyleRecord entity) {
        // Same binding as above, but for the platform SQLiteStatement; keep both in step.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
        stmt.bindLong(6, entity.getCount());
    }

    @Override
    protected final void attachEntity(StyleRecord entity) {
        // Runs when greenDAO attaches a loaded or inserted entity. After the base hook, the entity
        // receives this DAO's session through attach.
        super.attachEntity(entity);
        entity.attach(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public StyleRecord readEntity(Cursor cursor, int offset) {
        // Reads six columns starting at offset. TEXT columns and the nullable TYPE come back as
        // null when the column is NULL, so a row with NULL TYPE gives a StyleRecord whose type is
        // null, not 0.
        return new StyleRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.getInt(offset + 5) // count
        );
    }

    @Override
    public void readEntity(Cursor cursor, StyleRecord entity, int offset) {
        // Refills an existing entity in place, using the same offsets as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCount(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(StyleRecord entity, long rowId) {
        // Puts the assigned row id into the entity after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StyleRecord entity) {
        // Null both for a null entity and for an entity whose id is still unset.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(StyleRecord entity) {
        // A null id means the entity has no row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
