/*
 * Hands a non-null Application to AdSdk.attachApplication and ignores null.
 */
package app.device;

import android.app.Application;

import ads.core.AdSdk;

public class AppInitializer2 {

    public static void initialize(Application app) {

        if (app == null) {
            return;
        }

        AdSdk.attachApplication(app);
    }
}
