// Stand-in for the maker's SDK class vch.qqf.common.utils.QfqResourceUtil (not served): resource ids by name.
package vch.qqf.common.utils;

import android.content.Context;

public class QfqResourceUtil {
    private static int id(Context context, String name, String type) {
        if (name == null || name.isEmpty()) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getDrawableId(Context context, String name) {
        return id(context, name, "drawable");
    }

    public static int getAnimId(Context context, String name) {
        return id(context, name, "anim");
    }

    public static int getMipmapId(Context context, String name) {
        return id(context, name, "mipmap");
    }
}
