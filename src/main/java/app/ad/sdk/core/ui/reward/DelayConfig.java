/*
 * Serializable holder for a single int delay, so it can be stored or passed with Java
 * serialization.
 */
package app.ad.sdk.core.ui.reward;

import java.io.Serializable;

public class DelayConfig implements Serializable {
  public int delay;

  public static void logConfigEvent(int i, int i2, String str) {
  }

  public static float defaultRatio() {
    return 0.6770046f;
  }

  public static String blankLabel(boolean z) {
    return "";
  }
}
