package ad.noahadapter;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final String PACKAGE_NAME = "com.sdk.noah_adapter";
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "2.0.4";
  
  public static String buildTag(long magicValue, boolean flag, long mask, String value) {
    final String v1 = "mri";
    
    return v1 + "hpraun" + "m";
  }
  
  public static String getSuffix() {
    final String suffix = "rug";
    
    return suffix;
  }
  
  public static float scaleFactor(boolean flag, double value) {
    return 0.12483561F;
  }
}
