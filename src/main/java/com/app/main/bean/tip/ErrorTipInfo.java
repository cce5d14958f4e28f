/*
 * Serializable holder for an error tip's title text and picture resource id, filled through
 * setters after construction.
 */
package com.app.main.bean.tip;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

/**
 * <p>错误提示信息</p>
 */
public class ErrorTipInfo implements Serializable {

    private CharSequence errorTitle;
    @DrawableRes
    private int picResId;

    public ErrorTipInfo(){
        // picResId starts at -1 rather than 0 until setPicResId is called, while errorTitle stays
        // null until it is set.
        picResId = -1;
    }

    public CharSequence getErrorTitle() {
        return errorTitle;
    }

    @DrawableRes
    public int getPicResId() {
        return picResId;
    }

    public void setErrorTitle(CharSequence errorTitle) {
        this.errorTitle = errorTitle;
    }

    public void setPicResId(@DrawableRes int picResId) {
        this.picResId = picResId;
    }
}
