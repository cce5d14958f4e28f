package ads.request;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The popup/ad display options under the name the screens use: an {@link ActivityExtractor}.
 */
public class PopupConfig extends ActivityExtractor {
    public PopupConfig(Activity activity) {
        super(activity);
    }

    public PopupConfig(Activity activity, String tag) {
        super(activity, tag);
    }

    public PopupConfig(Activity activity, ViewGroup container) {
        super(activity, container);
    }

    /** One title: the main title, no secondary one. */
    public ActivityExtractor setTitles(String title) {
        return setTitles(title, null);
    }
}
