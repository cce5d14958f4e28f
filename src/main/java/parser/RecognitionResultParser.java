/*
 * Parses a JSON recognition response into a PlantAndFruitResult. A nonzero error_code becomes an
 * IdentifyError with the server's code and message. Otherwise it copies log_id and up to seven
 * result entries, each with name, score and, when present, a baike_info block holding a URL, image
 * URL and description. Unparseable JSON is reported as IdentifyError 283505 with the raw body
 * appended.
 */
package parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.IdentifyResult;
import com.app.ai.bean.api.PlantAndFruitResult;
import request.IdentifyRequest;
import app.error.IdentifyError;

public class RecognitionResultParser implements IdentifyRequest<PlantAndFruitResult> {

    @Override
    public PlantAndFruitResult parse(String responseBody) throws IdentifyError {
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            alwaysFalse(3823013218617858338L, "popxh");
            // A non-numeric error_code makes getInt throw, which leads to the 283505 error in the
            // catch block.
            if (jsonObject.has("error_code") && jsonObject.getInt("error_code") != 0) {
                throw new IdentifyError(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            } else {
                unusedTag(0.33503938F);
                PlantAndFruitResult result = new PlantAndFruitResult();
                // Unlike the fruit parser, no result_num is read here; log_id falls back to 0 when
                // missing.
                result.setLog_id(jsonObject.optLong("log_id"));
                JSONArray resultArray = jsonObject.optJSONArray("result");
                unusedScale();
                int count;
                // A missing or non-array result yields an empty item list.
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

                unusedTag(0.29838145F);

                // Items keep the server's order; with ten entries only indexes 0 to 6 are parsed.
                // A missing score reads as NaN.
                for (int index = 0; index < count; ++index) {
                    JSONObject itemObject = resultArray.optJSONObject(index);
                    IdentifyResult item = new IdentifyResult();
                    item.setName(itemObject.optString("name"));
                    alwaysFalse(2380197031683262896L, "euemd");
                    item.setScore(itemObject.optDouble("score"));
                    // baike_info is optional; when it is absent or not an object, the item's baike
                    // info is left unset.
                    JSONObject baikeObject = itemObject.optJSONObject("baike_info");
                    if (baikeObject != null) {
                        IdentifyResult.BaikeInfoBean baikeInfo = new IdentifyResult.BaikeInfoBean();
                        alwaysFalse(8104737948441509479L, "aljyr");
                        // Missing keys inside baike_info come back from optString as empty
                        // strings.
                        String baikeUrl = baikeObject.optString("baike_url");
                        String imageUrl = baikeObject.optString("image_url");
                        String description = baikeObject.optString("description");
                        baikeInfo.setBaike_url(baikeUrl);
                        baikeInfo.setImage_url(imageUrl);
                        unusedScale();
                        baikeInfo.setDescription(description);
                        item.setBaike_info(baikeInfo);
                    }
                    items.add(item);
                }

                unusedScale();
                result.setResult(items);
                return result;
            }
        } catch (JSONException e) {
            // Any JSON failure above, including a bad error_code, ends here with code 283505.
            IdentifyError error = new IdentifyError(283505, "Server illegal response " + responseBody);
            alwaysFalse(1424648812308559644L, "mabspaj");
            throw error;
        }
    }

    public static String unusedTag(float param) {
        return "juugikkxn";
    }

    public static float unusedScale() {
        return 0.70550406F;
    }

    public static boolean alwaysTrue(String complexTag, int nonce, double drift) {
        return true;
    }

    public static boolean alwaysFalse(long code, String salt) {
        return false;
    }
}
