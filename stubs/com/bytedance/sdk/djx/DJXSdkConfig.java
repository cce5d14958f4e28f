// Stand-in for the ByteDance short-drama content SDK (DJX): DJXSdkConfig and its builder.
package com.bytedance.sdk.djx;

public class DJXSdkConfig {
    private boolean newUser;
    private boolean debug;
    private IDJXPrivacyController privacyController;
    private IDJXToastController toastController;
    private IDJXRouter router;
    private ArticleDetailListTextStyle fontStyle;

    public IDJXPrivacyController getPrivacyController() {
        return privacyController;
    }

    public void setPrivacyController(IDJXPrivacyController controller) {
        privacyController = controller;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }

    public IDJXRouter getRouter() {
        return router;
    }

    public enum ArticleDetailListTextStyle {
        FONT_NORMAL, FONT_XL
    }

    public static class Builder {
        private final DJXSdkConfig config = new DJXSdkConfig();

        public Builder newUser(boolean newUser) {
            config.newUser = newUser;
            return this;
        }

        public Builder privacyController(IDJXPrivacyController controller) {
            config.privacyController = controller;
            return this;
        }

        public Builder toastController(IDJXToastController controller) {
            config.toastController = controller;
            return this;
        }

        public Builder router(IDJXRouter router) {
            config.router = router;
            return this;
        }

        public Builder fontStyle(ArticleDetailListTextStyle style) {
            config.fontStyle = style;
            return this;
        }

        public DJXSdkConfig build() {
            return config;
        }
    }
}
