/*
 * Fetches a URL asynchronously with OkHttp and streams the body, chosen by fileMode, either into a
 * file under the app's external files directory or into a new MediaStore video entry under DCIM.
 * Both writers name the file from a formatted template with the current time and the URL's
 * extension, with the title in front when one is given. Each writer returns the path, or null on
 * error. download reports the path on the UI thread as a one-element list, or shows a toast and
 * calls onCancel. The call is kept so cancel can stop it.
 */
package download;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.device.ToastUtils2;

import app.clean.StringDecryptor;

import app.device2.ThreadHelper;

import mediacallback.DownloadCallback;

import vch.qqf.common.utils.QfqStringUtil;

public class MediaDownloader {
    private final String tag = MediaDownloader.class.getSimpleName();

    /**
     * Holds the application context rather than the caller's, so the downloader does not keep a
     * screen alive; cancel sets it to null.
     */
    private Context context;
    private final String saveDir;
    /**
     * Only the most recent request: each download overwrites it, so cancel stops only that one.
     */
    private Call call;

    public MediaDownloader(Context context) {
        super();

        this.context = context.getApplicationContext();
        // Computed once at construction: the external files directory path joined with a decrypted
        // suffix.
        this.saveDir = this.context.getExternalFilesDir(null).getPath() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private String writeBodyToMediaStore(ResponseBody resp, String title, String ext) {
        long now = System.currentTimeMillis();
        // The time in milliseconds and the extension fill the decrypted name template; a non-empty
        // title is put in front with a decrypted separator.
        String name = QfqStringUtil.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), now, ext);
        if (!TextUtils.isEmpty(title)) {
            name = title + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + name;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = buildContentValues(name, now, 0);
        String path = "";
        // The row is inserted before any bytes are written, and the output stream is then opened
        // on its URI.
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

        try (InputStream is = resp.byteStream();
             OutputStream os = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[1024];
            int count;
            while (true) {
                count = is.read(buffer);
                // read gives -1 at end of stream; any other count, including 0, is written and the
                // loop goes on.
                if (count <= -1) {
                    break;
                }
                os.write(buffer, 0, count);
            }

            os.flush();

            // When the URI cannot be mapped to a file the method returns an empty string, not
            // null, so download still treats it as a success.
            File file = UriUtils.uri2File(uri);
            if (file != null) {
                path = file.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any error while copying returns null, which download reports as a failure.
            return null;
        }

        return path;
    }

    private ContentValues buildContentValues(String name, long createTime, long duration) {
        ContentValues values = new ContentValues();
        String album = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), name);
        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), name);
        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), createTime);
        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), createTime);
        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), createTime);

        // From Android 10 the entry gets a relative path under DCIM plus the album name; older
        // versions need the album directory created and a full file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Environment.DIRECTORY_DCIM + File.separator + album);
        } else {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), album);
            dir.mkdirs();
            String path = dir.getAbsolutePath() + File.separator + name;
            values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), path);
        }

        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        return values;
    }

    private String writeBodyToFile(ResponseBody resp, String title, String ext) {
        String path = "";
        long now = System.currentTimeMillis();
        String name = QfqStringUtil.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), now, ext);
        if (!TextUtils.isEmpty(title)) {
            name = title + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + name;
        }

        File dir = new File(saveDir);
        dir.mkdirs();
        File file = new File(dir, name);
        try (InputStream is = resp.byteStream();
             OutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int count;
            while ((count = is.read(buffer)) > -1) {
                os.write(buffer, 0, count);
            }

            os.flush();
            path = file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            // The partly written file is removed so no truncated download stays in saveDir.
            file.delete();
            return null;
        }

        return path;
    }

    public void download(String url, String title, boolean fileMode, DownloadCallback<String> callback) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        call = client.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ThreadHelper.runOnUiThread(() -> {
                    ToastUtils2.showShortToast(context, StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                    if (callback != null) {
                        callback.onCancel();
                    }
                });
            }

            // Runs on an OkHttp worker thread, so the body is written off the UI thread; each
            // writer closes the body stream through try-with-resources.
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                if (response.isSuccessful()) {
                    String ext = FileUtils.getFileExtension(url);
                    // If the extension holds the decrypted marker, it is cut at the marker's first
                    // occurrence and only the part before it is kept.
                    if (ext.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        ext = ext.substring(0, ext.indexOf(StringDecryptor.decrypt(new byte[]{},
                                new byte[]{})));
                    }

                    String path = fileMode ?
                            writeBodyToFile(response.body(), title, ext) :
                            writeBodyToMediaStore(response.body(), title, ext);
                    if (path == null) {
                        // Reusing onFailure gives a write error the same toast and onCancel as a
                        // network error.
                        onFailure(call, new IOException());
                        return;
                    }
                    ThreadHelper.runOnUiThread(() -> {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        if (callback != null) {
                            ArrayList<String> paths = new ArrayList<>();
                            paths.add(path);
                            callback.onSuccess(paths);
                        }
                    });
                } else {
                    // Only the unsuccessful reply is closed here; on success the writer's stream
                    // closes the body.
                    response.close();
                    onFailure(call, new IOException());
                }
            }
        });
    }

    public void cancel() {
        // A call that is already cancelled is skipped; the context is cleared whether or not a
        // call was running.
        if (null != call && !call.isCanceled()) {
            call.cancel();
            call = null;
        }

        context = null;
    }
}
