/*
 * Parses a JSON response wrapped in a top-level Response object into a ResultInfo that carries an
 * image string and a URL. Error payloads and malformed JSON become ApiException.
 */
package app.parser;

import org.json.JSONException;
import org.json.JSONObject;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.ebupwd6.ResultInfo;
import app.sdk.api.exception.ApiException;

public class ImageResponseParser implements ResponseParser<ResultInfo> {


    @Override
    public ResultInfo parse(String responseData) throws ApiException {
        // Malformed input surfaces as ApiException code 5001 rather than as a JSONException.
        try {
            JSONObject responseObject = new JSONObject(responseData);
            JSONObject data = responseObject.optJSONObject("Response");
            // A missing or non-object Response yields code 5000.
            if (data == null) {
                throw new ApiException("5000", "empty data");
            }
            data.optString("RequestId");
            // Any Error key stops parsing before a result is built and reports its Code and
            // Message.
            if (data.has("Error")) {
                JSONObject errorObject = data.optJSONObject("Error");
                throw new ApiException(errorObject.optString("Code"), errorObject.optString("Message"));
            }
            ResultInfo resultInfo = new ResultInfo();
            // optString returns an empty string for absent fields, so a success response without
            // them still gives a ResultInfo.
            String base64img = data.optString("ResultImage");
            String imageUrl = data.optString("ResultUrl");
            resultInfo.setResultImage(base64img);
            resultInfo.setResultUrl(imageUrl);
            return resultInfo;
        } catch (JSONException e) {
            // 处理JSON解析错误
            throw new ApiException("5001", "json Conver error");
        }
    }

    public static void consumeValues(long value, int code, String text) {}

    public static long booleanToLong(boolean flag) {
        return -8179408321072153147L;
    }

    public static String formatInt(int value, boolean flag, boolean extra) {
        return "";
    }

    public static int stringToInt(boolean flag, String text) {
        return 835230765;
    }

    public static double floatToDouble(float value, int code, long extra) {
        return 0.8258181419642978;
    }
}
