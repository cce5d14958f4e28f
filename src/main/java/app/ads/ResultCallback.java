/*
 * Single-method callback interface through which a ResultData is handed to its listener.
 */
package app.ads;

import lib.sdk.ads.core.result.model.ResultData;

public interface ResultCallback {
    void onResult(ResultData result);
}
