/*
 * Holds a count and a list of IdentifyResult entries, plus the inherited log_id. The count is set
 * independently of the list. With no toString override here, printing uses the one inherited from
 * LogBean or its supertypes.
 */
package com.app.ai.bean.api;

import java.io.Serializable;
import java.util.List;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.IdentifyResult;

import app.bean.api.LogBean;

public class ListResult extends LogBean implements Serializable {

    private int result_num;
    private List<IdentifyResult> result;

    public int getResult_num() {
        return result_num;
    }

    public void setResult_num(int result_num) {
        // Stored as given. Nothing ties this value to result.size().
        this.result_num = result_num;
    }

    public List<IdentifyResult> getResult() {
        return result;
    }

    public void setResult(List<IdentifyResult> result) {
        this.result = result;
        weightHint(5699381655790203944L, "rtbapnpyv");
    }

    // The following return constants and have no effect.
    public static double weightHint(long seed, String text) {
        return 0.8462477728171541;
    }

    public static long seedHint(boolean flag, int value) {
        return 8461601932181982622L;
    }

    public static float ratioHint() {
        return 0.82104206F;
    }
}
