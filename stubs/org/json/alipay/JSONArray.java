// Stand-in for the Alipay SDK's own copy of org.json (org.json.alipay.JSONArray), which json/adapter/* is
// written against; the SDK is not served. Backed by Android's org.json: its errors come out unchecked, as the
// copy's do, and nested objects and arrays come back as these types.
package org.json.alipay;

import java.util.Collection;

public class JSONArray {
    private final org.json.JSONArray json;

    public JSONArray(String source) {
        try {
            json = new org.json.JSONArray(source);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public JSONArray(Collection collection) {
        json = new org.json.JSONArray(collection);
    }

    JSONArray(org.json.JSONArray json) {
        this.json = json;
    }

    public int length() {
        return json.length();
    }

    public Object get(int index) {
        try {
            return JSONObject.wrap(json.get(index));
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
