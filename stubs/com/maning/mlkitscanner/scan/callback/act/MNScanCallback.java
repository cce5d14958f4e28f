// Stand-in for the ML Kit scanner library's result callback (com.maning.mlkitscanner, not served).
// resultCode 0: success, data holds INTENT_KEY_RESULT_SUCCESS (decoded texts); 1: error, data holds
// INTENT_KEY_RESULT_ERROR; 2: cancelled.
package com.maning.mlkitscanner.scan.callback.act;

import android.content.Intent;

public interface MNScanCallback {
    void onActivityResult(int resultCode, Intent data);
}
