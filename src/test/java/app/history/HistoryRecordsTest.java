/*
 * Opens HistoryManager's database session before each test and checks it three ways. Records
 * written with the screens' setters are read back through the grouped and recent queries. Daily
 * limits count only today's rows of one status or type. A database at schema version 9 is upgraded
 * by the next initSession without losing its rows.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.bean.ResultPage;
import app.bean.ResultSummary;
import app.db.IdentifyRecord;
import app.db.ImageRecord;
import app.db.ScanRecordDao;
import app.db.StyleRecord;
import app.db.TaskRecord;
import db.LocationRecord;

@RunWith(RobolectricTestRunner.class)
public class HistoryRecordsTest {
    private Context context;
    /**
     * The same getInstance object serves every test, and openDatabase reopens its session before
     * each one.
     */
    private final HistoryManager history = HistoryManager.getInstance();

    @Before
    public void openDatabase() {
        context = RuntimeEnvironment.getApplication();
        history.initSession(context);
    }

    @Test
    public void recordsWrittenByTheScreensAreReadBackThroughTheDaos() {
        // Identify history with its result rows (IdentifyResultActivity's way).
        StyleRecord record = new StyleRecord();
        record.setType(4);
        record.setName("2026-12-16");
        record.setCode("/sdcard/plant.jpg");
        // The id returned by insertOrReplace links the result row to its record: it is stored as
        // the row's updateTime, and getGroupedRecords then shows the row as the record's first
        // layer.
        long id = history.getRecentDao().insertOrReplace(record);
        ScanRecordDao result = new ScanRecordDao();
        result.setUpdateTime(id);
        result.setCode("银杏");
        result.setScore(0.93);
        history.getSummaryDao().insertOrReplace(result);

        List<ResultPage> pages = history.getGroupedRecords();
        assertEquals(1, pages.size());
        StyleRecord read = pages.get(0).getResultList().get(0);
        assertEquals("/sdcard/plant.jpg", read.getCode());
        assertEquals("银杏", read.getLayers().get(0).getCode());
        assertEquals(1, history.getRecentRecords().size());

        // Soft delete (HistoryDetailActivity): count 1 hides the record.
        read.setCount(1);
        history.updateRecord(read);
        assertTrue(history.getGroupedRecords().isEmpty());

        // Count history: written with CountResultActivity's setters, read with the detail's getters.
        ImageRecord count = new ImageRecord();
        count.setImagePath("/sdcard/rebar.jpg");
        count.setCountTypeId(2);
        count.setSample(1);
        count.setCreateDate("2026-12-16");
        // insert returns the row id, which the location box stores as recordId so getGroupedCounts
        // can attach the box to the count.
        long countId = history.getCountDao().insert(count);
        LocationRecord box = new LocationRecord();
        box.setRecordId(countId);
        box.setLeft(3);
        box.setWidth(9);
        history.getLocationDao().insert(box);
        List<ResultSummary> counts = history.getGroupedCounts();
        ImageRecord countRead = counts.get(0).getResultList().get(0);
        // The detail's getters read the setters' fields under other names: getTitle returns the
        // image path, getLayerCount returns count type 2, and getRevision returns sample 1.
        assertEquals("/sdcard/rebar.jpg", countRead.getTitle());
        assertEquals(2, countRead.getLayerCount());
        assertEquals(1, countRead.getRevision());
        assertEquals(9, countRead.getLocations().get(0).getWidth());

        // Audit history (IdentifyAuditResultActivity) listed newest first.
        for (String name : new String[]{"猫", "狗"}) {
            TaskRecord task = new TaskRecord();
            task.setStatus(5);
            task.setPath(name);
            task.setCreatedAt(System.currentTimeMillis());
            history.getEventDao().insert(task);
        }
        assertEquals("狗", history.getAllEvents().get(0).getPath());
    }

    @Test
    public void dailyLimitsCountOnlyTodaysRecordsOfTheType() {
        // Worked case for status 4: two tasks today plus one from three days ago do not reach the
        // limit, and a third task today does. So the limit is three, the older row is not counted,
        // and status 5 stays under its limit.
        long now = System.currentTimeMillis();
        for (int i = 0; i < 2; i++) {
            TaskRecord task = new TaskRecord();
            task.setStatus(4);
            task.setCreatedAt(now);
            history.getEventDao().insert(task);
        }
        TaskRecord old = new TaskRecord();
        old.setStatus(4);
        old.setCreatedAt(now - 3L * 24 * 3600 * 1000);
        history.getEventDao().insert(old);
        assertFalse(history.isDailyLimitReached(4));
        TaskRecord third = new TaskRecord();
        third.setStatus(4);
        third.setCreatedAt(now);
        history.getEventDao().insert(third);
        assertTrue(history.isDailyLimitReached(4));
        assertFalse(history.isDailyLimitReached(5));

        // Fourteen rare records of type 2 fall short of the threshold 15 passed to hasRareRecords,
        // and the fifteenth meets it.
        for (int i = 0; i < 14; i++) {
            history.getRareDao().insert(new IdentifyRecord(null, now, 2));
        }
        assertFalse(history.hasRareRecords(2, 15));
        history.getRareDao().insert(new IdentifyRecord(null, now, 2));
        assertTrue(history.hasRareRecords(2, 15));
    }

    @Test
    public void upgradeFromAnOlderSchemaKeepsRowsAndAddsNewTables() {
        // The open session is closed and cleared before the file is deleted, so the next
        // initSession opens the hand-built file rather than reusing the old connection.
        history.getSession().getDatabase().close();
        history.setSession(null);
        context.deleteDatabase("history-db.db");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("history-db.db"), null);
        // HISTORY_DAO gets only the older schema's columns, so the upgrade must add the rest;
        // getType on the kept row then reads null.
        old.execSQL("CREATE TABLE \"HISTORY_DAO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"CREATE_DATE\" TEXT, \"IMAGE_PATH\" TEXT, \"IS_DELETE\" INTEGER NOT NULL)");
        old.execSQL("INSERT INTO HISTORY_DAO (CREATE_DATE, IMAGE_PATH, IS_DELETE) VALUES ('2026-12-01', '/sdcard/old.jpg', 0)");
        // a count table from before IS_SAMPLE (NOT NULL now)
        old.execSQL("CREATE TABLE \"COUNT_OBJECT_HISTORY_DAO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"ORIGINAL_FILE_PATH\" TEXT NOT NULL, \"COUNT_TYPE\" INTEGER NOT NULL, \"CREATE_DATE\" TEXT NOT NULL, \"IS_DELETE\" INTEGER NOT NULL)");
        old.execSQL("INSERT INTO COUNT_OBJECT_HISTORY_DAO (ORIGINAL_FILE_PATH, COUNT_TYPE, CREATE_DATE, IS_DELETE) VALUES ('/sdcard/rebar.jpg', 2, '2026-12-01', 0)");
        // Version 9 makes initSession see an older schema and run its upgrade.
        old.setVersion(9);
        old.close();

        history.initSession(context);
        StyleRecord kept = history.getRecentRecords().get(0);
        assertEquals("/sdcard/old.jpg", kept.getCode());
        assertNull(kept.getType());
        ImageRecord count = history.getGroupedCounts().get(0).getResultList().get(0);
        assertEquals("/sdcard/rebar.jpg", count.getTitle());
        // The old count row had no IS_SAMPLE column and reads back with revision 0, so the upgrade
        // fills that now NOT NULL column with 0.
        assertEquals(0, count.getRevision());
        // The query only has to succeed: the old file had no RARE_BEAN table, so the upgrade must
        // have created it.
        try (Cursor c = history.getSession().getDatabase().rawQuery("SELECT COUNT(*) FROM RARE_BEAN", null)) {
            assertTrue(c.moveToFirst());
        }
    }
}
