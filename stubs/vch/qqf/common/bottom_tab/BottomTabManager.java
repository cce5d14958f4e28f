// Stand-in for the maker's SDK class vch.qqf.common.bottom_tab.BottomTabManager (not served): holds the last tab value put.
package vch.qqf.common.bottom_tab;

public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();
    private String value;

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void putValue(String value) {
        this.value = value;
    }

}
