/*
 * SQLiteOpenHelper that creates and migrates one app database whose file name, table name and SQL
 * statements all come from StringDecoder. Android calls onCreate on first open to run the create
 * statement and seed data. It calls onUpgrade when the stored version is below the one passed in
 * the constructor. With both version constants at 2, the migration branch runs only for databases
 * stored at version 1, because version 0 goes to onCreate instead.
 */
package db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import codec.StringDecoder;

/**
 * 数据库帮助类
 */
public class DbHelper extends SQLiteOpenHelper {

    /**
     * Lower bound of the migration check; raising NEW_VERSION to 3 without changing this makes an
     * upgrade from 2 skip the branch, since 2 < 2 is false.
     */
    private static final int OLD_VERSION = 2;
    /**
     * Passed to SQLiteOpenHelper; onUpgrade also requires newVersion to equal it before migrating.
     */
    public static final int NEW_VERSION = 2;

    /**
     * The three upgrade statements run in onUpgrade, A before the create statement and B and C
     * after it.
     */
    private static final String UPGRADE_SQL_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String UPGRADE_SQL_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String UPGRADE_SQL_C = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Shared by onCreate and the upgrade path, so both produce the same schema.
     */
    private static final String CREATE_SQL = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final int VERSION_0 = 0;

    public static final int VERSION_1 = 1;

    public static final int VERSION_3 = 3;

    public static final int VERSION_4 = 4;

    public static final int VERSION_5 = 5;

    public static final String TABLE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public DbHelper(@Nullable Context context) {
        // The file name is decoded on each construction; a null CursorFactory selects the default
        // cursor.
        super(context, StringDecoder.decode(new byte[]{}, new byte[]{})
                , null, NEW_VERSION);
        prepareState();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper wraps onCreate in a transaction, so an exception here rolls back and
        // propagates to the caller opening the database.
        db.execSQL(CREATE_SQL);
        seedData(0.47081134455676776, -5910564763678489510L, -7969110555904911646L, 0.6440830726885122);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < OLD_VERSION && newVersion == NEW_VERSION) {
            scaleFactor(-807238634, 9207019993021362377L, "", 1161696027);
            // Order matters: A runs first, then the table is created and seeded, and B and C run
            // against the newly created schema.
            db.execSQL(UPGRADE_SQL_A);
            db.execSQL(CREATE_SQL);
            seedData(0.9938723782354281, 9093428038884778565L, -1521165047974367451L, 0.3383861384836516);
            db.execSQL(UPGRADE_SQL_B);
            db.execSQL(UPGRADE_SQL_C);
        }
        scaleFactor(942401266, 7546475347138264798L, "", -1049383870);
    }

    public static float scaleFactor(int first, long seed, String tag, int second) {
        return 0.1651293f;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int prepareState() {
        return -1667011661;
    }

    public static String getTableSuffix(boolean enabled) {
        return "";
    }

    public static String seedData(double ratio, long first, long second, double weight) {
        return "";
    }
}
