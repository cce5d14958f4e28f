// Stand-in for the vivo ad SDK (these vivo classes are called under obfuscated names): media SDK entry (init).
package media;

import android.app.Application;

import sdkconfig.MessageEvent;

public class MediaSdk {
    private static final MediaSdk INSTANCE = new MediaSdk();
    private MessageEvent config;

    public static MediaSdk getInstance() {
        return INSTANCE;
    }

    public void load(Application application, MessageEvent config, AdLoadListener listener) {
        this.config = config;
        if (listener != null) {
            listener.onLoaded();
        }
    }
}
