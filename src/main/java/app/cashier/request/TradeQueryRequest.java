/*
 * Builds the JSON body for a trade query call. method is written first and defaults to
 * tp.cashier.trade_query, while trade_no, risk_info and byte_pay_param are added only when set. A
 * JSONException returns null instead of a partial string.
 */
package app.cashier.request;

import com.android.ttcjpaysdk.integrated.counter.data.RiskInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class TradeQueryRequest {
    public String method = "tp.cashier.trade_query";
    public String tradeNo;
    public RiskInfo riskInfo;
    public JSONObject bytePayParam;

    public String toJsonString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", method);
            if (tradeNo != null) jsonObject.put("trade_no", tradeNo);
            if (riskInfo != null) jsonObject.put("risk_info", riskInfo.toJson());
            if (bytePayParam != null) jsonObject.put("byte_pay_param", bytePayParam);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return jsonObject.toString();
    }
}
