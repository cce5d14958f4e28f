/*
 * Reads string resources through a provider's Resources and looks names up in the app's package;
 * getFormattedString formats the text it finds by name.
 */
package helper;

import android.content.res.Resources;

import app.core2.AppContextHolder;

/**
 * Reads a provider's string resources by id or by name.
 */
public final class StringHelper {
    public static String getStringById(ResourceProvider provider, int id) {
        return provider.getAppResources().getString(id);
    }

    public static String getStringByCondition(ResourceProvider provider, boolean condition, String first, String second) {
        return condition ? first : second;
    }

    public static String getStringByName(ResourceProvider provider, String name) {
        Resources res = provider.getAppResources();
        int id = res.getIdentifier(name, "string", AppContextHolder.getAppContext().getPackageName());
        // getIdentifier gives 0 when no such string exists, so an unknown name comes back as
        // itself: "missing_key" returns "missing_key".
        return id == 0 ? name : res.getString(id);
    }

    public static String getFormattedString(ResourceProvider provider, String formatResName, Object... args) {
        return String.format(getStringByName(provider, formatResName), args);
    }
}
