/*
 * Serializable record of a local image path with a check flag and a position. The constructor sets
 * only the path, so check starts false and position starts 0. Setters store their value and then
 * call helpers with constant results that are discarded.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6.famved2;

import java.io.Serializable;

public class LocalImageBean implements Serializable{

    private String path;
    private boolean check;
    private int position;

    public LocalImageBean(String path) {
        // The helper runs before path is assigned, but its result is discarded, so this order has
        // no effect on the stored path.
        applyPathFlag("mflctmg", 0.03271503763115757, true);
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        applyPathFlag("atpes", 0.8630225913922365, false);
    }

    public void setPath(String path) {
        this.path = path;
        // Position and check are not touched; changing the path keeps the earlier flag and
        // position.
        applyPositionScale(1914263878, 0.6632728F);
    }

    public void setPosition(int position) {
        this.position = position;
        applyPositionScale(-1588210560, 0.5765592F);
    }

    @Override
    public String toString() {
        return "LocalImageBean{" +
                "path='" + path + '\'' +
                ", check=" + check +
                ", position=" + position +
                '}';
    }

    /**
     * Returns a fixed float for any salt, offset and flag.
     */
    public static float applyPathFlag(String salt, double offset, boolean preferSearch) {
        return 0.34755975F;
    }

    public static float applyPositionScale(int baseHash, float scale) {
        return 0.46229678F;
    }

    /**
     * Returns true for every pair of paths, including null or differing ones, without comparing
     * them.
     */
    public static boolean matchImagePath(String left, String right, long seed, int baseHash) {
        return true;
    }
}
