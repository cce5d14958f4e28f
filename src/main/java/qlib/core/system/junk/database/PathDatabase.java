/*
 * Gives CacheDao access to a SQLite file in the app's database directory, named by a string
 * decoded when the class loads. Each DAO query opens the file read-only, reads the matching rows
 * of table cache into CacheEntry objects and closes it again, so no connection is held between
 * calls. A missing file yields an empty list.
 */
package qlib.core.system.junk.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheDao;
import app.cache.CacheEntry;
import app.clean.StringDecryptor;

/**
 * The known cache paths database, copied from the assets by AppCacheScanner under the same name,
 * read through CacheDao (table "cache").
 */
public class PathDatabase {
    /**
     * Derived once at class load by StringDecryptor from two byte arrays; the same name is used
     * for the existence check and for the open.
     */
    public static final String NAME = StringDecryptor.decrypt(new byte[]{38, 19, 44, 31, 48, 27, 52, 18, 110, 30, 34}, new byte[]{64, 122});
    private final Context context;

    private PathDatabase(Context context) {
        // Keeps the application context, so holding this object does not keep an activity alive.
        this.context = context.getApplicationContext();
    }

    /** The database file itself is the shared state; each query opens it read-only. */
    public static PathDatabase getInstance(Context context) {
        return new PathDatabase(context);
    }

    public CacheDao pathDao() {
        return new CacheDao() {
            @Override
            public List<CacheEntry> queryByPackage(String packageName) {
                // The package name is passed as a bind argument rather than spliced into the SQL
                // text.
                return query("SELECT * FROM cache WHERE package = ?", new String[]{packageName});
            }

            @Override
            public List<CacheEntry> queryAll() {
                return query("SELECT * FROM cache", null);
            }
        };
    }

    private List<CacheEntry> query(String sql, String[] args) {
        List<CacheEntry> list = new ArrayList<>();
        // Checked first because opening a missing file read-only throws instead of creating it.
        if (!context.getDatabasePath(NAME).exists()) {
            return list;
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The cursor is closed by try-with-resources and the database in finally, even when
        // reading a row throws.
        try (Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                // getColumnIndexOrThrow throws when a column is absent, so a file lacking any of
                // these five columns fails the query instead of returning partial rows.
                list.add(new CacheEntry(c.getInt(c.getColumnIndexOrThrow("_id")), c.getString(c.getColumnIndexOrThrow("package")),
                        c.getString(c.getColumnIndexOrThrow("cn_name")), c.getString(c.getColumnIndexOrThrow("en_name")),
                        c.getString(c.getColumnIndexOrThrow("filepath"))));
            }
        } finally {
            db.close();
        }
        return list;
    }
}
