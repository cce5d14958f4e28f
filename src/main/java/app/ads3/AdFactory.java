package app.ads3;

/** The user-session side of the ad SDK ({@code AdSdk.getProviderConfig()}). */
public interface AdFactory {
    boolean hasUser();

    boolean isRefreshing(boolean force);

    void refreshSession();
}
