/*
 * Static helpers for thread checks, posting to the main thread, null-tolerant equality, hex
 * encoding, hash combining and bitmap memory sizes. The main-thread Handler is built lazily once
 * and shared by postToMain and removeCallbacks2. Hex output goes through one shared buffer under a
 * lock.
 */
package util;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import equality.Equivalence;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Queue;

public final class Utils2 {
  private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
  private static final int DEFAULT_SEED = 17;
  private static final int PRIME = 31;
  /**
   * Shared output buffer of 64 chars. toHex fills two chars per byte and turns the whole buffer
   * into the string, so bytesToHex expects a 32-byte input.
   */
  private static final char[] hexBuffer = new char[8 * 8];

  /**
   * Volatile so that the double-checked creation in getMainHandler publishes a fully built Handler
   * to other threads.
   */
  @Nullable
  private static volatile Handler mainHandler;

  @NonNull
  public static <T> Queue<T> newQueue(int size) {
    return new ArrayDeque<>(size);
  }

  @Deprecated
  public static int getBitmapByteSize(@NonNull Bitmap bitmap) {
    return byteCountOf(bitmap);
  }

  /**
   * Throws IllegalArgumentException when the calling thread's Looper is not the main Looper.
   */
  public static void assertMainThread() {
    if (!isOnMainThread()) {
      throw new IllegalArgumentException("You must call this method on the main thread");
    }
  }

  public static boolean isOnMainThread() {
    return Looper.myLooper() == Looper.getMainLooper();
  }

  public static boolean isBackgroundThread() {
    return !isOnMainThread();
  }

  public static void assertBackgroundThread() {
    if (!isBackgroundThread()) {
      throw new IllegalArgumentException("You must call this method on a background thread");
    }
  }

  public static boolean areValidSizes(int w, int h) {
    return (isValidSize(w) && isValidSize(h)) ? true : false;
  }

  /**
   * Accepts any positive size and Integer.MIN_VALUE; zero and every other negative value are
   * rejected.
   */
  public static boolean isValidSize(int size) {
    return (size > 0 || size == Integer.MIN_VALUE) ? true : false;
  }

  public static void postToMain(Runnable runnable) {
    getMainHandler().post(runnable);
  }

  public static void removeCallbacks2(Runnable runnable) {
    getMainHandler().removeCallbacks(runnable);
  }

  public static boolean safeEquals(@Nullable Object o1, @Nullable Object o2) {
    return o1 == null ? o2 == null : o1.equals(o2);
  }

  /**
   * Only o1 is checked for Equivalence, so the result can differ when the arguments are swapped.
   */
  public static boolean deepEquals(@Nullable Object o1, @Nullable Object o2) {
    if (o1 == null) {
      return o2 == null;
    }

    if (o1 instanceof Equivalence) {
      Equivalence equivalent = (Equivalence) o1;
      return equivalent.isEquivalent(o2);
    }

    return o1.equals(o2);
  }

  @NonNull
  public static String bytesToHex(@NonNull final byte[] bytes) {

    synchronized (hexBuffer) {
      return toHex(bytes, hexBuffer);
    }
  }

  @NonNull
  private static String toHex(@NonNull final byte[] bytes, @NonNull final char[] hexChars) {
    for (int j = 0; j < bytes.length; j++) {
      // Masking keeps the signed byte within 0..255 for indexing: byte -91 becomes 165, which is
      // written as 'a' then '5'.
      int v = bytes[j] & 0xFF;
      hexChars[j * 2] = HEX_DIGITS[v >>> 4];
      hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
    }
    return new String(hexChars);
  }

  public static int hashObject(@Nullable Object o, int result) {
    return combineHash(o == null ? 0 : o.hashCode(), result);
  }

  public static int hashFloat(float f, int result) {
    return combineHash(Float.floatToIntBits(f), result);
  }

  public static int hashBoolean(boolean b, int result) {
    return combineHash(b ? 1 : 0, result);
  }

  /**
   * Multiplies by 31 and then adds, wrapping on overflow. For example, seededIntHash(5) is 31 * 17
   * + 5 = 532, and seededBooleanHash(true) is 528.
   */
  public static int combineHash(int value, int hash) {
    return PRIME * hash + value;
  }

  private static Handler getMainHandler() {
    if (mainHandler == null) {
      synchronized (Utils2.class) {
        if (mainHandler == null) {
          mainHandler = new Handler(Looper.getMainLooper());
        }
      }
    }

    return mainHandler;
  }

  private Utils2() {
  }

  /**
   * Returns a new list holding the non-null elements in iteration order; the input collection is
   * not modified.
   */
  @NonNull
  public static <T> List<T> getNonNullCopy(@NonNull Collection<T> mParamsNoCaping) {
    List<T> result = new ArrayList<>(mParamsNoCaping.size());
    for (T object : mParamsNoCaping) {
      if (object != null) {
        result.add(object);
      }
    }
    return result;
  }

  /**
   * Width times height times bytesPerPixel. For example, 100 by 50 with a null config counts as
   * ARGB_8888 and gives 20000.
   */
  public static int getBitmapByteSize(int size, int height, @Nullable Bitmap.Config config) {
    return size * height * bytesPerPixel(config);
  }

  public static int bytesPerPixel(@Nullable Bitmap.Config config) {
    int bytesPerPixel;
    // A null config is treated as ARGB_8888, and any config not listed here also falls through to
    // 4 bytes per pixel.
    Bitmap.Config config1 = config != null ? config : Bitmap.Config.ARGB_8888;
    switch (config1) {
      case ALPHA_8:
        bytesPerPixel = 1;
        break;
      case RGB_565:
      case ARGB_4444:
        bytesPerPixel = 2;
        break;
      case RGBA_F16:
        bytesPerPixel = 8;
        break;
      case ARGB_8888:
      default:
        bytesPerPixel = 4;
        break;
    }
    return bytesPerPixel;
  }

  /**
   * A recycled bitmap throws IllegalStateException. From KitKat on, the allocation size is used;
   * if that call throws NullPointerException, the size falls back to height times row bytes.
   */
  @TargetApi(Build.VERSION_CODES.KITKAT)
  public static int byteCountOf(@NonNull Bitmap bitmap) {
    if (bitmap.isRecycled()) {
      throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "["
              + bitmap.getWidth() + "x" + bitmap.getHeight() + "] " + bitmap.getConfig());
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      try {
        return bitmap.getAllocationByteCount();
      } catch (NullPointerException e) {
      }
    }
    return bitmap.getHeight() * bitmap.getRowBytes();
  }

  public static int seededBooleanHash(boolean value) {
    return hashBoolean(value, DEFAULT_SEED);
  }

  public static int seededFloatHash(float value) {
    return hashFloat(value, DEFAULT_SEED);
  }

  public static int seededIntHash(int value) {
    return combineHash(value, DEFAULT_SEED);
  }
}
