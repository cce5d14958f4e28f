/*
 * Collects, through chained setters, a page address, the screen class meant to show it and its
 * display options, then returns only the options as a JSON string from toString(). The address and
 * the class never appear in that JSON. Each setter stores its value and returns this, so calls
 * chain. appendPath and appendQuery grow url in place, and the two build methods each set one
 * field and return an address.
 */
package web;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A page to open in the web screen: its url, the screen class that shows it, and the page
 * config (title bar, title, title colour, menu) that toString() gives as JSON.
 */
public class UrlBuilder {
    private String url;
    /**
     * Only setFlag and build(boolean) write this field, and only toString() reads it, under the
     * key "flag".
     */
    private boolean flag;
    private Class<?> activityClass;
    /**
     * showTitleBar, showMenu, navigable and sharable start true; titleColor and title stay null
     * until set.
     */
    private boolean showTitleBar = true;
    private String titleColor;
    private boolean showMenu = true;
    private String title;
    private boolean navigable = true;
    private boolean sharable = true;

    public UrlBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public UrlBuilder setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public UrlBuilder setActivityClass(Class<?> activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    public Class<?> getActivityClass() {
        return activityClass;
    }

    public UrlBuilder setShowTitleBar(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
        return this;
    }

    public UrlBuilder setTitleColor(String titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public UrlBuilder setShowMenu(boolean showMenu) {
        this.showMenu = showMenu;
        return this;
    }

    public UrlBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    /**
     * setTargetClass/getTargetClass and setActivityClass/getActivityClass share the one
     * activityClass field, so either pair sees a value set through the other.
     */
    public UrlBuilder setTargetClass(Class<?> targetClass) {
        return setActivityClass(targetClass);
    }

    public Class<?> getTargetClass() {
        return activityClass;
    }

    public UrlBuilder setNavigable(boolean navigable) {
        this.navigable = navigable;
        return this;
    }

    public UrlBuilder setSharable(boolean sharable) {
        this.sharable = sharable;
        return this;
    }

    public UrlBuilder appendPath(String path) {
        // Nothing is inserted between the parts: url "a.com" plus path "/x" gives "a.com/x". A
        // null url simply becomes the path.
        url = url == null ? path : url + path;
        return this;
    }

    public UrlBuilder appendQuery(String query) {
        if (query != null && !query.isEmpty()) {
            // The separator depends on whether url already contains "?": "a.com" with "p=1" gives
            // "a.com?p=1", then "q=2" gives "a.com?p=1&q=2". A null url with "p=1" gives "?p=1". A
            // null or empty query leaves url untouched.
            url = (url == null ? "" : url) + (url != null && url.contains("?") ? "&" : "?") + query;
        }
        return this;
    }

    public UrlBuilder wrap(String url) {
        return setUrl(url);
    }

    /**
     * Stores the argument as url and returns the argument itself, not anything derived from
     * earlier appends.
     */
    public String build(String url) {
        setUrl(url);
        return url;
    }

    /**
     * Sets only flag; the url returned is whatever the earlier calls left, possibly null.
     */
    public String build(boolean flag) {
        this.flag = flag;
        return url;
    }

    @Override
    public String toString() {
        // org.json's put with a null value removes the key, so an unset title or titleColor is
        // absent from the output rather than written as null.
        JSONObject config = new JSONObject();
        try {
            config.put("showTitleBar", showTitleBar);
            config.put("titleColor", titleColor);
            config.put("showMenu", showMenu);
            config.put("title", title);
            config.put("flag", flag);
            config.put("navigable", navigable);
            config.put("sharable", sharable);
        } catch (JSONException e) {
            // Any failure returns an empty object rather than the keys put so far.
            return "{}";
        }
        return config.toString();
    }
}
