/*
 * Serializes a payment request into a JSON string with the keys params, service, cd_raw_url and
 * risk_info, where paramsToJson turns the string map into a nested object.
 */
package app.cashier.request;

import com.android.ttcjpaysdk.integrated.counter.data.RiskInfo;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayRequest {

    public Map<String,String> params;
    public String service;
    public String cdRawUrl;
    public RiskInfo riskInfo;

    /**
     * Copies every map entry into a JSON object; it returns null for a null map or when a put
     * throws.
     */
    private JSONObject paramsToJson(Map<String,String> params) {
        if (params == null){
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            Iterator<Map.Entry<String, String>> entries = params.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<String, String> entry = entries.next();
                jsonObject.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return jsonObject;
    }

    public String toJsonString() {
        JSONObject jsonObject = new JSONObject();
        try {
            // params is always written, as an object when conversion works and as an empty string
            // otherwise, so readers always find the key.
            if (params != null) {
                JSONObject json = paramsToJson(params);
                if (json != null){
                    jsonObject.put("params", json);
                } else {
                    jsonObject.put("params", "");
                }
            } else {
                jsonObject.put("params", "");
            }
            // The other fields are added only when non-null, so absent values are left out rather
            // than written.
            if (service != null) jsonObject.put("service", service);
            if (cdRawUrl != null) jsonObject.put("cd_raw_url", cdRawUrl);
            if (riskInfo != null) jsonObject.put("risk_info", riskInfo.toJson());
        } catch (JSONException e) {
            e.printStackTrace();
             return null;
        }
        return jsonObject.toString();
    }
}
