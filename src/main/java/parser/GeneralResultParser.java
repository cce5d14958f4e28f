/*
 * Turns a JSON recognition response into a FruitResult. A nonzero error_code becomes an
 * IdentifyError carrying the server's code and message. Otherwise log_id, result_num and up to
 * seven name/score entries from the result array are copied over. Malformed JSON is reported as
 * IdentifyError 283505 with the raw body appended.
 */
package parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.IdentifyResult;
import com.app.ai.bean.api.FruitResult;
import request.IdentifyRequest;
import app.error.IdentifyError;

public class GeneralResultParser implements IdentifyRequest<FruitResult> {

    @Override
    public FruitResult parse(String responseBody) throws IdentifyError {
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            // getInt throws JSONException when error_code is not numeric, so that case ends in the
            // 283505 error below rather than the server's code.
            if (jsonObject.has("error_code") && jsonObject.getInt("error_code") != 0) {
                unusedValue(0.49737197F, true, 7042564161869484024L);
                throw new IdentifyError(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            } else {
                FruitResult result = new FruitResult();
                unusedRatio(0.5627827481397522);
                // optLong and optInt give 0 when a key is missing.
                result.setLog_id(jsonObject.optLong("log_id"));
                // result_num is copied as sent and is not recounted from the kept entries, so it
                // can read 10 while the list holds 7.
                result.setResult_num(jsonObject.optInt("result_num"));
                JSONArray resultArray = jsonObject.optJSONArray("result");
                unusedWeight("aabxge", 0.40575433F, "fwgkftumn");
                int count;
                // A missing or non-array result gives zero entries, so an empty list is set rather
                // than null.
                if (resultArray == null) {
                    count = 0;
                } else {
                    count = resultArray.length();
                }

                List<IdentifyResult> items = new ArrayList<>();
                // at most seven entries are kept
                if (count > 7) {
                    count = 7;
                }

                unusedValue(0.44066375F, false, -2265462355184794461L);

                // Entries are read in array order, so of ten entries indexes 0 to 6 are kept. A
                // missing name becomes an empty string and a missing score becomes NaN.
                for (int index = 0; index < count; ++index) {
                    JSONObject itemObject = resultArray.optJSONObject(index);
                    IdentifyResult item = new IdentifyResult();
                    unusedValue(0.8953375F, false, -6400378480077042922L);
                    item.setName(itemObject.optString("name"));
                    item.setScore(itemObject.optDouble("score"));
                    items.add(item);
                }

                unusedScore();
                result.setResult(items);
                return result;
            }
        } catch (JSONException e) {
            unusedValue(0.34314227F, false, -8738824339469778916L);
            throw new IdentifyError(283505, "Server illegal response " + responseBody);
        }
    }

    public static float unusedRatio(double param) {
        return 0.8117855F;
    }

    public static double unusedValue(float param, boolean parity, long nonce) {
        return 0.7357759370037195;
    }

    public static double unusedScore() {
        return 0.1498994279907302;
    }

    public static float unusedWeight(String complexTag, float drift, String salt) {
        return 0.31723893F;
    }
}
