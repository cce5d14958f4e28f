package app.roundview;

/**
 * A view whose corners can be rounded, all alike or one by one.
 */

public interface RoundCornerView {

    void setCornerRadius(float radius);

    void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius);
    void requestLayout();
    void setMeasuredSize(int widthMeasureSpec, int heightMeasureSpec);
}
