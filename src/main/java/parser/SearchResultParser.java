/*
 * Builds a SearchResult from the JSON body. An error_code other than 0 becomes an IdentifyError.
 * Otherwise each object in the result array becomes a SearchItem with keyword, score, root and
 * optional baike info, appended in order. Malformed JSON becomes IdentifyError -1 with the
 * parser's message.
 */
package parser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.error.IdentifyError;
import request.IdentifyRequest;
import scan.general.app.model.SearchItem;
import scan.general.app.model.SearchResult;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.IdentifyResult;

/**
 * Turns an object recognition (advanced_general) response into a SearchResult; an error_code in
 * the body is thrown.
 */
public class SearchResultParser implements IdentifyRequest<SearchResult> {

    @Override
    public SearchResult parse(String responseBody) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(responseBody);
            // An error_code of 0 counts as success, so a body such as
            // {"error_code":0,"result":[...]} still parses.
            if (json.has("error_code") && json.optInt("error_code") != 0) {
                throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
            }
            SearchResult result = new SearchResult();
            result.setLog_id(json.optLong("log_id"));
            JSONArray array = json.optJSONArray("result");
            // A missing result array leaves the list as SearchResult creates it; entries that are
            // not objects are skipped instead of failing the parse.
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject itemJson = array.optJSONObject(i);
                if (itemJson == null) continue;
                SearchItem item = new SearchItem();
                item.setKeyword(itemJson.optString("keyword"));
                // optDouble yields NaN when score is absent or not numeric.
                item.setScore(itemJson.optDouble("score"));
                item.setRoot(itemJson.optString("root"));
                JSONObject baike = itemJson.optJSONObject("baike_info");
                // Inside baike_info, missing fields become empty strings through optString.
                if (baike != null) {
                    IdentifyResult.BaikeInfoBean info = new IdentifyResult.BaikeInfoBean();
                    info.setBaike_url(baike.optString("baike_url"));
                    info.setImage_url(baike.optString("image_url"));
                    info.setDescription(baike.optString("description"));
                    item.setBaike_info(info);
                }
                result.getResult().add(item);
            }
            return result;
        } catch (JSONException e) {
            // Unlike the fixed code in FileNameProvider, a JSON failure here reports -1 with the
            // parser's own message, not the body.
            throw new IdentifyError(-1, e.getMessage());
        }
    }
}
