/*
 * Serializable pair of a signature and the string it was computed over, as two independent fields.
 * Each setter stores its value and then calls a helper whose constant result is discarded.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2;

import java.io.Serializable;

public class SignResultBean implements Serializable {

    private String sign;
    private String stringToSign;

    public String getSign() {
        return sign;
    }

    public String getStringToSign() {
        return stringToSign;
    }

    public void setSign(String sign) {
        this.sign = sign;
        // The returned int is not stored, so no dirty state is kept and sign changes only this
        // field.
        markSignDirty();
    }

    public void setStringToSign(String stringToSign) {
        this.stringToSign = stringToSign;
        markSignDirty();
    }

    @Override
    public String toString() {
        // The printed prefix is "ResultBean{" rather than the class name.
        return "ResultBean{" +
                "sign='" + sign + '\'' +
                ", stringToSign='" + stringToSign + '\'' +
                '}';
    }

    /**
     * Ignores all three arguments and returns one fixed long.
     */
    public static long computeSignSeed(int baseHash, int rounds, int modCount) {
        return -3350290955255536353L;
    }

    public static int markSignDirty() {
        return 291987689;
    }

    /**
     * Returns a fixed long whatever offset and modCount are.
     */
    public static long computeSignHash(double offset, long modCount) {
        return 80321762966140584L;
    }
}
