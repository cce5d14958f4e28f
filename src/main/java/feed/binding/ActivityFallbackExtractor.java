package feed.binding;

/** A feed-ad callback that is told when the fallback (no-ad) area is tapped. */
public interface ActivityFallbackExtractor {
    void onFallbackClick();
}
