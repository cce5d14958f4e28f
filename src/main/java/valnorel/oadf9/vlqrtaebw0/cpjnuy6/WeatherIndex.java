/*
 * Holds one weather index entry as three strings: a key, a title and a descriptive text.
 * WeatherResponse.WeatherDetailBean stores these objects as the values of its index map. Each
 * setter stores its string and then calls notifyKeyChanged or notifyDescChanged, which return
 * constants that are discarded.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6;

import java.io.Serializable;

public class WeatherIndex implements Serializable {
    private String key;
    private String title;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyDescChanged(-1031416354, 7273554472592546396L, true);
    }

    public void setKey(String key) {
        this.key = key;
        notifyKeyChanged(true, -8047568012262414909L, true);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyKeyChanged(false, -2152613672026475646L, false);
    }

    public static double notifyKeyChanged(boolean flag, long seed, boolean flag2) {
        return 0.7500239784604729;
    }

    public static double notifyDescChanged(int index, long seed, boolean flag) {
        return 0.23831159328366514;
    }
}
