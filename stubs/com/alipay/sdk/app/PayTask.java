// Stand-in for the Alipay SDK PayTask: there is no Alipay here, so every payment answers
// resultStatus 6001 (cancelled by the user) unless a test sets the answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Status the next payV2 answers; only a test sets it (e.g. "9000"). */
    public static volatile String nextResultStatus = "6001";
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        String status = nextResultStatus;
        nextResultStatus = "6001";
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "用户取消");
        return result;
    }
}
