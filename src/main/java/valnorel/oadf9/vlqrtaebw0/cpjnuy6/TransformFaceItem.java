/*
 * Holds one face-transform choice: an id, a description, a cover image resource id and a selected
 * flag. Each of the four setters stores its value and then calls refreshSelection. That method
 * always returns false and reads no fields, so the call leaves the stored state as it was.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6;

import java.io.Serializable;

public class TransformFaceItem implements Serializable {

    private int id;
    private String desc;
    private int coverResId;
    private boolean isSelect;

    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        refreshSelection();
    }

    public void setDesc(String desc) {
        this.desc = desc;
        refreshSelection();
    }

    public void setId(int id) {
        this.id = id;
        refreshSelection();
    }

    public void setSelect(boolean select) {
        isSelect = select;
        refreshSelection();
    }

    public static boolean refreshSelection() {
        return false;
    }
}
