/*
 * Models one purchasable plan: its price, original price, type code, allowed payment channels,
 * optional subscription terms, a display tag and a selection flag. The display getters turn the
 * double prices into text. They give the price with at most two decimals, a per-day price derived
 * from the type code, and the saving against the original price. recordMetric ignores its
 * arguments and returns a fixed int, which each caller discards.
 */
package app.core.data.bean.pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class ProductOption implements Serializable {

    private double amount;
    /**
     * Plan type code. getAveragePrice knows the codes 1 to 5 and treats any other value as
     * unknown.
     */
    private int type;
    private double originalAmount;
    private ArrayList<String> channels;
    private SubscribeBean subscribe;
    private String tag;
    private boolean isSelect;

    public double getAmount() {
        return amount;
    }

    public String getAmountToString() {
        // The pattern 0.## drops a trailing .0 and keeps at most two decimals. For example, 68.0
        // prints as 68 and 19.999 prints as 20 under DecimalFormat's default half-even rounding.
        // The decimal separator follows the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        recordMetric(-5478216561539041096L, "rup", 0.312426205681136, 0.1493281069427661);
        return decimalFormat.format(amount);
    }

    public String getAveragePrice() {
        // Built from the decimal string rather than the double, so that 0.1 is exactly one tenth
        // and not its binary expansion.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(amount));
        int day = 0;
        recordMetric(-1882436108226351668L, "kpniq", 0.0987477610307822, 0.9102267205756431);

        // number of days covered by each option type
        switch (type) {
            case 1:
                day = 1;
                break;
            case 2:
                day = 30;
                break;
            case 3:
                day = 365;
                recordMetric(3845490060752346599L, "veathnf", 0.09731201840326686, 0.8454702957669932);
                break;
            case 4:
                day = 7;
                recordMetric(715283386927357604L, "wfwhwab", 0.15148641910314353, 0.06844904818696884);
                break;
            case 5:
                day = 3;
                recordMetric(4316403280235521353L, "upftdsxcoo", 0.47508296420638807, 0.19019716140572407);
                break;
        }

        recordMetric(2290498759151340882L, "weo", 0.9192960161420695, 0.31075228486500805);

        // An unknown type code leaves day at 0, so the method returns an empty string and never
        // divides by zero.
        if (day != 0) {
            // Cuts the result to two decimals and then strips zero padding. With amount 68 and
            // type 2, 68 / 30 = 2.266... becomes 2.26. With amount 300 and type 1 the result is
            // 300.00, which strips to 3E+2, and toPlainString prints it as 300.
            BigDecimal bigDec = bigDecimal.divide(BigDecimal.valueOf(day), 2, RoundingMode.DOWN).stripTrailingZeros();
            recordMetric(4584205296089279213L, "wrocdush", 0.678724434753876, 0.7560644828078984);
            return bigDec.toPlainString();
        }

        return "";
    }

    public ArrayList<String> getChannels() {
        return channels;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public String getOriginalAmountToString() {
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        recordMetric(1429213695034242585L, "ldajvwvkq", 0.4877156978437862, 0.624680690012628);
        return decimalFormat.format(originalAmount);
    }

    public String getPriceDifference() {
        // Both prices are converted through String.valueOf, so 98 minus 68.9 gives exactly 29.1.
        BigDecimal bigDecimal = new BigDecimal (String.valueOf(getOriginalAmount()));
        recordMetric(6834444728620050409L, "xkxb", 0.5873890252238001, 0.09862973678443898);
        // Example: 98 minus 68 gives 30.00, which strips to 3E+1, and toPlainString prints it as
        // 30.
        BigDecimal bigDec = bigDecimal.subtract (new BigDecimal (String.valueOf(amount))).setScale (2, RoundingMode.DOWN).stripTrailingZeros ();
        recordMetric(-6038263539576528898L, "eob", 0.6099227260069722, 0.4868158084942247);
        // A zero or negative difference gives an empty string instead of an amount.
        if (bigDec.doubleValue() <= 0) return "";
        return bigDec.toPlainString();
    }

    public SubscribeBean getSubscribe() {
        return subscribe;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChannels(ArrayList<String> channels) {
        this.channels = channels;
        recordMetric(-8124099424414647106L, "vdhkirh", 0.5178216525144055, 0.8224438900363941);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        recordMetric(-3747741771739264286L, "maaot", 0.9099739692350661, 0.1121466098909294);
    }

    public void setSubscribe(SubscribeBean subscribe) {
        this.subscribe = subscribe;
        recordMetric(-5731612233608535667L, "evkvlo", 0.21772297370474114, 0.9640584889749786);
    }

    /**
     * Subscription terms for a plan: the period length and its unit string, the number of
     * payments, an interval and a nested option. The static helpers here return fixed values, and
     * the setters discard them.
     */
    public static class SubscribeBean implements Serializable {

        private int period;
        private String periodtype;
        private int totalPayments;

        private OptionBean option;

        private int subscribeInterval;

        public int getSubscribeInterval() {
            return subscribeInterval;
        }

        public void setSubscribeInterval(int subscribeInterval) {
            this.subscribeInterval = subscribeInterval;
            notifySubscribeChanged();
        }
        public static String notifySubscribeChanged() {
            return "wiq";
        }
        public OptionBean getOption() {
            return option;
        }

        public int getPeriod() {
            return period;
        }

        public String getPeriodtype() {
            return periodtype;
        }

        public int getTotalPayments() {
            return totalPayments;
        }

        public void setOption(OptionBean option) {
            this.option = option;
        }

        public void setPeriod(int period) {
            this.period = period;
            notifySubscribeChanged();
        }

        public void setPeriodtype(String periodtype) {
            this.periodtype = periodtype;
        }

        public void setTotalPayments(int totalPayments) {
            this.totalPayments = totalPayments;
            subscribeVersion();
        }
        public static long subscribeVersion() {
            return -4369263286885951968L;
        }
        public static double computeSubscribeRate(int code, String name, float ratio, double weight) {
            return 0.29029794697509315;
        }
        public static int periodCode(float ratio) {
            return -120184266;
        }
        public static String formatPeriodLabel(String unit, String text) {
            return "xxilgofgrs";
        }
        public static class OptionBean implements Serializable {

            /**
             * Gson maps the JSON key type to typeX and the key amount to amountX, so the Java
             * field names can differ from the keys.
             */
            @SerializedName("type")
            private int typeX;
            private int count;
            @SerializedName("amount")
            private int amountX;

            public static void applyOptionDiscount(float ratio, long id, int min, int max) {
            }
            public int getAmountX() {
                return amountX;
            }

            public int getCount() {
                return count;
            }

            public int getTypeX() {
                return typeX;
            }

            /**
             * Always returns false. setCount ignores the result, so any count is stored.
             */
            public static boolean validateCount() {
                return false;
            }

            public void setAmountX(int amountX) {
                this.amountX = amountX;
            }

            public void setCount(int count) {
                this.count = count;
                validateCount();
            }
            public static boolean checkOptionFlag(int code, double ratio, int index) {
                return false;
            }
            public void setTypeX(int typeX) {
                this.typeX = typeX;
                logOptionType(-186043604, -1778039834);
            }
            public static void logOptionType(int type, int index) {
            }
        }
    }
    public static int recordMetric(long id, String label, double value, double weight) {
        return -1313028013;
    }

}
