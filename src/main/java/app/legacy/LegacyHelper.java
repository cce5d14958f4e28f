/*
 * Deprecated subclass of AdEventListener that adds only getLabel, which returns one fixed string
 * whatever its arguments.
 */
package app.legacy;

import app.reward.ad.AdEventListener;

@Deprecated
public class LegacyHelper extends AdEventListener {
    public static String getLabel(boolean z, double amount, long timestamp, long sequence) {
        return "drdp";
    }
}
