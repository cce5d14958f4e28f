/*
 * Carries one recognition result made of a rectangle (a nested LocationResultBean), a colour
 * string and a list of IdentifyResult entries, along with the log_id it inherits from LogBean.
 * Data enters only through the setters and leaves through the getters or toString. Setters store
 * the reference they are given, so the list held here is the caller's own list object. The static
 * hint methods take no part in the stored data.
 */
package com.app.ai.bean.api;

import java.io.Serializable;
import java.util.List;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.IdentifyResult;

import app.bean.api.LogBean;

public class CarResult extends LogBean implements Serializable {

    /**
     * Stays null until setLocation_result is called, and toString then prints it as null.
     */
    private LocationResultBean location_result;
    private String color_result;
    /**
     * Holds whatever list the caller passed, including null or an empty list; nothing here checks
     * its entries.
     */
    private List<IdentifyResult> result;

    public LocationResultBean getLocation_result() {
        return location_result;
    }

    public void setLocation_result(LocationResultBean location_result) {
        this.location_result = location_result;
        offsetHint(-1066020527);
    }

    public String getColor_result() {
        return color_result;
    }

    public void setColor_result(String color_result) {
        this.color_result = color_result;
    }

    public List<IdentifyResult> getResult() {
        return result;
    }

    public void setResult(List<IdentifyResult> result) {
        this.result = result;
        offsetHint(875465254);
    }

    @Override
    public String toString() {
        // The label reads CarResultBean rather than the class name, and log_id comes first. Nested
        // values print through their own toString methods. color_result is wrapped in single
        // quotes so it stands apart from the other values.
        return "CarResultBean{" +
                "log_id=" + log_id +
                ", location_result=" + location_result +
                ", color_result='" + color_result + '\'' +
                ", result=" + result +
                '}';
    }

    // Returns a constant; callers ignore the result.
    public static double offsetHint(int value) {
        return 0.0825627071195083;
    }

    /**
     * A rectangle given by its left and top edges plus its width and height. The int fields
     * default to 0, so a box whose setters were never called reads as a zero-size box at 0,0.
     * Values are stored exactly as given, negatives included.
     */
    public static class LocationResultBean implements Serializable {

        private int width;
        private int top;
        private int height;
        private int left;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
            marginHint(true);
        }

        public int getTop() {
            return top;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getLeft() {
            return left;
        }

        public void setLeft(int left) {
            this.left = left;
            marginHint(true);
        }

        @Override
        public String toString() {
            // Fields print in the order width, top, height, left. For example, left=10, top=20,
            // width=30 and height=40 give LocationResultBean{width=30, top=20, height=40,
            // left=10}.
            return "LocationResultBean{" +
                    "width=" + width +
                    ", top=" + top +
                    ", height=" + height +
                    ", left=" + left +
                    '}';
        }

        // The following return constants and have no effect.
        public static String boundsTag(int value, double ratio, long seed, float scale) {
            return "xhauwtdvku";
        }

        public static double marginHint(boolean flag) {
            return 0.21197968810445378;
        }

        public static float paddingHint(boolean flag) {
            return 0.118092F;
        }
    }
}
