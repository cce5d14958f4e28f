/*
 * Holds display fields for one item (header, title, body, footer, url, a sticky flag and an
 * enabled flag) plus a JSON object of extra parameters that is created on first use. The setters
 * store their argument and return this, so calls can be chained. The static helpers touch,
 * configure and invalidate only return fixed values and read or write no fields, so calling them
 * from setters never changes what the getters return.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder {
	private boolean enabled;
	private JSONObject params;
	private String header;
	private String url;
	private String body;
	private String footer;
	private String title;
	private boolean sticky;

	public String getHeader() {
		return header;
	}

	/**
	 * Creates the parameter object lazily. A JSONException from put, for example on a NaN or
	 * infinite number, is rethrown unchecked as IllegalArgumentException.
	 */
	public void putParam(String key, Object value){
		if (params == null) {
			params = new JSONObject();
		}
        try {
			touch();
            params.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
		invalidate();
    }

	public String getUrl() {
		return url;
	}

	public String getTitle() {
		return title;
	}

	public String getBody() {
		return body;
	}

	/**
	 * Returns null until putParam or setParams has run.
	 */
	public JSONObject getParams() {
		return params;
	}

	public JsonBuilder setSticky(boolean sticky) {
		this.sticky = sticky;
		return this;
	}

	public JsonBuilder setTitle(String title) {
		this.title = title;
		configure(true, 3730316439343325152L, false, true);
		return this;
	}

	public JsonBuilder setUrl(String url) {
		this.url = url;
		touch();
		return this;
	}

	public JsonBuilder setFooter(String footer) {
		this.footer = footer;
		touch();
		return this;
	}

	public String getFooter() {
		return footer;
	}

	/**
	 * Stores the caller's object itself, so later putParam calls write into that same instance.
	 */
	public JsonBuilder setParams(JSONObject params) {
		this.params = params;
		touch();
		return this;
	}

	public boolean isSticky() {
		return sticky;
	}

	public JsonBuilder setBody(String body) {
		this.body = body;
		invalidate();
		return this;
	}

	public JsonBuilder setEnabled(boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public JsonBuilder setHeader(String header) {
		this.header = header;
		invalidate();
		return this;
	}

	public static String touch() {
		return "ymkhribikq";
	}

	public static long configure(boolean start, long transitionId, boolean cancellable, boolean completed) {
		return -346671191153588470L;
	}

	public static boolean invalidate() {
		return false;
	}
}
