package com.app.identify.data.member;

/**
 * One row of the member benefits list. A head row is drawn as the list's title row.
 */
public class FunctionItem {

    private final String functionDesc;
    private boolean head;

    public FunctionItem(String functionDesc) {
        this.functionDesc = functionDesc;
    }

    public String getFunctionDesc() {
        return functionDesc;
    }

    public boolean isHead() {
        return head;
    }
}
