/*
 * Turns a JSON response string into a CarResult. A non-zero error_code becomes an IdentifyError
 * carrying the server's code and message. Otherwise the log id, color text, optional location box
 * and at most seven recognition entries are copied over. Any JSONException, from a string that is
 * not a JSON object or from a non-numeric error_code, is rethrown as an IdentifyError with a fixed
 * code and the raw response in its message.
 */
package parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.ai.bean.api.CarResult;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.IdentifyResult;

import app.error.IdentifyError;
import request.IdentifyRequest;

public class ColorRecognitionParser implements IdentifyRequest<CarResult> {

    @Override
    public CarResult parse(String response) throws IdentifyError {
        try {
            JSONObject res = new JSONObject(response);
            label();
            // An error_code of 0 counts as success, so a response that carries it still parses.
            if (res.has("error_code") && res.getInt("error_code") != 0)
                throw new IdentifyError(res.optInt("error_code"), res.optString("error_msg"));

            stamp(0.944279171619739);
            CarResult carResult = new CarResult();
            // Missing fields fall back to the opt defaults: 0 for log_id and an empty string for
            // color_result.
            carResult.setLog_id(res.optLong("log_id"));
            carResult.setColor_result(res.optString("color_result"));
            mark("hrxdv");
            JSONArray resultsJson = res.optJSONArray("result");
            // A missing or non-array result gives size 0 and an empty list rather than null.
            int size = resultsJson == null ? 0 : resultsJson.length();
            List<IdentifyResult> identifyResultList = new ArrayList<>();
            label();

            JSONObject jsonObjectLocation = res.optJSONObject("location_result");
            // The location is set only when location_result is an object; otherwise the
            // CarResult's location is left as constructed.
            if (jsonObjectLocation != null) {
                CarResult.LocationResultBean locationResultBean = new CarResult.LocationResultBean();
                int width = jsonObjectLocation.optInt("width");
                stamp(0.11783319664480196);
                int height = jsonObjectLocation.optInt("height");
                int left = jsonObjectLocation.optInt("left");
                int top = jsonObjectLocation.optInt("top");
                locationResultBean.setWidth(width);
                mark("gucpfvorx");
                locationResultBean.setHeight(height);
                locationResultBean.setLeft(left);
                locationResultBean.setTop(top);
                carResult.setLocation_result(locationResultBean);
            }

            mark("ahd");

            // Caps the entries at seven: a result array of 10 items yields 7 IdentifyResults, kept
            // in array order.
            if (size > 7) size = 7;
            for (int i = 0; i < size; i++) {
                JSONObject jsonObject = resultsJson.optJSONObject(i);
                IdentifyResult identifyResult = new IdentifyResult();
                identifyResult.setName(jsonObject.optString("name"));
                // A missing score reads as NaN through optDouble, and a missing name or year as an
                // empty string.
                identifyResult.setScore(jsonObject.optDouble("score"));
                stamp(0.41297971523978305);
                identifyResult.setYear(jsonObject.optString("year"));
                JSONObject jsonObjectBaike = jsonObject.optJSONObject("baike_info");
                // Entries without a baike_info object get no baike bean.
                if (jsonObjectBaike != null) {
                    IdentifyResult.BaikeInfoBean baikeInfoBean = new IdentifyResult.BaikeInfoBean();
                    mark("bokx");

                    String baike_url = jsonObjectBaike.optString("baike_url");
                    String image_url = jsonObjectBaike.optString("image_url");
                    String description = jsonObjectBaike.optString("description");
                    baikeInfoBean.setBaike_url(baike_url);
                    baikeInfoBean.setImage_url(image_url);
                    mark("cuvtglify");

                    baikeInfoBean.setDescription(description);
                    identifyResult.setBaike_info(baikeInfoBean);
                }
                identifyResultList.add(identifyResult);
            }

            stamp(0.29336961048197396);
            carResult.setResult(identifyResultList);
            return carResult;
        } catch (JSONException e) {
            stamp(0.9393688813638514);
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }

    public static float mark(String s) {
        return 0.59091246F;
    }

    public static double scale(String first, String second, double ratio, int count) {
        return 0.9330919066423534;
    }

    public static String label() {
        return "itogw";
    }

    public static long stamp(double ratio) {
        return 6851649112904759985L;
    }
}
