// Stand-in for the Alipay SDK's own copy of org.json (org.json.alipay.JSONObject), which json/adapter/* is
// written against; the SDK is not served. Backed by Android's org.json: its errors come out unchecked, as the
// copy's do, and nested objects and arrays come back as these types.
package org.json.alipay;

import java.util.Iterator;
import java.util.Map;

public class JSONObject {
    private final org.json.JSONObject json;

    public JSONObject(String source) {
        try {
            json = new org.json.JSONObject(source);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public JSONObject(Map map) {
        json = new org.json.JSONObject(map);
    }

    JSONObject(org.json.JSONObject json) {
        this.json = json;
    }

    public static String quote(String string) {
        return org.json.JSONObject.quote(string);
    }

    public boolean has(String key) {
        return json.has(key);
    }

    public Object get(String key) {
        try {
            return wrap(json.get(key));
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public Iterator<String> keys() {
        return json.keys();
    }

    @Override
    public String toString() {
        return json.toString();
    }

    static Object wrap(Object value) {
        if (value instanceof org.json.JSONObject) {
            return new JSONObject((org.json.JSONObject) value);
        }
        if (value instanceof org.json.JSONArray) {
            return new JSONArray((org.json.JSONArray) value);
        }
        return value;
    }
}
