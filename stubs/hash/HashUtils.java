// Stand-in for the vivo ad SDK's ad-load result (not served; the vivo GDT glue still left out,
// app/ad/nativead/NativeAdLoader and app/ad/feed/FeedNativeAd, builds it as adcore/app.ad.report
// HashUtils). Its only user in the build, app.ui.listener2.ResultCallback, passes it on and reads
// no member of it.
package hash;

public class HashUtils {
}
