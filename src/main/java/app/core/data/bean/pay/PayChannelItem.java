/*
 * Pairs a payment channel name with a selection flag for a picker list. isSelect starts false in
 * both constructors and changes only through setSelect. The static helpers called from the
 * constructor and setters return fixed values, and those values are discarded.
 */
package app.core.data.bean.pay;

import java.io.Serializable;

public class PayChannelItem implements Serializable {

    private boolean isSelect;

    private String payChannel;

    public PayChannelItem(String payChannel) {
        refreshSelection(-6018969, true);
        this.payChannel = payChannel;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
        updateChannelRate(1831968151453306622L, 0.84470695F);
    }

    /**
     * The item keeps no link to other items, so selecting one does not deselect the others.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        refreshSelection(1186337165, true);
    }

    public PayChannelItem() {
        super();
    }
    public static int refreshSelection(int code, boolean selected) {
        return -167169019;
    }
    public static long computePriceKey(String name, double price, double original, float ratio) {
        return -6029289202772711020L;
    }
    public static void resetState() {
    }
    public static float updateChannelRate(long id, float rate) {
        return 0.80877036F;
    }
}
