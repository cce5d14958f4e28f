// Stand-in for the vivo ad SDK (these vivo classes are called under obfuscated names): media SDK init listener.
package media;

import sdkerror.ViewFallbackExtractor;

public interface AdLoadListener {
    void onLoaded();

    void onError(ViewFallbackExtractor error);
}
