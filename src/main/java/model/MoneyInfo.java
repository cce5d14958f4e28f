package model;

/** The user's balance for the settings page: total in yuan and the coins per yuan. */
public class MoneyInfo {
    public double total;
    public int rate;
}
