/*
 * Portrait-locked subclass of PrivacyActivity that fixes its orientation and routes the exit
 * button through recordResult, leaving the other hooks empty.
 */
package app.sdk.ad.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;


import annotation.NullableMarker;

public class PortraitPrivacyActivity extends PrivacyActivity {

    @Override
    public void onResumeTracking() {

    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getRequestedOrientation() {
        // Always portrait, whatever the activity was declared with.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onProtocolResult(boolean isProtocolAgreed) {
    }

    /**
     * recordResult(true) maps to RESULT_CANCELED, the same result the base exit path gives.
     */
    @Override
    public void onDisagreeExit() {
        recordResult(true);
    }
}
