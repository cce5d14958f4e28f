/*
 * Persists TaskRecord entries in IDENTIFY_AUDIT_HISTORY_DAO through greenDAO. createTable and
 * dropTable manage the table, bindValues writes an entity's six fields into a statement, and
 * readEntity and readKey rebuild it from a cursor. The entity's field names differ from the column
 * names. The Properties ordinals, column order, bind positions (ordinal + 1) and cursor offsets
 * must stay aligned.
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
import app.db.TaskRecord;

/**
 * Maps TaskRecord rows to IDENTIFY_AUDIT_HISTORY_DAO (animal/plant audit history).
 */
public class IdentifyAuditHistoryDao extends AbstractDao<TaskRecord, Long> {

    public static final String TABLENAME = "IDENTIFY_AUDIT_HISTORY_DAO";

    /**
     * Each Property ties an entity field to a column: name is stored in ORIGINAL_FILE_PATH,
     * createdAt in TIME, path in RESULT_NAME, progress in SCORE and status in IDENTIFY_TYPE.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OriginalFilePath = new Property(1, String.class, "name", false, "ORIGINAL_FILE_PATH");
        public final static Property Time = new Property(2, long.class, "createdAt", false, "TIME");
        public final static Property ResultName = new Property(3, String.class, "path", false, "RESULT_NAME");
        public final static Property Score = new Property(4, Double.class, "progress", false, "SCORE");
        public final static Property IdentifyType = new Property(5, int.class, "status", false, "IDENTIFY_TYPE");
    }

    public IdentifyAuditHistoryDao(DaoConfig config) {
        super(config);
    }

    public IdentifyAuditHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, a table that already exists is kept and the statement does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_AUDIT_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT," + // 1: name
                "\"TIME\" INTEGER NOT NULL ," + // 2: createdAt
                "\"RESULT_NAME\" TEXT," + // 3: path
                "\"SCORE\" REAL," + // 4: progress
                "\"IDENTIFY_TYPE\" INTEGER NOT NULL );"); // 5: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_AUDIT_HISTORY_DAO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TaskRecord entity) {
        // Bindings are reset first: a null id, name, path or progress is skipped, and clearing
        // makes it NULL instead of the last row's value. A missing id lets AUTOINCREMENT pick the
        // key.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // createdAt and status are primitives and always bound, which matches TIME and
        // IDENTIFY_TYPE being NOT NULL.
        stmt.bindLong(3, entity.getCreatedAt());
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
        Double progress = entity.getProgress();
        if (progress != null) {
            stmt.bindDouble(5, progress);
        }
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TaskRecord entity) {
        // Mirror of the DatabaseStatement version for the platform SQLiteStatement; both must
        // change together.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getCreatedAt());
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
        Double progress = entity.getProgress();
        if (progress != null) {
            stmt.bindDouble(5, progress);
        }
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TaskRecord readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onwards, so the same code serves cursors that carry this
        // table after other columns. Nullable columns are checked with isNull, and SCORE comes
        // back as a boxed Double or null.
        return new TaskRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getLong(offset + 2), // createdAt
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // path
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // progress
            cursor.getInt(offset + 5) // status
        );
    }

    @Override
    public void readEntity(Cursor cursor, TaskRecord entity, int offset) {
        // Fills an existing entity in place with the same column order, as greenDAO does when
        // refreshing an object it already holds.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreatedAt(cursor.getLong(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProgress(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(TaskRecord entity, long rowId) {
        // Writes the SQLite row id back into the entity after insert, so later updates and deletes
        // find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TaskRecord entity) {
        // Both a null entity and a not-yet-inserted entity give null.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(TaskRecord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
