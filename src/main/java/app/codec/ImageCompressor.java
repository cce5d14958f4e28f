/*
 * Runs one image compression as a builder job: Launcher.with returns a Builder whose setters store
 * the source, JPEG quality, output folder (tag), filter, listener and naming, and submit calls
 * onStart on the calling thread, then runs compress as a ThreadUtils IO task whose result or
 * exception goes to the listener's onSuccess or onError.
 */
package app.codec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Compresses one picture on an IO thread into the tag folder as JPEG (long side at most 1600 px).
 * A file the filter rejects, or one under 100 KB, is handed back unchanged.
 */
public class ImageCompressor {

    public interface StringFilter {
        boolean accept(String text);
    }

    public interface ResultListener {
        void onStart();

        void onSuccess(File file);

        void onError(Throwable e);
    }

    /** Names the output file from the source file's path. */
    public interface Transformation {
        String getFileName(String sourceFilePath);
    }

    public static class Launcher {
        public static Builder with(Context context) {
            // The context is not used.
            return new Builder();
        }

        public static class Builder {
            private File file;
            /**
             * JPEG quality from 0 to 100 handed to Bitmap.compress; 80 unless set.
             */
            private int quality = 80;
            /**
             * Used as the output folder path; null means the source file's own folder.
             */
            private String tag;
            private StringFilter filter;
            private ResultListener listener;
            private Transformation transformation;

            public Builder load(File file) {
                this.file = file;
                return this;
            }

            public Builder quality(int quality) {
                this.quality = quality;
                return this;
            }

            public Builder tag(String tag) {
                this.tag = tag;
                return this;
            }

            public Builder filter(StringFilter filter) {
                this.filter = filter;
                return this;
            }

            public Builder listener(ResultListener listener) {
                this.listener = listener;
                return this;
            }

            public Builder transform(Transformation transformation) {
                this.transformation = transformation;
                return this;
            }

            public void submit() {
                if (listener != null) {
                    listener.onStart();
                }
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                    @Override
                    public File doInBackground() throws Throwable {
                        return compress();
                    }

                    @Override
                    public void onSuccess(File result) {
                        if (listener != null) {
                            listener.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        if (listener != null) {
                            listener.onError(t);
                        }
                    }
                });
            }

            private File compress() throws Exception {
                String path = file.getAbsolutePath();
                // A missing file has length 0, so it also comes back unchanged instead of failing
                // here.
                if ((filter != null && !filter.accept(path)) || file.length() < 100 * 1024) {
                    return file;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                // First pass reads only width and height, with no pixels allocated.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                int sample = 1;
                // Doubles the sample until the long side fits: 4000x3000 gives 4000, then 2000,
                // then 1000 at sample 4, decoded at 1000x750.
                while (Math.max(options.outWidth, options.outHeight) / sample > 1600) {
                    sample *= 2;
                }
                options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                if (bitmap == null) {
                    // An undecodable file fails the task, which reaches the listener's onError.
                    throw new IllegalArgumentException("cannot decode " + path);
                }
                File dir = new File(tag != null ? tag : file.getParent());
                // The result of mkdirs is ignored; a folder that can't be created shows up as the
                // FileOutputStream failing.
                dir.mkdirs();
                String name = transformation != null ? transformation.getFileName(path) : null;
                // Without a transformation, or when it returns null, the name is the current time
                // in milliseconds plus .jpg; an existing file of that name is overwritten.
                File out = new File(dir, name != null ? name : System.currentTimeMillis() + ".jpg");
                try (OutputStream os = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
                }
                return out;
            }
        }
    }
}
