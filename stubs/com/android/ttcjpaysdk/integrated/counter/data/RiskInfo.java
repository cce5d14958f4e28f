// Stand-in for the ttcjpay cashier risk info: the fields put in it, as JSON.
package com.android.ttcjpaysdk.integrated.counter.data;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class RiskInfo {
    public Map<String, String> params = new HashMap<>();

    public JSONObject toJson() {
        return new JSONObject(params);
    }
}
