package model;

/** The drama-content VIP state (DjxPayManager.queryVipInfo). */
public class PayVip {
    public boolean isVip;
    public long startTime;
    public long endTime;
}
