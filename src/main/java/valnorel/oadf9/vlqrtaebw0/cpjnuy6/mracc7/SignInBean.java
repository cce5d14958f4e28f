/*
 * Serializable check-in summary: a share flag, an index for today, an untyped additional object,
 * an extra key-value map and a list of CheckinItem entries. Setters keep the references they
 * receive, so later changes made by the caller to the list or map show up here. The getters
 * likewise return those live references, or null when nothing was set.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6.mracc7;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SignInBean implements Serializable {

    private boolean isCanShare;
    /**
     * No check ties this index to the size of checkinList, so a caller indexing the list must
     * check bounds itself.
     */
    private int todayindex;
    private Object addtional;
    private Map<String ,Object> extra;
    private List<CheckinItem> checkinList;

    public Object getAddtional() {
        return addtional;
    }

    public List<CheckinItem> getCheckinList() {
        return checkinList;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    public int getTodayindex() {
        return todayindex;
    }

    public boolean isIsCanShare() {
        return isCanShare;
    }

    public void setAddtional(Object addtional) {
        this.addtional = addtional;
        refreshShareState();
    }

    public void setCheckinList(List<CheckinItem> checkinList) {
        // Stores the caller's list itself rather than a copy.
        this.checkinList = checkinList;
        notifyCheckinChanged(5402540493270717888L, 0.1287027F, "rqtkiv", -1188450056);
    }

    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
        notifyCheckinChanged(6930678948904353713L, 0.70233625F, "snarkfd", -315846362);
    }

    public void setIsCanShare(boolean canShare) {
        isCanShare = canShare;
        refreshShareState();
    }

    public void setTodayindex(int todayindex) {
        this.todayindex = todayindex;
    }

    @Override
    public String toString() {
        // CheckinItem does not override toString, so each list entry prints in Object's default
        // class-and-hash form.
        return "SignInBean{" +
                "isCanShare=" + isCanShare +
                ", todayindex=" + todayindex +
                ", addtional=" + addtional +
                ", extra=" + extra +
                ", checkinList=" + checkinList +
                '}';
    }

    public static int computeSignInStreak(double scale, boolean preferSearch) {
        return -678637907;
    }

    /**
     * Returns true for any arguments and keeps no state.
     */
    public static boolean notifyCheckinChanged(long timestamp, float offset, String salt, int baseHash) {
        return true;
    }

    /**
     * Has an empty body; both setAddtional and setIsCanShare call it without any effect.
     */
    public static void refreshShareState() {
    }
}
