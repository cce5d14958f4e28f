// Stand-in for the ML Kit scanner library's custom-view callback (com.maning.mlkitscanner, not served).
package com.maning.mlkitscanner.scan.callback;

import android.view.View;

public interface MNCustomViewBindCallback {
    void onViewCreated(View rootView);
}
