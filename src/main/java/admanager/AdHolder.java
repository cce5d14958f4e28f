package admanager;

import android.app.Activity;

import web.UrlBuilder;

/** What the round red-packet lib asks of the app after the SDK start (sdk.AdManager2): open a page, the reward id. */
public interface AdHolder {
    void show(Activity activity, UrlBuilder page);

    String getRewardId();
}
