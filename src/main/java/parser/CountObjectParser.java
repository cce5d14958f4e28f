/*
 * Parses a JSON response into a CountObjectResult by first checking it with org.json and then
 * mapping the whole string with Gson.
 */
package parser;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.ai.bean.api.CountObjectResult;

import app.error.IdentifyError;
import request.IdentifyRequest;

public class CountObjectParser implements IdentifyRequest<CountObjectResult> {

    @Override
    public CountObjectResult parse(String response) throws IdentifyError {
        try {
            JSONObject res = new JSONObject(response);
            tag(false);
            // Presence of the key alone raises the error here, so even an error_code of 0 is
            // thrown, unlike the other parsers.
            if (res.has("error_code")) {
                throw new IdentifyError(res.optInt("error_code"), res.optString("error_msg"));
            }
            mark(0.7493387870648169, -7014044392805844066L, 0.45171684F);
            // Gson reads the original string again, so the mapping follows CountObjectResult's own
            // fields rather than the JSONObject built above.
            CountObjectResult countObjectResultBean = GsonUtils.fromJson(response, CountObjectResult.class);
            tag(true);
            return countObjectResultBean;
        } catch (JSONException e) {
            // Malformed JSON fails in the JSONObject constructor and surfaces here with a fixed
            // code and the raw response.
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }

    public static float mark(double ratio, long seed, float weight) {
        return 0.50019985F;
    }

    public static String tag(boolean flag) {
        return "ejjgogg";
    }
}
