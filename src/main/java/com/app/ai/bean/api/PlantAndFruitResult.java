/*
 * Holds only a list of IdentifyResult entries, plus the log_id inherited from LogBean, and prints
 * both in toString.
 */
package com.app.ai.bean.api;

import java.io.Serializable;
import java.util.List;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.IdentifyResult;

import app.bean.api.LogBean;

public class PlantAndFruitResult extends LogBean implements Serializable {

    private List<IdentifyResult> result;

    public List<IdentifyResult> getResult() {
        return result;
    }

    public void setResult(List<IdentifyResult> result) {
        this.result = result;
        ignore(true, 0.88206017F, "hoexhdfh");
    }

    @Override
    public String toString() {
        // The label reads PlantAndFruitResultBean, and a null list prints as null.
        return "PlantAndFruitResultBean{" +
                "log_id=" + log_id +
                ", result=" + result +
                '}';
    }

    // Returns a constant; has no effect.
    public static int checksum(float scale, double first, double second) {
        return -1328485297;
    }

    /**
     * The body is empty, so calling it from setResult leaves the object unchanged.
     */
    public static void ignore(boolean flag, float scale, String text) {}
}
