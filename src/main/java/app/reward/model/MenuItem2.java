/*
 * Plain holder for one menu entry's text, icon, numeric action and ActionSetting.
 */
package app.reward.model;

public class MenuItem2 {
    public int id;
    public String title;
    public String subtitle;
    public String desc;
    public String icon;
    public ActionSetting actionSetting;
    public int action;

    public static void resetMenuItem() {
    }

}
