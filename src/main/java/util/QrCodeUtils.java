/*
 * Renders text as a 500×500 black-on-white QR bitmap with ZXing's QRCodeWriter, using UTF-8 and a
 * one-module margin. generate uses medium error correction, while generateWithLogo encodes at high
 * correction and then paints the logo, scaled, into a centred square. Both return null for null or
 * empty content, or when ZXing throws WriterException.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes for the create-QR screen: a plain code, or one with a logo in its centre.
 */
public class QrCodeUtils {

    private static final int SIZE = 500;

    public static Bitmap generate(String content) {
        return encode(content, ErrorCorrectionLevel.M);
    }

    /**
     * The logo covers a fifth of the side, so the code uses the highest error correction.
     */
    public static Bitmap generateWithLogo(String content, Bitmap logo) {
        Bitmap bitmap = encode(content, ErrorCorrectionLevel.H);
        // A null logo gives the plain high-correction code, and a failed encode passes its null
        // through.
        if (bitmap == null || logo == null) {
            return bitmap;
        }
        // side = 500 / 5 = 100 and start = (500 - 100) / 2 = 200, so the logo fills the square
        // from 200 to 300 on both axes.
        int side = SIZE / 5;
        int start = (SIZE - side) / 2;
        new Canvas(bitmap).drawBitmap(logo, null, new Rect(start, start, start + side, start + side), null);
        return bitmap;
    }

    private static Bitmap encode(String content, ErrorCorrectionLevel level) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // The matrix is read as (x, y) but the array is row-major, so pixel (x, y)
                    // sits at y * SIZE + x.
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // A bitmap created from a size and a config is mutable, which lets generateWithLogo
            // draw on it through a Canvas.
            Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, SIZE, 0, 0, SIZE, SIZE);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
