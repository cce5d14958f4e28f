/*
 * Turns an HttpResponse into a typed result and hands it to subclass callbacks on the main thread.
 * loadAndDeliver runs convert on the calling thread, then posts onLoaded through the shared
 * mainHandler; loadText reads the body as text and posts onResult with the status code. The nested
 * loaders cover bitmaps with optional downsampling, pass-through of the raw response, text bodies,
 * and downloads saved to storage with progress posted per chunk. Subclasses implement convert
 * (where one is not supplied) and the callbacks; nothing here chooses the thread that calls the
 * load methods.
 */
package app.http;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

public abstract class ResourceLoader<T/*目标对象*/> {
    /**
     * Shared by every loader, so onLoaded, onResult and onProgress all run on the main looper
     * whatever thread triggered them.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    // 最终转换结果
    public abstract T convert(HttpResponse httpResponse);
    // 实际逻辑如加载之后的逻辑
    public abstract void onLoaded(T work);
    // 下载进度回调
    public void onProgress(float progress, long total) {

    }
    // 原始响应码和文本
    public abstract void onResult(int httpCode, String htmlString);

    /**
     * Public entry to readText: the stream is closed, and read failures give null instead of an
     * exception.
     */
    public static String readStream(InputStream is) {
        return readText(is);
    }

    /**
     * Each line gets a trailing "\n", so "\r\n" becomes "\n" and the result always ends with a
     * newline. On any exception this returns null, and the stream is always closed.
     */
    private static String readText(InputStream is) {
        String result = null;
        try {
            // Always decodes as UTF-8; no charset is taken from the response.
            BufferedReader in = new BufferedReader(new InputStreamReader(is, "utf-8"));
            StringBuilder sb = new StringBuilder();
            String str;
            while ((str = in.readLine()) != null) {
                sb.append(str + "\n");
            }
            result = sb.toString();
        } catch (Exception e) {
        } finally {
            try {
                is.close();
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * Copies into memory 100 bytes at a time until read returns 0 or -1. The stream is not closed
     * here, and IOException reaches the caller.
     */
    public static final byte[] readBytes(InputStream is) throws IOException {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[100];
        int len;
        while ((len = is.read(buffer, 0, 100)) > 0) {
            outStream.write(buffer, 0, len);
        }
        return outStream.toByteArray();
    }

    public void loadText(HttpResponse httpResponse) {
        String txt = "";
        // The body source is chosen in a fixed order: errorStream, then stream, then the exception
        // message. If all three are null the body stays "", and a failed read gives null.
        if (httpResponse.errorStream != null) {
            txt = readText(httpResponse.errorStream);
        } else if (httpResponse.stream != null) {
            txt = readText(httpResponse.stream);
        } else if (httpResponse.exception != null) {
            txt = httpResponse.exception.getMessage();
        }

        // The value is copied into a final local so the Runnable can capture it; onResult runs
        // later on the main thread, after this method has returned.
        final String body = txt;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onResult(httpResponse.statusCode, body);
            }
        });
    }

    public void loadAndDeliver(HttpResponse httpResponse) {
        // convert runs on the calling thread, so blocking reads and file writes happen there. If
        // it throws, the exception reaches the caller and onLoaded is never posted.
        final T result = convert(httpResponse);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onLoaded(result);
            }
        });
    }

    public abstract static class BitmapLoader extends ResourceLoader<Bitmap> {
        /**
         * Both stay 0 with the no-argument constructor, and convert treats 0 as "decode at full
         * size".
         */
        private int targetWidth;
        private int targetHeight;

        // 不缩放，按原图加载
        public BitmapLoader() {
        }

        // 加载小图
        public BitmapLoader(int targetWidth, int targetHeight) {
            this.targetWidth = targetWidth;
            this.targetHeight = targetHeight;
        }

        // 加载ImageView大小的图片
        public BitmapLoader(ImageView imageView) {
            // The size is read once at construction, so later layout changes do not affect
            // decoding.
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            if ( width <= 0 || height <= 0) {
                // 视图尚未完成布局时宽高为0
                throw new RuntimeException("无法获取ImageView的width或height");
            }
            this.targetWidth = width;
            this.targetHeight = height;
        }


        private Bitmap decodeSampled(InputStream inputStream) {
            byte[] bytes = null;

            try {
                // The whole body is buffered because it is decoded twice, first for bounds only
                // and then for pixels, and the stream cannot be rewound.
                bytes = readBytes(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int width = options.outWidth;
            int height = options.outHeight;

            // Example: a 4000x3000 image for a 1000x1000 target gives ratios 4 and 3. The larger
            // one, 4, is used, so the output is about 1000x750. For 1500x900 the ratios are 1 and
            // 0, so inSampleSize stays 1.
            int widthRatio = (int) Math.floor((float)width / (float)targetWidth);
            int heightRatio = (int) Math.floor((float)height/ (float)targetHeight);
            if (widthRatio > 1 || heightRatio > 1) {
                options.inSampleSize = Math.max(widthRatio, heightRatio);
            } else {
                options.inSampleSize = 1;
            }
            options.inJustDecodeBounds = false;

            Bitmap decodedSampledBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            // A null decode result becomes an exception, so this path never returns null.
            if (decodedSampledBitmap == null) {
                throw new RuntimeException("Failed to decode stream.");
            }
            return decodedSampledBitmap;
        }

        @Override
        public Bitmap convert(HttpResponse httpResponse) {
            // Downsampling runs only when both targets are nonzero. Otherwise the stream is
            // decoded at full size, and decodeStream may return null.
            if (targetWidth != 0 && targetHeight != 0) {
                return decodeSampled(httpResponse.errorStream);
            } else {
                return BitmapFactory.decodeStream(httpResponse.errorStream);
            }
        }
    }

    public abstract static class RequestLoader extends ResourceLoader<HttpResponse> {
        @Override
        public HttpResponse convert(HttpResponse httpResponse) {
            // onLoaded receives the same response object, unchanged.
            return httpResponse;
        }
    }

    public abstract static class StringLoader extends ResourceLoader<String> {
        @Override
        public String convert(HttpResponse httpResponse) {
            // readStream already returns null on read errors, so null can be delivered. The catch
            // is reached only when an exception escapes, for example a null httpResponse, and it
            // is then replaced by the RuntimeException below.
            try {
                return ResourceLoader.readStream(httpResponse.stream);
            } catch (Exception e) {

            }
            throw new RuntimeException("failure");
        }
    }
    /**
     * Saves the body to storage and delivers the saved path through onLoaded, or null when the
     * save fails.
     */
    public static abstract class DownloadLoader extends ResourceLoader<String> {
        private final static String TAG = "\u0842$\u0f00";
        private String directory;
        private String fileName;
        /**
         * Held weakly so the loader does not keep the Context alive. Once it is cleared,
         * saveToDownloads writes nothing and returns null.
         */
        private WeakReference<Context> contextRef;

        public DownloadLoader(Context context, String directory, String fileName) {
            contextRef = new WeakReference<>(context);
            this.directory = directory;
            this.fileName = fileName;
        }

        @RequiresApi(api = Build.VERSION_CODES.Q)
        private String saveToDownloads(HttpResponse httpResponse) {
            if (httpResponse == null) {
                return null;
            }

            InputStream inputStream = null;
            BufferedOutputStream bos = null;
            OutputStream os = null;
            Uri uri = null;
            // A body stream and a live Context are both required; without them the method skips to
            // return null.
            if (httpResponse != null && httpResponse.errorStream != null && contextRef.get() != null) {
                long total = 0L;
                long contentLength = httpResponse.contentLength;
                inputStream = httpResponse.errorStream;

                Context context = contextRef.get();
                // The field is overwritten with the deduplicated name, so a later convert on the
                // same loader starts from the suffixed name.
                fileName = uniqueName(Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/", fileName, 0);

                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Downloads.DISPLAY_NAME, fileName);
                values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/");
                values.put(MediaStore.Downloads.MIME_TYPE, "file/*");
                // IS_PENDING 1 keeps the entry hidden while it is being written; it is set back to
                // 0 only after the copy loop finishes.
                values.put(MediaStore.Downloads.IS_PENDING, 1);

                uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                try {
                    os = resolver.openOutputStream(uri);
                    if (os != null) {
                        bos = new BufferedOutputStream(os);

                        byte[] buffer = new byte[1024];
                        int size;
                        while ((size = inputStream.read(buffer)) != -1) {
                            bos.write(buffer, 0, size);
                            // The buffer is flushed after every chunk, so the posted progress
                            // counts bytes already passed to the output stream.
                            bos.flush();
                            total += size;
                            final long finalTotal = total;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Example: after 1024 of 4096 bytes this posts
                                    // onProgress(25.0, 4096). Each chunk posts its own Runnable,
                                    // in order.
                                    onProgress(100f * finalTotal / (float)contentLength, contentLength);
                                }
                            });
                        }
                        values.clear();
                        values.put(MediaStore.Downloads.IS_PENDING, 0);
                        resolver.update(uri, values, null, null);
                        // Returns a relative path made of the Downloads directory name, the
                        // package name and the file name; it is not the content Uri.
                        return Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/" + fileName;
                    }
                } catch (Exception e) {
                    // A failed copy deletes the pending row so no partial entry is left, and null
                    // is returned below.
                    resolver.delete(uri, null, null);
                    e.printStackTrace();
                } finally {
                    // Closed here whether the copy succeeded or failed; each close has its own
                    // catch so one failure does not skip the others.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (bos != null) {
                        try {
                            bos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (os != null) {
                        try {
                            os.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return null;
        }

        /**
         * Used below Android Q. Writes into the directory field, creating it if missing. An
         * existing file with the same name is truncated, because no unique name is computed here.
         * Returns the absolute path, or null on any exception.
         */
        private String saveToFile(HttpResponse httpResponse) {
            // 通过响应对象获取内容的输入流和基本的信息。
            long contentLength = 0;
            InputStream is = null;
            byte[] buff = new byte[1024 * 8];
            long total = 0;
            FileOutputStream fileOutputStream = null;
            int len = 0;
            File file = null;
            try {
                is = httpResponse.errorStream;
                contentLength = httpResponse.contentLength;

                // 目标目录
                File file2 = new File(directory);
                if (!file2.exists()) {
                    file2.mkdirs();
                }
                // 真实文件
                file = new File(file2, fileName);
                // 文件输出流
                fileOutputStream = new FileOutputStream(file);
                // 把is中的输入流中的数据以buff为缓存依次读取，读完之前，如果没有报错，都继续。
                final long finalContentLength = contentLength;
                while ((len = is.read(buff)) != -1) {
                    // The total includes the current chunk, so for 8192 of 16384 bytes the posted
                    // value is 50.0. The running total is advanced only after posting.
                    final long finalTotal = total + len;
                    fileOutputStream.write(buff, 0, len);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onProgress(100 * (float)finalTotal / (float)finalContentLength, finalContentLength);
                        }
                    });
                    total += len;
                }
                // Closing the stream in finally completes the file; the path is returned before
                // that close runs.
                fileOutputStream.flush();
                // 关闭流的时候就保存好了。
                return file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
            return null;
        }

        @Override
        public String convert(HttpResponse httpResponse) {
            // Android Q is the level saveToDownloads requires.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Copy errors are caught in both paths and give null, which onLoaded then
                // receives.
                return saveToDownloads(httpResponse);
            } else {
                return saveToFile(httpResponse);
            }
        }

        /**
         * Tries fileName, then name(1), name(2) and so on, recursing until no Downloads row
         * matches both path and candidate name. Each call rebuilds the candidate from the original
         * fileName, so suffixes do not stack. Example: if "a.txt" and "a(1).txt" exist, the result
         * is "a(2).txt".
         */
        public String uniqueName(String path, String fileName, int idx) {
            String finalFileName = fileName;
            boolean idxIsOk = false;
            // 在扩展名前加序号，没有扩展名时加在末尾
            if (idx > 0) {
                // Only the last dot counts, so "a.tar.gz" becomes "a.tar(1).gz".
                int dot = fileName.lastIndexOf(".");
                if (dot != -1) {
                    finalFileName = fileName.substring(0, dot) + "(" + idx + ")" + fileName.substring(dot);
                } else {
                    finalFileName = fileName + "(" + idx + ")";
                }
            }

            Context context = contextRef.get();
            ContentResolver contentResolver = context.getContentResolver();

            String column[] = new String[]{
                    MediaStore.Downloads._ID,
                    MediaStore.Downloads.RELATIVE_PATH,
                    MediaStore.Downloads.DISPLAY_NAME,
                    MediaStore.Downloads.MIME_TYPE
            };
            Cursor cursor = contentResolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, column,
                    MediaStore.Downloads.RELATIVE_PATH + " =? and " + MediaStore.Downloads.DISPLAY_NAME + " =?",
                    new String[]{path, finalFileName}, null);
            // A null cursor counts as no match, so the current candidate is accepted.
            if (cursor != null) {
                // One matching row is enough to mark the name as taken. The cursor is closed
                // before the next attempt.
                boolean hasFile = cursor.moveToNext();
                cursor.close();
                idxIsOk = hasFile;
            }
            if (idxIsOk) {
                return uniqueName(path, fileName, idx + 1);
            }
            return finalFileName;
        }
    }
}
