/*
 * Implements IdentifyRequest for bank cards. Any error_code throws, a body without a result object
 * returns null, and otherwise the card fields are copied into a BankCardInfo.
 */
package request;

import org.json.JSONException;
import org.json.JSONObject;

import app.error.IdentifyError;
import com.app.ai.bean.api.BankCardInfo;

/**
 * Parses a bank card recognition response into BankCardInfo; an error_code in the body is thrown.
 */
public class ParseOptions implements IdentifyRequest<BankCardInfo> {

    @Override
    public BankCardInfo parse(String responseBody) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(responseBody);
            if (json.has("error_code")) {
                throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
            }
            JSONObject result = json.optJSONObject("result");
            // Callers get null here, not an empty BankCardInfo, so they must check before use.
            if (result == null) return null;
            BankCardInfo info = new BankCardInfo();
            info.setBankCardNumber(result.optString("bank_card_number"));
            info.setValidDate(result.optString("valid_date"));
            info.setBankName(result.optString("bank_name"));
            info.setHolderName(result.optString("holder_name"));
            // optInt gives 0 when the type is missing; 1 maps to Debit, 2 to Credit, and 0 or any
            // other value to Unknown.
            int type = result.optInt("bank_card_type");
            info.setBankCardType(type == 1 ? BankCardInfo.BankCardType.Debit
                    : type == 2 ? BankCardInfo.BankCardType.Credit : BankCardInfo.BankCardType.Unknown);
            return info;
        } catch (JSONException e) {
            // JSON failures, such as a body that is not an object, become code -1 with the
            // parser's message.
            throw new IdentifyError(-1, e.getMessage());
        }
    }
}
