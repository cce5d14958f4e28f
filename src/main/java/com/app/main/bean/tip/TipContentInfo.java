/*
 * Serializable holder for a piece of tip text plus a finished flag; the flag is false after either
 * constructor and changes only through setFinish.
 */
package com.app.main.bean.tip;

import java.io.Serializable;

public class TipContentInfo implements Serializable {

    private CharSequence content;
    private boolean isFinish;

    public TipContentInfo(){}

    public TipContentInfo(CharSequence content) {
        this.content = content;
    }

    public CharSequence getContent() {
        return content;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }


}
