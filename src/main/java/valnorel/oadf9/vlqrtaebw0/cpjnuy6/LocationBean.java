/*
 * Holds one counted object's box as its left and top edges plus its width and height, with plain
 * getters and setters. It is Serializable so it can be passed inside intents or bundles.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6;

import java.io.Serializable;

/**
 * One counted object's box, as the count service returns it under "location".
 */
public class LocationBean implements Serializable {
    private int left;
    private int top;
    /**
     * All four values stay 0 until they are set.
     */
    private int width;
    private int height;

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
