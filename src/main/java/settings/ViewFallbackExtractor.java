package settings;

import org.json.JSONObject;

/**
 * The web page settings of the app config: whether mixed (http in https) content is allowed, and
 * the raw settings object the web screens read their flags from.
 */
public class ViewFallbackExtractor {
    private final JSONObject configJson;
    private final boolean mixedContentAllowed;

    public ViewFallbackExtractor(JSONObject configJson, boolean mixedContentAllowed) {
        this.configJson = configJson;
        this.mixedContentAllowed = mixedContentAllowed;
    }

    public JSONObject getConfigJson() {
        return configJson;
    }

    public boolean isMixedContentAllowed() {
        return mixedContentAllowed;
    }
}
