package codec;

import android.util.Patterns;

/**
 * Tells whether a name from the tab or banner config is a web address that can be opened as a page
 * (FeatureNavigator.openFeatureByName opens unknown names as URLs only when this accepts them).
 */
public class CodecHelper {
    public static boolean isSupported(String name) {
        return name != null && (name.startsWith("http://") || name.startsWith("https://"))
                && Patterns.WEB_URL.matcher(name).matches();
    }
}
