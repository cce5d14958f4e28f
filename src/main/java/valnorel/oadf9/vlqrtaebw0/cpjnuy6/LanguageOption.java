/*
 * Holds one selectable language as an int type, a short code in value and a selection flag;
 * getCNName turns the code into a Chinese display label.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6;

import android.text.TextUtils;

import java.io.Serializable;

public class LanguageOption implements Serializable {
    private int type;
    private String value;
    private boolean isSelect;

    /**
     * Returns an empty string for a null or empty code, because switching on a null String would
     * throw NullPointerException. Otherwise it maps the code, so "FRE" gives the French label,
     * while "CHN_ENG" and any unlisted code such as "XYZ" fall through to the default label.
     */
    public String getCNName() {
        if (TextUtils.isEmpty(value))
            return "";
        switch (value) {
            case "SPA":
                return "西班牙语";
            case "FRE":
                return "法语";
            case "ENG":
                return "英文";
            case "JAP":
                return "日语";
            case "KOR":
                return "韩语";
            case "POR":
                return "葡萄牙语";
            case "GER":
                return "德语";
            case "ITA":
                return "意大利语";
            case "RUS":
                return "俄语";
            case "CHN_ENG":
            default:
                return "默认";
        }

    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(int type) { this.type = type; }

    public void setValue(String value) {
        this.value = value;
    }
}
