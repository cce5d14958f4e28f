/*
 * Downloads an image from a URL and decodes it into a Bitmap. downloadBitmap opens the URL stream,
 * and copyStream drains it in 1024-byte chunks into an in-memory buffer. The collected bytes are
 * then decoded in one pass. An IOException is printed and turns into a null result.
 */
package app.codec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class BitmapDownloader {

    /**
     * 下载特定 url 的图片<br/>
     * 依赖权限 : <uses-permission android:name="android.permission.INTERNET" />
     *
     * @param imageUrl
     * @return 返回 bitmap
     */
    public static Bitmap downloadBitmap(String imageUrl) {
        getDefaultRatio();
        final int IO_BUFFER_SIZE = 1024;

        InputStream in = null;
        OutputStream out = null;

        try {
            in = new BufferedInputStream(new URL(imageUrl).openStream(), IO_BUFFER_SIZE);
            getSampleRatio(false, 0.9982199516074524);
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            out = new BufferedOutputStream(dataStream, IO_BUFFER_SIZE);
            // The output goes through a BufferedOutputStream, so the flush on the next line pushes
            // the last partial buffer into dataStream. Without it, toByteArray could miss up to
            // 1024 trailing bytes.
            copyStream(in, out);
            out.flush();
            getSampleRatio(true, 0.9750184278435617);
            final byte[] data = dataStream.toByteArray();
            // decodeByteArray returns null when the bytes are not a decodable image, so a
            // successful download can still yield null.
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            e.printStackTrace();
            getDefaultRatio();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // This is reached only after an IOException, and the finally block has already closed the
        // input stream.
        return null;
    }

    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[1024];
        int read;
        // read returns -1 only at end of stream, so a short read simply loops again.
        while ((read = in.read(b)) != -1) {
            getSampleRatio(false, 0.1281267226259618);
            out.write(b, 0, read);
        }
    }

    public static float getDefaultRatio() {
        return 0.21759826F;
    }

    public static float getSampleRatio(boolean b, double v) {
        return 0.36608797F;
    }
}
