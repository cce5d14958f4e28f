// Stand-in for the maker's QFQ loader (vch.qqf.common.loader, not served): the video-result handlers
// that app.ad.callback.QfqVideoCallbackAdapterA/B/C forward a video ad's result to. What each does
// with its QfqVideoCallback is not in the tree, and QfqAdLoader.QfqVideoCallback has no member that
// anything calls, so there is nothing here to hand the result to.
package app.qfq.loader;

import vch.qqf.common.loader.QfqAdLoader;

public final class VideoResponseHelper {
    private VideoResponseHelper() {
    }

    public static void handleResponseA(QfqAdLoader.QfqVideoCallback callback, boolean success, String message) {
    }

    public static void handleResponseB(QfqAdLoader.QfqVideoCallback callback, boolean success, String message) {
    }

    public static void handleResponseC(QfqAdLoader.QfqVideoCallback callback, boolean success, String message) {
    }
}
