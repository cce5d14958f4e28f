// Stand-in for the maker's SDK class vch.qqf.common.loader.QfqAdLoader (not served): only its callback types are used.
package vch.qqf.common.loader;

public interface QfqAdLoader {
    interface QfqSplashGoCallback {
        void onError();

        void onAdShow(String codeId, String extra);

        void onClose();

        void onClick();
    }

    interface QfqFeedCallback {
        void onAdError(int code, String message);

        void onAdShow();
    }

    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T ad);

        void onDislike();
    }

    interface QfqCpuAdCallback {
        void onAdError(int code, String message);

        void onAdShow();
    }

    interface QfqVideoCallback {
    }
}
