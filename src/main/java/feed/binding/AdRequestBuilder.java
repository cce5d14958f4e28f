package feed.binding;

import android.view.ViewGroup;

/** One ad request of AdDisplayHelper: the code, the container, how it loads, and one retry. */
public class AdRequestBuilder {
    private String adCode;
    private ViewGroup container;
    private boolean vertical = true;
    private boolean preload;
    private boolean silent;
    private boolean clearContainer;
    private boolean retry;
    private int adType;
    private int orientation;
    private boolean skippable = true;

    public AdRequestBuilder withAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public AdRequestBuilder withContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    /** The names the feed widget (ad.feed.FeedAdView) builds its request with. */
    public AdRequestBuilder setAdCode(String adCode) {
        return withAdCode(adCode);
    }

    public AdRequestBuilder setContainer(ViewGroup container) {
        return withContainer(container);
    }

    /** Show a cached banner when there is one. */
    public AdRequestBuilder setAutoCache(boolean autoCache) {
        return setPreload(autoCache);
    }

    /** Load once more when the first load fails. */
    public AdRequestBuilder setAutoBackup(boolean autoBackup) {
        return setRetry(autoBackup);
    }

    /** The names the check-in screens build their video request with. */
    public AdRequestBuilder setCodeId(String codeId) {
        return withAdCode(codeId);
    }

    public AdRequestBuilder setSlotId(String slotId) {
        return withAdCode(slotId);
    }

    /** A video without its loading cover loads silently. */
    public AdRequestBuilder setShowLoading(boolean showLoading) {
        return setSilent(!showLoading);
    }

    /** Whether the user may skip the video. */
    public AdRequestBuilder setSkippable(boolean skippable) {
        this.skippable = skippable;
        return this;
    }

    public AdRequestBuilder setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public AdRequestBuilder setPreload(boolean preload) {
        this.preload = preload;
        return this;
    }

    public AdRequestBuilder setSilent(boolean silent) {
        this.silent = silent;
        return this;
    }

    public AdRequestBuilder setClearContainer(boolean clearContainer) {
        this.clearContainer = clearContainer;
        return this;
    }

    /** Whether a failed load is tried once more. */
    public AdRequestBuilder setRetry(boolean retry) {
        this.retry = retry;
        return this;
    }

    public AdRequestBuilder setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public AdRequestBuilder setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public String getAdCode() {
        return adCode;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public boolean isVertical() {
        return vertical;
    }

    public boolean isPreload() {
        return preload;
    }

    public boolean isSilent() {
        return silent;
    }

    public boolean shouldClearContainer() {
        return clearContainer;
    }

    public boolean canRetry() {
        return retry;
    }

    public void markRetried() {
        retry = false;
    }

    /** A retry after an error: the request loads afresh, once. */
    public void resetParams(String adCode, ViewGroup container) {
        if (adCode != null) {
            this.adCode = adCode;
        }
        if (container != null) {
            this.container = container;
        }
        preload = false;
        retry = false;
    }

    public int getAdType() {
        return adType;
    }

    public int getOrientation() {
        return orientation;
    }
}
