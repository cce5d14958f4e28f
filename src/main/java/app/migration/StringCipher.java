package app.migration;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO schema migration: copies each listed DAO's table to a temporary table, drops and
 * recreates all tables through the listener, then copies back the columns both versions share
 * (a NOT NULL column only the new version has gets its type's default).
 */
public final class StringCipher {

    public interface Listener {
        void createTables(Database db, boolean ifNotExists);

        void dropTables(Database db, boolean ifExists);
    }

    private StringCipher() {
    }

    @SafeVarargs
    public static void migrate(Database db, Listener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            if (!exists(db, "sqlite_master", table)) {
                continue;
            }
            tables.add(table);
            // Removes any leftover _TEMP table of the same name so that the CREATE below does not
            // fail.
            db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
            // CREATE AS SELECT copies the rows and column names but not the constraints or keys.
            db.execSQL("CREATE TEMPORARY TABLE \"" + table + "_TEMP\" AS SELECT * FROM \"" + table + "\"");
        }
        listener.dropTables(db, true);
        listener.createTables(db, false);
        for (String table : tables) {
            List<String> shared = columns(db, table);
            // retainAll keeps the names found in both tables, in the new table's order: new
            // (A,B,C) and old (A,C,D) give A,C.
            shared.retainAll(columns(db, table + "_TEMP"));
            // With no shared column nothing is copied back, and the old rows are lost when the
            // copy is dropped.
            if (!shared.isEmpty()) {
                String cols = "\"" + String.join("\",\"", shared) + "\"";
                String values = cols;
                List<Object> defaults = new ArrayList<>();
                try (Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
                    while (c.moveToNext()) {
                        String name = c.getString(c.getColumnIndex("name"));
                        String type = c.getString(c.getColumnIndex("type"));
                        if (c.getInt(c.getColumnIndex("notnull")) == 1 && !shared.contains(name)) {
                            cols += ",\"" + name + "\"";
                            values += ",?";
                            // Type names must match exactly, so INTEGER, REAL or VARCHAR all get
                            // 0.
                            defaults.add("TEXT".equals(type) ? "" : "BLOB".equals(type) ? new byte[0] : 0);
                        }
                    }
                }
                // With shared A,C and a new NOT NULL TEXT column B, this runs INSERT INTO t
                // ("A","C","B") SELECT "A","C",? FROM t_TEMP, binding '' for every row.
                db.execSQL("INSERT INTO \"" + table + "\" (" + cols + ") SELECT " + values + " FROM \"" + table + "_TEMP\"", defaults.toArray());
            }
            db.execSQL("DROP TABLE \"" + table + "_TEMP\"");
        }
    }

    private static boolean exists(Database db, String master, String table) {
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + master + " WHERE type = 'table' AND name = ?", new String[]{table})) {
            return c.moveToFirst() && c.getInt(0) > 0;
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            while (c.moveToNext()) {
                names.add(c.getString(c.getColumnIndex("name")));
            }
        }
        return names;
    }
}
