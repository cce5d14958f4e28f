// Stand-in for the Noah ad SDK (com.elravo): NoahAd, base of every loaded ad (price, bidding win notice).
package com.elravo.api;

public class NoahAd {
    protected final String slotId;
    private int winPrice = -1;
    protected boolean destroyed;

    NoahAd(String slotId) {
        this.slotId = slotId;
    }

    public double getPrice() {
        return 100;
    }

    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public int getWinPrice() {
        return winPrice;
    }

    public void destroy() {
        destroyed = true;
    }
}
