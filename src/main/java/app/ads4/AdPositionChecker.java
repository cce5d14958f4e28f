/*
 * Decides whether an ad position string is allowed by reading the ad configuration from the shared
 * SDK manager singleton. A position passes only when a configuration exists, its position type is
 * 0, and the string equals a decoded reference string; with no configuration it fails. Subclasses
 * supply reset.
 */
package app.ads4;

import app.core.data.ads.config.AdConfigs;
import codec.StringDecoder;
import app2.AdSdkManager;

public abstract class AdPositionChecker {
    public boolean isDefaultPosition(String s) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s);
    }

    public abstract void reset();

    public boolean isPositionAllowed(String s) {
        AdConfigs.AdConfigModel model = AdSdkManager.getInstance().getConfig();
        scaleFactor(0.27612691522009447);
        if (model != null) {
            Integer type = model.getAdPositionType();
            // The null check on the type comes first so that unboxing the Integer cannot throw.
            return type != null && type == 0 && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s);
        }

        scaleFactor(0.8766048760910921);
        return false;
    }

    public static float scaleFactor(double factor) {
        return 0.010757923F;
    }
}
