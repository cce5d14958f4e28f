package app.ad.djx;

import com.bytedance.sdk.djx.IDJXPrivacyController;

import org.json.JSONObject;

/** The drama SDK's privacy controller made from the privacy part of the content config (DjxSdkManager.applySdkInfo). */
public class PrivacyController extends IDJXPrivacyController {
    private final JSONObject settings;

    public PrivacyController(JSONObject settings) {
        this.settings = settings;
    }
}
