package remote;

import android.content.Context;

import app2.AdSdkManager;

/** Gives screens a handle to refresh the remote ad configuration. */
public class ConfigCenter {
    private static final ConfigCenter INSTANCE = new ConfigCenter();

    public static ConfigCenter getInstance() {
        return INSTANCE;
    }

    public ConfigLoader getConfigLoader(Context context) {
        return new ConfigLoader();
    }

    public static class ConfigLoader {
        private boolean scheduled;

        /** Marks that a refresh is due (the caller posts {@link #fetch()}). */
        public void schedule() {
            scheduled = true;
        }

        public boolean isScheduled() {
            return scheduled;
        }

        /** Asks the ad server for the ad configuration again. */
        public void fetch() {
            scheduled = false;
            AdSdkManager manager = AdSdkManager.getInstance();
            manager.uploadDeviceInfo(manager.getTrackerExt());
        }
    }
}
