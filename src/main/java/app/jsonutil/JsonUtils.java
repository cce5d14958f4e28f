/*
 * Reads typed values out of an org.json JSONObject without letting exceptions escape. Every getter
 * first treats an empty key, a null object or a missing or JSON-null value as absent. The numeric
 * getters fetch the value as text through getString and parse it, so numbers stored as JSON
 * strings also work. Absent or unparseable values come back as null, false or a default.
 */
package app.jsonutil;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * An absent or unparseable value yields Integer.MIN_VALUE, so callers test for that sentinel
     * rather than for 0.
     */
    public static int getInt(String key, JSONObject obj) {
        return getIntOr(key, obj, Integer.MIN_VALUE);
    }

    public static int getIntOr(String key, JSONObject obj, int defValue) {
        String strVal = getString(key, obj);
        return parseInt(strVal, defValue);
    }

    /**
     * Null or empty text returns defValue at once. Text such as "3.5" or "abc" makes
     * Integer.parseInt throw, and that also ends in defValue.
     */
    private static int parseInt(String value, int defValue) {
        if (TextUtils.isEmpty(value)) {
            return defValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {

        }
        return defValue;
    }

    public static float getFloat(String key, JSONObject obj) {
        // Float.MIN_VALUE is the smallest positive float, not the most negative one, so this
        // sentinel is a tiny positive number distinct from a parsed 0.
        return getFloatOr(key, obj, Float.MIN_VALUE);
    }

    public static float getFloatOr(String key, JSONObject obj, float defValue) {
        String strVal = getString(key, obj);
        return parseFloat(strVal, defValue);
    }


    private static float parseFloat(String value, float defValue) {
        if (TextUtils.isEmpty(value)) {
            return defValue;
        }
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {

        }
        return defValue;
    }

    /**
     * An absent or unparseable value yields Long.MIN_VALUE, the same sentinel scheme as getInt.
     */
    public static long getLong(String key, JSONObject obj) {
        return getLongOr(key, obj, Long.MIN_VALUE);
    }

    public static long getLongOr(String key, JSONObject obj, long defValue) {
        String strVal = getString(key, obj);
        return parseLong(strVal, defValue);
    }


    private static long parseLong(String value, long defValue) {
        if (TextUtils.isEmpty(value)) {
            return defValue;
        }
        try {
            return Long.parseLong(value);
        } catch (Exception e) {

        }
        return defValue;
    }


    /**
     * org.json's getString coerces non-string values, so a stored number 5 comes back as "5"; this
     * is what lets the numeric getters parse JSON numbers.
     */
    public static String getString(String key, JSONObject obj) {
        if (TextUtils.isEmpty(key) || obj == null || obj.isNull(key)) {
            return null;
        }
        try {
            return obj.getString(key);
        } catch (JSONException e) {
        }
        return null;
    }
    public static JSONArray getJsonArray(String key, JSONObject obj) {
        if (TextUtils.isEmpty(key) || obj == null || obj.isNull(key)) {
            return null;
        }
        try {
            return obj.getJSONArray(key);
        } catch (JSONException e) {
        }
        return null;
    }
    public static JSONObject getJsonObject(String key, JSONObject obj) {
        if (TextUtils.isEmpty(key) || obj == null || obj.isNull(key)) {
            return null;
        }
        try {
            return obj.getJSONObject(key);
        } catch (JSONException e) {
        }
        return null;
    }
    /**
     * A missing key, JSON null and an unreadable value all give false, so a false result cannot
     * tell absent from an explicit false.
     */
    public static Boolean getBoolean(String key, JSONObject obj){
        if (TextUtils.isEmpty(key) || obj == null || obj.isNull(key)) {
            return false;
        }
        try {
            return obj.getBoolean(key);
        } catch (JSONException e) {
        }
        return false;
    }


    /**
     * Returns null only for an empty key, null object or absent value. A non-array value or a
     * failing element prints the exception and returns the elements gathered so far, possibly an
     * empty list.
     */
    public static List<String> getStringList(String key, JSONObject obj) {
        if (TextUtils.isEmpty(key) || obj == null || obj.isNull(key)) {
            return null;
        }
        List<String> list = new ArrayList<>();
        try {
            JSONArray array = obj.getJSONArray(key);
            for(int i = 0; i < array.length(); i++){
                list.add(array.getString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

}
