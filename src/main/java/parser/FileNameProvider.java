/*
 * Implements IdentifyRequest for general text recognition. An error_code in the body becomes an
 * IdentifyError; otherwise log_id, the word count and each entry's words fill a GeneralResult in
 * array order.
 */
package parser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import com.app.ai.bean.api.GeneralResult;

import app.error.IdentifyError;
import request.IdentifyRequest;

/**
 * Parses an OCR general_basic response ({log_id, words_result_num, words_result:[{words}]}) into a
 * GeneralResult.
 */
public class FileNameProvider implements IdentifyRequest<GeneralResult> {

    @Override
    public GeneralResult parse(String response) throws IdentifyError {
        try {
            JSONObject res = new JSONObject(response);
            // Unlike SearchResultParser, the mere presence of error_code throws, even with the
            // value 0.
            if (res.has("error_code")) {
                throw new IdentifyError(res.optInt("error_code"), res.optString("error_msg"));
            }
            GeneralResult result = new GeneralResult();
            result.setLog_id(res.optLong("log_id"));
            result.setWords_result_num(res.optInt("words_result_num"));
            List<GeneralResult.WordSimple> words = new ArrayList<>();
            JSONArray array = res.optJSONArray("words_result");
            // A missing words_result gives an empty list; words_result_num is copied as sent, not
            // counted from the list.
            for (int i = 0; array != null && i < array.length(); i++) {
                GeneralResult.WordSimple word = new GeneralResult.WordSimple();
                word.setWord(array.getJSONObject(i).optString("words"));
                words.add(word);
            }
            result.setWords_result(words);
            return result;
        } catch (JSONException e) {
            // Malformed JSON ends here, including an array entry that is not an object, with the
            // fixed code 283505 and the raw body in the message.
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }
}
