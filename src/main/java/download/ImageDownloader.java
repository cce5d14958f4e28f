/*
 * Downloads an image on an IO worker, decodes it to a bitmap and saves it to the photo album as
 * JPEG. It then shows a toast and reports the saved path to the callback. It calls onCancel
 * instead when the download, decoding or saving gives no file or throws.
 */
package download;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.device.ToastUtils2;

import app.clean.StringDecryptor;

import mediacallback.DownloadCallback;

public class ImageDownloader {

    public static void saveImageToAlbum(Context context, String url, String title, DownloadCallback<String> callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                OkHttpClient client = new OkHttpClient();
                // A blocking call works here because the task runs on an IO thread; an IOException
                // it throws goes to onFail.
                Response response = client.newCall(new Request.Builder()
                        .url(url)
                        .build()).execute();
                // A non-2xx reply is closed and yields null, which onSuccess turns into the cancel
                // branch.
                if (!response.isSuccessful()) {
                    response.close();
                    return null;
                }
                Bitmap bitmap;
                // The response is closed whether or not decoding throws; decodeStream returns null
                // for data it cannot decode.
                try {
                    bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                } finally {
                    response.close();
                }
                String resultPath = null;
                if (bitmap != null) {
                    File file = ImageUtils.save2Album(bitmap, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            Bitmap.CompressFormat.JPEG);
                    // save2Album gives null when saving fails, which leaves resultPath null.
                    if (file != null) {
                        resultPath = file.getAbsolutePath();
                    }
                }
                return resultPath;
            }

            @Override
            public void onFail(Throwable t) {
                ToastUtils2.showShortToast(context, StringDecryptor.
                        decrypt(new byte[]{}, new byte[]{}));
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void onSuccess(String result) {
                // Null or empty means nothing was saved; the caller gets onCancel, not an empty
                // list.
                if (StringUtils.isEmpty(result)) {
                    ToastUtils2.showShortToast(context, StringDecryptor.
                            decrypt(new byte[]{}, new byte[]{}));
                    if (callback != null) {
                        callback.onCancel();
                    }
                } else {
                    ToastUtils2.showShortToast(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (callback != null) {
                        // A successful save is reported as a one-element list holding the absolute
                        // path.
                        ArrayList<String> paths = new ArrayList<>();
                        paths.add(result);
                        callback.onSuccess(paths);
                    }
                }
            }
        });
    }
}
