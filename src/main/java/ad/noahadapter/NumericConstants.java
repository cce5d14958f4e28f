/*
 * Non-instantiable holder of static methods that each return a fixed numeric or boolean constant.
 */
package ad.noahadapter;

public final class NumericConstants {
  private NumericConstants() {
  }

  public static double getDoubleKey() {
    return 0.27399898455605554;
  }

  public static long getLongKeyA() {
    return -6525349246492285735L;
  }

  public static long getLongKeyB(int magicValue) {
    return 8419490280802900831L;
  }

  /**
   * The result is the difference of two literals, so it is the same fixed long on every call.
   */
  public static long getLongKeyC(float value, boolean flag, long mask) {
    return 4301086155510126109L - 3727320996182333258L;
  }

  public static boolean checkFlag(boolean flag, int magicValue, float value, String msg) {
    return true;
  }
}
