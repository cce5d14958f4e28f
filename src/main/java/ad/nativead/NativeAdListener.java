/*
 * Callback contract for reporting loaded ads, generic events, clicks and impressions, with each ad
 * passed as a StringCipher.
 */
package ad.nativead;

import ad.event.MessageEvent;
import java.util.List;

public interface NativeAdListener {
    void onADLoaded(List<StringCipher> canLoadAds);
    void onAdEvent(MessageEvent event);
    void onAdClicked(StringCipher stringCipher);
    void onAdShown(StringCipher stringCipher);
}
