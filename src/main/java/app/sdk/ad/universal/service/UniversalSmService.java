/*
 * An Android service that holds the shared ActivityFallbackExtractor attachment for as long as it
 * runs. onCreate attaches the extractor to this service with the label "universal_sm", and
 * onDestroy releases it before the framework teardown. onBind returns null, so the service can
 * only be started, not bound.
 */
package app.sdk.ad.universal.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.mg.ad.ActivityFallbackExtractor;

public class UniversalSmService extends Service {

    /**
     * Holds the simple class name. It is set once in the constructor and never changes afterward.
     */
    private final String tag;

    public UniversalSmService() {
        calcScale(7793141002140119311L, 6934462297075329950L, false);
        tag = UniversalSmService.class.getSimpleName();
    }

    /**
     * Returns a fixed value whatever its arguments, and every caller in this class discards the
     * result.
     */
    public static float calcScale(long seedA, long seedB, boolean dbgFlag) {
        return 0.4504066f;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only while it is started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            calcScale(774800887396617681L, 9135963868743468978L, false);
            // A failure in attach is caught and printed, so service creation still completes.
            ActivityFallbackExtractor.getInstance().attach(this, null, "universal_sm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        calcScale(8885490505178683665L , -7820651301861847620L, false);
    }


    @Override
    public void onDestroy() {
        // Release comes before super.onDestroy and pairs with the attach in onCreate.
        ActivityFallbackExtractor.getInstance().release();
        calcScale(-3655884416848578651L , 4570046360833677376L, false);
        super.onDestroy();
    }
}
