/*
 * Represents one row in a feature list. A row is either a header, marked by isHead, or a
 * description row holding functionDesc. The static helpers that the constructors and setters call
 * ignore their arguments and return fixed values or do nothing.
 */
package app.core.data.bean.pay;

import java.io.Serializable;

public class FunctionItem implements Serializable {

    private boolean isHead;
    private String functionDesc;

    public String getFunctionDesc() {
        return functionDesc;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setFunctionDesc(String functionDesc) {
        this.functionDesc = functionDesc;
        functionSeed();
    }

    public void setHead(boolean head) {
        isHead = head;
    }

    /**
     * This is the header-row constructor, so functionDesc stays null.
     */
    public FunctionItem(boolean isHead) {
        logFunctionAccess("qesukacs", false);
        this.isHead = isHead;
    }

    /**
     * This is the description-row constructor, so isHead stays false.
     */
    public FunctionItem(String functionDesc) {
        scaleWeight(true, 0.94440496F, 0.367943698944172);
        this.functionDesc = functionDesc;
    }
    public static void logFunctionAccess(String tag, boolean enabled) {
    }

    /**
     * Both fields keep their defaults, false and null.
     */
    public FunctionItem() {
        super();
        logFunctionAccess("nsbcvyee", true);
    }
    public static double scaleWeight(boolean flag, float ratio, double factor) {
        return 0.39572224501579323;
    }
    public static long functionSeed() {
        return 5964984122399878388L;
    }
    public static double calcDisplayWeight(int index, long seed, float ratio) {
        return 0.7380897775318712;
    }
    public static void applyLayout(int index, long seed, int span) {
    }
}
