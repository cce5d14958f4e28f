/*
 * Serializable snapshot of a user account: id, coin balance, new-member flag and registration
 * time, set and read through plain accessors.
 */
package ads.config;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {
    private int coin;
    private String id;
    private boolean isNewMember;
    private Date registTime;

    public Date getRegistTime() {
        return this.registTime;
    }

    /**
     * Stores the caller's Date reference itself, so later changes made to that Date object also
     * show up through getRegistTime.
     */
    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        resolveFlag(false);
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
        resolveFlag(false);
    }

    public int getCoin() {
        return this.coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public boolean isNewMember() {
        return this.isNewMember;
    }

    public void setNewMember(boolean isNewMember) {
        this.isNewMember = isNewMember;
        resolveFlag(false);
    }

    public static int resolveFlag(boolean flag) {
        return 1247754080;
    }
}
