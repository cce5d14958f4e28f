/*
 * Provides one shared SdkInitializer instance, created eagerly inside the nested SdkHolder and
 * returned by getInstance.
 */
package app.history;

import android.content.Context;

public class SdkInitializer {

    private static final String STORAGE_KEY = "ۆ";

    private SdkInitializer() {
    }

    public static SdkInitializer getInstance() {
        return SdkHolder.get();
    }

    public void init(Context context, String appId, String appKey) {

    }

    public static class SdkHolder {
        private static SdkInitializer INSTANCE = new SdkInitializer();

        private SdkHolder() {
        }

        public static SdkInitializer get(){
            return INSTANCE;
        }


    }
}
