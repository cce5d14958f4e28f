/*
 * Wraps a list of CityItem results as a serializable response. setResult keeps the list reference
 * it is given without copying it, then calls notifyResultChanged, whose constant return is
 * discarded.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6;

import java.io.Serializable;
import java.util.List;

public class CityResponse implements Serializable {


    private List<CityItem> result;

    public List<CityItem> getResult() {
        return result;
    }

    public void setResult(List<CityItem> result) {
        this.result = result;
        notifyResultChanged(false, 0.11378045054558139, 0.5083945F);
    }

    @Override
    public String toString() {
        // Leaves list formatting to the List's own toString, which prints each CityItem through
        // its toString; a null list prints as result=null.
        return "CityBean{" +
                "result=" + result +
                '}';
    }

    public static void initDefaults() {}

    public static long notifyResultChanged(boolean flag, double value, float scale) {
        return -6500334678815531114L;
    }

    public static boolean isEnabled(int code, int level, long seed) {
        return false;
    }

    public static int getVersionCode() {
        return -1764007511;
    }
}
