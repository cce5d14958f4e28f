/*
 * Runs ImageDownloader.saveImageToAlbum against a local HTTP server and an in-memory MediaStore
 * image provider. setUp installs FakeMediaProvider under the media authority and routes
 * output-stream writes for image row 1 to a cache file. It also starts a server that answers
 * /poster.png with a small PNG and any other path with 404. The test asks for a present and then a
 * missing picture, pumping the main looper until each reports. It then checks that only the first
 * was saved, with bytes in its file and a non-pending row pointing at that file, and that only the
 * second was cancelled.
 */
package download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import mediacallback.DownloadCallback;

/** The web page's "save picture": fetched over HTTP and stored in the album through MediaStore. */
@RunWith(RobolectricTestRunner.class)
public class ImageDownloaderTest {

    /** MediaStore's "media" provider for images: rows in memory, each row's _data a file under the app's cache. */
    public static class FakeMediaProvider extends ContentProvider {
        /**
         * Created in onCreate and held in memory, so rows last only as long as this provider
         * instance, and each test's new provider starts empty.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // _id INTEGER PRIMARY KEY makes SQLite number rows from 1 in an empty table, which is
            // why the stream hook in setUp targets row 1.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _display_name TEXT, mime_type TEXT, relative_path TEXT, is_pending INTEGER, _data TEXT)");
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // After the insert, _data is set to a cache file named from the new id: id 1 gives
            // album_1.jpg. The returned Uri is the caller's Uri with that id appended.
            long id = db.insert("images", null, values);
            ContentValues data = new ContentValues();
            data.put("_data", albumFile(id).getPath());
            db.update("images", data, "_id=" + id, null);
            return Uri.withAppendedPath(uri, String.valueOf(id));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A Uri ending in a numeric id selects that one row and ignores the caller's
            // selection. Any other Uri passes the selection through, so a collection Uri with a
            // null selection returns every row.
            String id = uri.getLastPathSegment();
            return id != null && id.matches("\\d+")
                    ? db.query("images", projection, "_id=?", new String[]{id}, null, null, sortOrder)
                    : db.query("images", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // The row is always chosen by the Uri's last segment and the selection is ignored, so
            // an update on a collection Uri, whose last segment is not a number, matches no row.
            return db.update("images", values, "_id=?", new String[]{uri.getLastPathSegment()});
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /**
     * Used by both the provider and the stream hook, so both name the same file for a given row
     * id.
     */
    static File albumFile(long id) {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), "album_" + id + ".jpg");
    }

    private HttpServer web;
    private FakeMediaProvider media;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers the provider under the media authority, so MediaStore Uris used through the
        // application's ContentResolver reach it.
        media = Robolectric.setupContentProvider(FakeMediaProvider.class, "media");
        // the bytes of the first image row go to its file (Robolectric's stream hook; a file descriptor can't be closed on this JVM)
        shadowOf(app.getContentResolver()).registerOutputStreamSupplier(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), () -> {
                    try {
                        return new java.io.FileOutputStream(albumFile(1));
                    } catch (java.io.FileNotFoundException e) {
                        // The supplier cannot throw a checked exception, so a file that cannot be
                        // opened surfaces as an unchecked one.
                        throw new IllegalStateException(e);
                    }
                });
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4x4 PNG keeps the body small; its byte size is reused for the Content-Length header.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, which the test reads back with getAddress.
        web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        web.createContext("/", ex -> {
            boolean found = ex.getRequestURI().getPath().equals("/poster.png");
            // A length of -1 sends the 404 with no body. Closing the response stream ends the
            // exchange in both cases.
            ex.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            try (OutputStream os = ex.getResponseBody()) {
                if (found) {
                    os.write(png.toByteArray());
                }
            }
        });
        web.start();
    }

    @After
    public void tearDown() {
        // Stops at once, with no grace period, so the next test's server does not overlap this
        // one.
        web.stop(0);
    }

    @Test
    public void pictureIsSavedToTheAlbumAndAMissingOneIsCancelled() throws Exception {
        List<String> saved = new ArrayList<>();
        List<String> cancelled = new ArrayList<>();
        String base = "http://127.0.0.1:" + web.getAddress().getPort();
        // Each path is requested only after the previous one has reported.
        for (String name : new String[]{"/poster.png", "/gone.png"}) {
            ImageDownloader.saveImageToAlbum(RuntimeEnvironment.getApplication(), base + name, null, new DownloadCallback<String>() {
                @Override
                public void onSuccess(ArrayList<String> list) {
                    saved.addAll(list);
                }

                @Override
                public void onCancel() {
                    cancelled.add(name);
                }
            });
            // Polls until this request's callback adds an entry, for at most 300 rounds. Each
            // round is a 10 ms sleep plus 10 ms of looper time, about 3 s in all, so both the
            // fetch and its main-thread callback can finish.
            int before = saved.size() + cancelled.size();
            for (int i = 0; i < 300 && saved.size() + cancelled.size() == before; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
        }
        assertEquals(1, saved.size());
        assertTrue(new File(saved.get(0)).length() > 0);
        // The collection Uri passes a null selection through, so every row comes back; the first
        // one is the saved picture's.
        try (Cursor rows = media.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            rows.moveToFirst();
            assertEquals(saved.get(0), rows.getString(rows.getColumnIndex("_data")));
            // A pending flag of 0 means the row is not left pending once the save completes.
            assertEquals(0, rows.getInt(rows.getColumnIndex("is_pending")));
        }
        assertEquals(List.of("/gone.png"), cancelled);
    }
}
