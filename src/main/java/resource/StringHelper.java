/*
 * Reads text from a ResourceProvider's Resources by id or by string name; the choice and format
 * helpers ignore the provider argument entirely.
 */
package resource;

import android.content.res.Resources;

import app.core2.AppContextHolder;

/**
 * Reads a provider's strings by id or by resource name.
 */
public final class StringHelper {
    public static String getString(ResourceProvider provider, int resId) {
        return provider.provideResources().getString(resId);
    }

    public static String decodeText(ResourceProvider provider, String key) {
        Resources res = provider.provideResources();
        // The name is looked up in the application context's package; getIdentifier gives 0 when
        // no such string exists there, so the key itself comes back as the text.
        int id = res.getIdentifier(key, "string", AppContextHolder.getAppContext().getPackageName());
        return id == 0 ? key : res.getString(id);
    }

    public static String getStringChoice(ResourceProvider provider, boolean isEnglish, String englishText, String chineseText) {
        return isEnglish ? englishText : chineseText;
    }

    public static String getStringFormat(ResourceProvider provider, String template, Object... args) {
        return String.format(template, args);
    }
}
