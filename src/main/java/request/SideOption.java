/*
 * Parses ID card recognition bodies. The side is only stored for getSide and does not change
 * parsing, which reads the same six labels either way. Any error_code throws; otherwise the count
 * and each label's words fill an IdCardInfo.
 */
package request;

import org.json.JSONException;
import org.json.JSONObject;

import app.error.IdentifyError;
import com.app.ai.bean.api.IdCardInfo;

/**
 * Parses an ID card recognition response of the given side ("front" or "back") into IdCardInfo;
 * an error_code in the body is thrown.
 */
public class SideOption implements IdentifyRequest<IdCardInfo> {

    private final String side;

    public SideOption(String side) {
        this.side = side;
    }

    public String getSide() {
        return side;
    }

    @Override
    public IdCardInfo parse(String responseBody) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(responseBody);
            if (json.has("error_code")) {
                throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
            }
            IdCardInfo info = new IdCardInfo();
            info.setWordsResultNumber(json.optInt("words_result_num"));
            // Without words_result, only the count is set and the six fields stay as IdCardInfo
            // leaves them.
            JSONObject words = json.optJSONObject("words_result");
            if (words != null) {
                info.setName(words(words, "姓名"));
                info.setGender(words(words, "性别"));
                info.setEthnic(words(words, "民族"));
                info.setBirthday(words(words, "出生"));
                info.setAddress(words(words, "住址"));
                info.setIdNumber(words(words, "公民身份号码"));
            }
            return info;
        } catch (JSONException e) {
            throw new IdentifyError(-1, e.getMessage());
        }
    }

    /**
     * Each label maps to an object holding its text under words. A missing label gives null, while
     * a label present without words gives an empty string.
     */
    private static String words(JSONObject result, String key) {
        JSONObject field = result.optJSONObject(key);
        return field == null ? null : field.optString("words");
    }
}
