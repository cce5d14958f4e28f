/*
 * Bundles a list of TransformFaceItem with the index of the current item. The setters store the
 * position and the list reference as given, so currentPosition is never checked against the list
 * size. A List.get with an out-of-range stored position, such as -1 or the list size, throws
 * IndexOutOfBoundsException.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6;

import java.io.Serializable;
import java.util.List;

public class TransformFaceSelectData implements Serializable {

    private int currentPosition;
    private List<TransformFaceItem> transformFaceSelectItemBeanList;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public List<TransformFaceItem> getTransformFaceSelectItemBeanList() {
        return transformFaceSelectItemBeanList;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setTransformFaceSelectItemBeanList(List<TransformFaceItem> transformFaceSelectItemBeanList) {
        this.transformFaceSelectItemBeanList = transformFaceSelectItemBeanList;
    }

    /**
     * Returns a constant; start, end and seed are not used to compute it.
     */
    public static double calcScrollRatio(boolean flag, float start, float end, long seed) {
        return 0.6257001436196292;
    }

    public static long computePageOffset(int count, boolean isAnim) {
        return 5788019115614006585L;
    }
}
