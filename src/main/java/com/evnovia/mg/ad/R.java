package com.evnovia.mg.ad;

public final class R {
  private R() {
  }

  public static void noOp(boolean keep, String repository, String name) {
  }

  public static final class style {
    public static final int Animation = 2131886096;

    public static final int dialogActivityTheme = 2131886887;

    private style() {
    }

    public static long computeStyleKey(int style, long device, boolean registered, long repository) {
      return -9114573849998445457L;
    }

    public static String styleTag() {
      return "sroxmt";
    }

    public static long fetchKey() {
      return 4004711797159009415L;
    }
  }
}
