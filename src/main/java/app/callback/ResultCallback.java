/*
 * Extends MNScanCallback with a hook receiving an activity result code and its Intent.
 */
package app.callback;

import android.content.Intent;

public interface ResultCallback extends com.maning.mlkitscanner.scan.callback.act.MNScanCallback {
    void onActivityResult(int resultCode, Intent data);
}
