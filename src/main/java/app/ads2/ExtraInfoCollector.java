/*
 * Static helpers for ad reports and overlays. Both collect overloads return a new map that always
 * holds the platform; one adds a view's current size and isShown state, the other a placement id.
 * The overlay pair attaches a view to an activity's decor view and detaches it from whatever
 * parent it has.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects what the reports add about a shown ad (its view's size and visibility, the platform)
 * and puts tip overlays on an ad screen.
 */
public class ExtraInfoCollector {
    public static Map<String, Object> collect(View adView, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform);
        // For a null view the map holds only the platform; width and height are 0 until the view
        // has been laid out.
        if (adView != null) {
            info.put("width", adView.getWidth());
            info.put("height", adView.getHeight());
            info.put("visible", adView.isShown());
        }
        return info;
    }

    public static Map<String, Object> collect(String placementId, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform);
        info.put("placement", placementId);
        return info;
    }

    public static boolean isEligible(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void addOverlay(Activity activity, View overlay) {
        // A view that already has a parent is left where it is, because adding it again would
        // throw IllegalStateException; a finishing or destroyed activity gets nothing.
        if (isEligible(activity) && overlay.getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay);
        }
    }

    public static void removeOverlay(Activity activity, View overlay) {
        // Removal only needs a ViewGroup parent and does not check the activity state, so it still
        // works while the activity is finishing.
        if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }
}
