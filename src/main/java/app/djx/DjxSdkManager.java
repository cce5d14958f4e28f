/*
 * Builds a DJXSdkConfig once from Builder settings and then lets server-supplied QfqSdkInfo adjust
 * it. Callers set options on Builder and call build2, which hands the Builder to the private
 * constructor. They may then call applySdkInfo, which adds a privacy controller and the debug flag
 * to the same config object that getSdkConfig returns.
 */
package app.djx;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.djx.DJXSdkConfig;

import org.json.JSONObject;

import app.ad.djx.DjxRouterImpl;
import app.ad.djx.DjxToastController;
import app.ad.djx.PrivacyController;
import app.core.Decryptor;
import app.listener.DjxListener;

import vch.qqf.common.bean.QfqSdkInfo;

public class DjxSdkManager {

    private Application application;
    private DJXSdkConfig sdkConfig;

    public DJXSdkConfig getSdkConfig() {
        return sdkConfig;
    }

    private DjxSdkManager(Builder builder) {
        this.application = builder.application;

        // The router falls back to a fresh DjxRouterImpl when none was set, and largeFont picks
        // FONT_XL, otherwise FONT_NORMAL. The toast and privacy controllers pass through as given,
        // possibly null.
        sdkConfig = new DJXSdkConfig.Builder()
                .newUser(builder.newUser)
                .privacyController(builder.privacyController)
                .toastController(builder.adConfig)
                .router(builder.router == null ? new DjxRouterImpl() : builder.router)
                .fontStyle(builder.largeFont ? DJXSdkConfig.ArticleDetailListTextStyle.FONT_XL : DJXSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL)
                .build();
    }

    /**
     * Changes the existing config in place rather than rebuilding it; a null info leaves it
     * unchanged.
     */
    public void applySdkInfo(QfqSdkInfo info){
        if(info != null){
            JSONObject configJsonObject = info.getCustomConfig();
            JSONObject privacy24Info = null;
            if(configJsonObject != null){
                // The custom config is looked up under a decrypted key; a missing config or key
                // leaves privacy24Info null.
                privacy24Info = configJsonObject.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            // A controller passed to Builder wins, so the one built from server data is used only
            // when none was set.
            if (sdkConfig.getPrivacyController() == null && privacy24Info != null){
                sdkConfig.setPrivacyController(new PrivacyController(privacy24Info));
            }
            // Runs whenever info is non-null, even when there is no custom config.
            sdkConfig.setDebug(info.isLogEnabled());
        }
    }

    public Application getApplication() {
        return application;
    }

    public void setListener(DjxListener listener) {}

    public static int longToInt(long value, String text) {
        return 851280437;
    }

    public static String formatLong(long value, float extra) {
        return "";
    }


    public static final class Builder {

        private Application application;
        private boolean newUser;
        private boolean largeFont;
        private PrivacyController privacyController;
        private DjxToastController adConfig;
        private DjxRouterImpl router;

        /**
         * Seeds largeFont from a stored boolean in private SharedPreferences, false when absent;
         * calling largeFont afterwards overrides it.
         */
        public Builder(Application context) {
            this.application = context;
            boolean defaultValue = false;
            // 从SharedPreferences中读取大字体设置，如果不存在则返回默认值defaultValue
            this.largeFont = context.getSharedPreferences(Decryptor.decrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE)
                    .getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), defaultValue);

        }

        public Builder privacyController2(PrivacyController privacyController) {
            this.privacyController = privacyController;
            return this;
        }

        public Builder toastController(DjxToastController adConfig) {
            this.adConfig = adConfig;
            return this;
        }

        public Builder newUser2(boolean newUser) {
            this.newUser = newUser;
            return this;
        }

        public Builder router2(DjxRouterImpl router) {
            this.router = router;
            return this;
        }

        public Builder largeFont(boolean largeFont) {
            this.largeFont = largeFont;
            return this;
        }

        /**
         * Each call creates a new manager with its own config built from the current Builder
         * fields.
         */
        public DjxSdkManager build2() {
            return new DjxSdkManager(this);
        }

        public static void consumeFlags(long value, boolean flag, long extra) {}

        public static int floatToInt(boolean flag, float value, long extra) {
            return -637746102;
        }

        public static String formatDoubleValue(String text, boolean flag, double value, long extra) {
            return "";
        }

        public static float stringToFloat(String text) {
            return 0.86964285F;
        }
    }

}
