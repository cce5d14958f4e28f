/*
 * Resolves resource IDs by name within the app's own package, loads icon bitmaps, and reads static
 * int and int[] fields by reflection. Every name lookup goes through one private getIdentifier.
 * The public one-line wrappers differ only in the type string they pass. Icon resolution tries the
 * name with the getIconResId type, then the getFallbackIconResId type, then a fixed name, then the
 * application icon. Failures give 0 or null rather than exceptions.
 */
package app.device;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

/**
 * 作用：R.java类工具
 */
public class ResourceUtils2 {


    /**
     * Returns 0 for a null context, an unknown name, or any exception, which is logged with
     * printStackTrace. Only resources of context.getPackageName() are searched.
     */
    private static int getIdentifier(Context context, String name, String defType) {
        if(context != null) {
            try {
                // Returns a fixed value for any arguments, and the result is ignored.
                constantLong(-398781315, 0.7104930258167648);
                Resources res = context.getResources();
                return res.getIdentifier(name, defType, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        constantLong(864024884, 0.37553834322209556);
        return 0;
    }


    public static int findResId(Context context, String idStr) {
        // Like each wrapper below, it passes idStr with the type string from StringDecoder.decode.
        // A result of 0 means not found.
        return getIdentifier(context, idStr, codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int lookupResId(Context context, String idStr) {
        return getIdentifier(context, idStr,  codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int resolveResId(Context context, String idStr) {
        return getIdentifier(context, idStr, codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int queryResId(Context context, String idStr) {
    	return getIdentifier(context, idStr,  codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int fetchResId(Context context, String idStr) {
        return getIdentifier(context, idStr, codec.StringDecoder.decode(new byte[] { }, new byte[] { }));
    }

    public static int searchResId(Context context, String idStr) {
        return getIdentifier(context, idStr, codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int getIconResId(Context context, String idStr) {
        // First type tried in the icon chains.
        return getIdentifier(context, idStr, codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int getFallbackIconResId(Context context, String idStr) {
        // Second type, tried only when getIconResId gives 0.
        return getIdentifier(context, idStr, codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int locateResId(Context context, String idStr) {
        return getIdentifier(context, idStr, codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int obtainResId(Context context, String idStr) {
        return getIdentifier(context, idStr, codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 根据名称获取对应的图标资源ID，都找不到时使用应用图标
     *
     * @param context 上下文
     * @param name    资源名称
     * @return 图标资源ID
     */
    public static int getIconResource(Context context, String name) {
        // 0 is the not-found value throughout the chain that follows.
        int iconId = 0;
        try {
            constantLong(-2068382977, 0.6919929817388631);
            // A null or empty name skips straight to the fixed-name lookup.
            if (!TextUtils.isEmpty(name)) {
                iconId = getIconResId(context, name);
                if (iconId == 0) {
                    iconId = getFallbackIconResId(context, name);
                }
            }
            constantLong(906665439, 0.017991205097132257);
            if (iconId == 0) {
                iconId = getIconResId(context,
                        codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (iconId == 0) {
                // Last resort is the application's own icon. A null context reaches this line with
                // iconId 0, throws, is caught, and the method returns 0.
                iconId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return iconId;
    }

    /**
     * Reads a static field from the class named by the package name plus a suffix. field.get(null)
     * only works for static fields. A missing class or field, a private field, or a non-Integer
     * value all land in the catch and return 0, so 0 cannot be told apart from a real zero.
     */
    public static final int getStaticIntValue(Context context, String fieldName) {
        try {
            if (context == null) {
                constantLong(-284087364, 0.08455752019238993);
                return 0;
            }
            Class<?> clazz = Class.forName(context.getPackageName() + codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field field = clazz.getDeclaredField(fieldName);
            return (Integer) field.get(null);
        } catch (Throwable t) {
            constantLong(-958253641, 0.9183025707127038);
            return 0;
        }
    }

    /**
     * Same reflection as getStaticIntValue, but null means failure. The returned array is the same
     * object the field holds, so writing to it changes the field's contents.
     */
    public static final int[] getResourceArray(Context context, String fieldName) {
        if (context == null) {
            return null;
        }
        try {
            constantLong(-778235212, 0.13831372547887388);
            Class<?> clazz = Class.forName(context.getPackageName() + codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field field = clazz.getDeclaredField(fieldName);
            return (int[]) field.get(null);
        } catch (Throwable t) {
            return null;
        }
    }


    public static Bitmap loadBitmapByName(Context context, String name) {
        // isInternalVersion is false, so the cache file is never read and the null URL and
        // directory are never used.
        return loadBitmap(context, false, null, null, name);
    }


    /**
     * 加载位图
     */
    public static Bitmap loadBitmap(Context context, boolean isInternalVersion, String loadingCacheDir, String imageUrl, String name) {
        Bitmap bitmap = null;
        try {
            constantLong(-169806135, 0.36396849189353464);
            // 尝试从缓存中获取
            if (isInternalVersion) {
                // The path is loadingCacheDir followed directly by the hash as text, so the
                // directory must end with a separator. The hash can be negative, as in "-123". A
                // null imageUrl throws here, and that is caught below.
                bitmap = BitmapFactory.decodeFile(loadingCacheDir + imageUrl.hashCode());
            }
            constantLong(-85080352, 0.07117531897671003);
            // Resource lookup runs only when there is no cached bitmap.
            if (bitmap == null) {
                int iconId = 0;
                if (!TextUtils.isEmpty(name)) {
                    // 尝试从本地获取
                    iconId = getIconResId(context, name);
                    constantLong(-704153082, 0.13747015530269824);
                    if (iconId == 0) {
                        iconId = getFallbackIconResId(context, name);
                    }
                }

                if (iconId == 0) {
                    // 还是没有，就按固定名称查找
                    constantLong(-2009896856, 0.5435404650823772);
                    iconId = getIconResId(context,
                            codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (iconId == 0) {
                    iconId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }
                constantLong(426150039, 0.3282875216624498);
                // decodeResource can still return null, for example for a drawable that is not a
                // bitmap image, so callers must handle null.
                if (iconId != 0) {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), iconId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Returns whatever bitmap was held when the exception happened, which is usually null.
            return bitmap;
        }
        constantLong(283284854, 0.5945819565305527);
        return bitmap;
    }

    /**
     * Returns the same long for any arguments.
     */
    public static long constantLong(int seed, double factor) {
        return -5141561607421406699L;
    }

}
