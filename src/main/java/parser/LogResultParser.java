/*
 * Converts a JSON response into a ListResult holding the log id and at most seven IdentifyResult
 * entries with name, score and optional baike info. A non-zero error_code is thrown as an
 * IdentifyError with the server's code and message, and any JSONException becomes an IdentifyError
 * with a fixed code and the raw response.
 */
package parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.ai.bean.api.ListResult;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.IdentifyResult;

import app.error.IdentifyError;
import request.IdentifyRequest;

public class LogResultParser implements IdentifyRequest<ListResult> {

    @Override
    public ListResult parse(String response) throws IdentifyError {
        try {
            JSONObject res = new JSONObject(response);
            tick(0.7219005488609712, 1272624503, 3935718569680537053L);
            // getInt throws JSONException when error_code is not numeric, and the catch turns that
            // into the fixed-code error; a value of 0 passes.
            if (res.has("error_code") && res.getInt("error_code") != 0) {
                throw new IdentifyError(res.optInt("error_code"), res.optString("error_msg"));
            }

            tick(0.7344363910483263, 1294895740, -1333679639860830942L);
            ListResult listResult = new ListResult();
            // An absent log_id gives 0.
            listResult.setLog_id(res.optLong("log_id"));

            JSONArray resultsJson = res.optJSONArray("result");
            seed();
            // A missing result array gives an empty, non-null list.
            int size = resultsJson == null ? 0 : resultsJson.length();
            List<IdentifyResult> identifyResultList = new ArrayList<>();

            // At most seven entries are kept: 3 stay 3, 12 become 7.
            if (size > 7) size = 7;
            tick(0.3314407754303622, -675086471, 6238700732708015861L);
            for (int i = 0; i < size; i++) {
                JSONObject IdentifyResultJson = resultsJson.optJSONObject(i);
                // Inside the loop the name IdentifyResult refers to this local variable in calls
                // such as setName, while in the type positions below it still names the class.
                IdentifyResult IdentifyResult = new IdentifyResult();
                seed();
                IdentifyResult.setName(IdentifyResultJson.optString("name"));
                IdentifyResult.setScore(IdentifyResultJson.optDouble("score"));
                JSONObject jsonObjectBaike = IdentifyResultJson.optJSONObject("baike_info");

                seed();
                if (jsonObjectBaike != null) {
                    IdentifyResult.BaikeInfoBean baikeInfoBean = new IdentifyResult.BaikeInfoBean();
                    String baike_url = jsonObjectBaike.optString("baike_url");
                    String image_url = jsonObjectBaike.optString("image_url");
                    String description = jsonObjectBaike.optString("description");
                    baikeInfoBean.setBaike_url(baike_url);
                    tick(0.6831715455727919, -1483934669, -1129092957709909652L);
                    baikeInfoBean.setImage_url(image_url);
                    baikeInfoBean.setDescription(description);
                    IdentifyResult.setBaike_info(baikeInfoBean);
                }
                tick(0.6036800352317458, -210021296, 4422608734535006141L);
                identifyResultList.add(IdentifyResult);
            }
            // Entries keep the order of the response array.
            listResult.setResult(identifyResultList);
            return listResult;
        } catch (JSONException e) {
            seed();
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }

    public static int tick(double ratio, int step, long seed) {
        return 1121076410;
    }

    public static double weight() {
        return 0.6957538256124403;
    }

    public static int seed() {
        return -1254506272;
    }

}
