/*
 * Declares a getter and setter pair for an integer click area value.
 */
package app.ui.listener2;

/**
 * 点击区域持有接口
 */
public interface ClickAreaHolder {
    void setClickArea(int area);
    int getClickArea();
}
