/*
 * Serializable holder for one count type: an id, a drawable resource id, a display name and an
 * in-use flag, filled either by the full constructor or by setters after the no-argument one.
 */
package com.app.main.bean.count;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

public class CountTypeItem implements Serializable {

    private int countTypeId;
    @DrawableRes
    private int resId;
    private String name;
    private boolean isInUse;

    /**
     * The no-argument constructor leaves both ints at 0, name null and isInUse false until the
     * setters run.
     */
    public CountTypeItem(){}

    public CountTypeItem(int countTypeId, @DrawableRes int resId, String name, boolean isInUse) {
        this.countTypeId = countTypeId;
        this.resId = resId;
        this.name = name;
        this.isInUse = isInUse;
    }

    public int getCountTypeId() {
        return countTypeId;
    }

    public boolean isInUse() {
        return isInUse;
    }

    public void setCountTypeId(int countTypeId) {
        this.countTypeId = countTypeId;
    }

    public void setInUse(boolean inUse) {
        isInUse = inUse;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
