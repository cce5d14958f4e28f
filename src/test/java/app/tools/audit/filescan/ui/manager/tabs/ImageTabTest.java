/*
 * Exercises the image tab of the file manager that AuditModule creates. An in-memory content
 * provider registered under the "media" authority serves MediaStore image queries, inserts and
 * deletes from one SQLite table. Setup grants image read permission and allows all-files access
 * through app ops. The tests check listing by day with header rows, batch delete from the tab, and
 * delete from the image viewer with the new selection picked up by the tab. They also check the
 * permission tip and prompt when all-files access is refused. Each wait sleeps and advances the
 * main looper in turn.
 */
package app.tools.audit.filescan.ui.manager.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.cleaner.feature.audit.AuditModule;
import app.cleaner.feature.audit.bean.FileListItem;
import app.core.feature.audit.ui.scan.image.ImageViewerActivity;
import app.tools.audit.filescan.R;

@RunWith(RobolectricTestRunner.class)
public class ImageTabTest {

    /** MediaStore's "media" provider: one images table in memory. */
    public static class FakeMediaProvider extends ContentProvider {
        /**
         * Created in onCreate, which setupContentProvider calls, and kept for the life of this
         * provider instance.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives a database with no file. Each test's new provider therefore starts
            // with an empty images table.
            db = SQLiteDatabase.create(null);
            // The column names follow MediaStore's image columns, so queries and inserts using
            // those names resolve against this table.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, date_modified INTEGER, mime_type TEXT, _size INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The URI is not looked at: every query reads the single images table with the
            // caller's projection, selection and sort order.
            return db.query("images", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Appends the new row id to the given URI. If the insert fails, db.insert returns -1
            // and that is what gets appended.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("images", null, values)));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // The URI is not parsed, so only the selection decides which rows go. The return value
            // is the number of rows deleted.
            return db.delete("images", selection, args);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates change nothing and report 0 rows.
            return 0;
        }
    }

    /**
     * The provider from setUp. Tests use it to seed rows and to read back what remains after
     * deletes.
     */
    private FakeMediaProvider media;

    /** Lets the loader thread work and moves the main looper's clock on (the tabs load 300 ms after creation). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 10 ms real sleep plus 10 ms of looper time, about three seconds,
        // before the condition is asserted.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Inserts one JPEG row at /sdcard/DCIM/ plus the name, with the given id, modification time in
     * seconds and size in bytes. It calls the provider directly, not through a resolver.
     */
    private void addImage(long id, String name, long dateSeconds, long size) {
        ContentValues v = new ContentValues();
        v.put("_id", id);
        v.put("_data", "/sdcard/DCIM/" + name);
        v.put("_display_name", name);
        v.put("date_modified", dateSeconds);
        v.put("mime_type", "image/jpeg");
        v.put("_size", size);
        media.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
    }

    /**
     * Set by openImageTab. Tests read it to inspect activities started for a result and to deliver
     * their results.
     */
    private FragmentActivity host;

    /** The file manager as the "audit_4_phone_optimize" module builds it; waits until the image tab lists rows. */
    private ImageTabFragment openImageTab(int rows) throws InterruptedException {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment manager = new AuditModule().createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, manager).commitNow();
        // The image tab is a child of the manager fragment and appears only after the manager sets
        // up. The test waits for a child and takes the first one as the tab.
        await(() -> manager.getChildFragmentManager().getFragments().size() > 0);
        ImageTabFragment tab = (ImageTabFragment) manager.getChildFragmentManager().getFragments().get(0);
        // A rows value of 0 skips the wait, for the case where nothing is listed until access is
        // granted.
        if (rows > 0) {
            await(() -> tab.getAdapter().getItemCount() == rows);
        }
        return tab;
    }

    @Before
    public void setUp() {
        // A fresh provider per test keeps rows from leaking from one test into the next.
        media = Robolectric.setupContentProvider(FakeMediaProvider.class, "media");
        ShadowEnvironment.addExternalDir("sdcard"); // Environment.isExternalStorageManager() reads the first external dir
        Application app = RuntimeEnvironment.getApplication();
        // With both the media permission and the MANAGE_EXTERNAL_STORAGE op allowed, the tab lists
        // directly. The last test overrides the op to MODE_ERRORED.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @Test
    public void fileManagerTabListsImagesByDayAndDeletesTheSelectedOnes() throws Exception {
        // The times are 100 s apart, so b is newer than a and empty.jpg is newest. The wait for 3
        // rows means one day header plus a and b; the zero-byte image is not listed.
        addImage(1, "a.jpg", 1_700_000_000L, 2048);
        addImage(2, "b.jpg", 1_700_000_100L, 1024);
        addImage(3, "empty.jpg", 1_700_000_200L, 0);

        ImageTabFragment tab = openImageTab(3);
        // Item type 1 is the day header. The first file row after it is b, the newer image, titled
        // without its extension.
        assertEquals(1, tab.getAdapter().getItem(0).getItemType());
        FileListItem first = tab.getAdapter().getItem(1);
        assertEquals("b", first.title);
        assertEquals(1024, first.fileSize);

        tab.getView().findViewById(R.id.iv_all).performClick();
        // Select-all counts only the two file rows, not the header.
        assertEquals(2, tab.selectedCount);
        tab.getView().findViewById(R.id.btn_optimize).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        View positive = confirm.findViewById(R.id.btn_positive);
        positive.performClick();
        // Runs what the confirm click posted before the provider is checked.
        shadowOf(Looper.getMainLooper()).idle();

        try (Cursor left = media.query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            // The one row left is the zero-byte image, which was never listed and so never
            // selected.
            assertEquals(1, left.getCount());
        }
        // the two files are gone from the list; the day's header row stays (only selected rows are removed)
        assertEquals(1, tab.getAdapter().getItemCount());
        assertEquals(1, tab.getAdapter().getItem(0).getItemType());
    }

    @Test
    public void viewerOpenedFromTheTabDeletesTheShownImageAndTheTabTakesTheNewSelection() throws Exception {
        addImage(1, "a.jpg", 1_700_000_000L, 2048);
        addImage(2, "b.jpg", 1_700_000_100L, 1024);
        // Two images give three rows: the header, then b, then a, newest first.
        ImageTabFragment tab = openImageTab(3);

        tab.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick(); // b, the newest
        Intent open = shadowOf(host).peekNextStartedActivityForResult().intent;
        assertEquals(ImageViewerActivity.class.getName(), open.getComponent().getClassName());
        // The viewer gets the clicked row's adapter position, counting the header, as the "pos"
        // extra.
        assertEquals(1, open.getIntExtra("pos", -1));

        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, open).setup().get();
        // Marks the shown image, b, so that the delete below removes it.
        viewer.findViewById(R.id.tv_choose).performClick();
        viewer.findViewById(R.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        try (Cursor left = media.query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, left.getCount());
            left.moveToFirst();
            // Only a is left, so the viewer deleted the image it was showing.
            assertEquals("/sdcard/DCIM/a.jpg", left.getString(left.getColumnIndex("_data")));
        }
        viewer.findViewById(R.id.tv_choose).performClick(); // now showing a: keep it selected and go back

        // The result carries null data. The tab's new selection therefore cannot come from the
        // result intent.
        shadowOf(host).receiveResult(open, android.app.Activity.RESULT_OK, null);
        assertEquals(1, tab.selectedCount);
        // The selection now holds a alone: one file of 2048 bytes.
        assertEquals(2048, tab.selectedSize);
    }

    @Test
    public void withoutAllFilesAccessTheTabAsksForItAndListsOnceItIsGranted() throws Exception {
        addImage(1, "a.jpg", 1_700_000_000L, 2048);
        AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // MODE_ERRORED refuses all-files access. The tab then shows the permission tip and a
        // prompt instead of the list.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), pkg, AppOpsManager.MODE_ERRORED);
        ImageTabFragment tab = openImageTab(0);
        // The prompt appears asynchronously, hence the wait before it is read.
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.view_permission_tip).getVisibility());
        assertEquals(View.GONE, tab.recyclerView.getVisibility());

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        // peek leaves the intent queued. The same intent object is handed back below as the
        // request being answered.
        Intent settings = shadowOf(host).peekNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, settings.getAction());

        // Access is allowed before the result arrives, as it would be after the settings screen.
        // Handling the result then finds access granted and loads the list.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), pkg, AppOpsManager.MODE_ALLOWED);
        shadowOf(host).receiveResult(settings, android.app.Activity.RESULT_OK, null);
        // One image gives two rows: its day header and the file.
        await(() -> tab.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, tab.recyclerView.getVisibility());
    }
}
