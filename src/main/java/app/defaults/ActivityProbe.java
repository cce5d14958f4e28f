/*
 * Declares two per-activity queries for implementers: an int ordering value and an enabled flag.
 */
package app.defaults;

import android.app.Activity;

public interface ActivityProbe {

    int getActivityOrder(Activity activity);

    boolean isActivityEnabled(Activity activity);
}
