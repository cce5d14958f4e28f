package app.core.module.debug.widget.row;

/**
 * One row of a debug info list: a key on the left, its value on the right.
 */
public class InfoRow {
    private final String leftText;
    private final String rightText;

    public InfoRow(String leftText, String rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }
}
