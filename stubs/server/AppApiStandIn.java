// Stand-in for the app's own backend API (the host of meta-data QFQ_DM_DATA4_API, not available here), served by
// StandInServer for these paths: daily sign-in (application/checkin-list, application/checkin), the newcomer
// config (application/newcomer-config), VIP products, pay channels and orders (pay/pay-options, pay/channel-list,
// pay/pay-record) and the red-packet award (scan/scan-hong-bao-award). It keeps what the requests did (the days
// signed in, the newcomer's first day, the orders made) and computes each answer from the request and that record, in
// the backend's envelope {"code", "msg", "data"}. Orders stay unpaid: nothing here pays one.
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.HashSet;
import java.util.Set;

public class AppApiStandIn {
    private static final String[] PATHS = {"/application/checkin-list", "/application/checkin", "/application/newcomer-config",
            "/pay/pay-options", "/pay/channel-list", "/pay/pay-record", "/scan/scan-hong-bao-award"};
    /** The sign-in cycle: day 1, day 2, then a year of VIP on the third day in a row. */
    private static final int CYCLE = 3;
    /** The VIP products: type (1 day, 2 month, 3 year, 4 week, 5 three days), its days and its price. */
    private static final int[][] PRODUCT_DAYS = {{1, 1}, {5, 3}, {4, 7}, {2, 30}, {3, 365}};
    private static final double[] PRODUCT_PRICE = {3, 6, 9.9, 19.9, 99};
    /** The pay SDKs the orders go through, named by their package (the app's own platform names are hidden). */
    private static final String[] PAY_PLATFORMS = {"com.tencent.mm.opensdk", "com.alipay.sdk"};
    /** Red-packet award by request type: 3 = the scanned keyword matched, 2 = it did not. */
    private static final double MATCHED_AWARD = 0.88;
    private static final double UNMATCHED_AWARD = 0.08;
    /** The newcomer's red packet (yuan) and the coins of the 7 newcomer check-in days. */
    private static final int NEWCOMER_AMOUNT = 20;
    private static final int NEWCOMER_DAY_COINS = 100;

    private final Set<LocalDate> signedDays = new HashSet<>();
    private boolean vipAwarded;
    private LocalDate firstSeen;
    private int orders;

    /** Whether the path is one of those above. */
    public boolean serves(String path) {
        for (String served : PATHS) {
            if (path.endsWith(served)) {
                return true;
            }
        }
        return false;
    }

    /** The answer to a request on one of those paths. */
    public synchronized String answer(String path, String query, String body) throws IOException {
        try {
            LocalDate today = LocalDate.now();
            Object data;
            if (path.endsWith("/application/checkin-list")) {
                data = checkinList(today);
            } else if (path.endsWith("/application/checkin")) {
                data = new JSONObject().put("result", checkin(today));
            } else if (path.endsWith("/application/newcomer-config")) {
                data = newcomerConfig(today);
            } else if (path.endsWith("/pay/pay-options")) {
                data = new JSONObject().put("options", products());
            } else if (path.endsWith("/pay/channel-list")) {
                data = channels();
            } else if (path.endsWith("/pay/pay-record")) {
                data = order(param(query, body, "amount"), param(query, body, "channel"), param(query, body, "paysource"));
                if (data == null) {
                    return envelope(1, "no such product or channel", null);
                }
            } else {
                data = award(param(query, body, "type"));
            }
            return envelope(0, "ok", data);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static String envelope(int code, String msg, Object data) throws JSONException {
        return new JSONObject().put("code", code).put("msg", msg).put("data", data == null ? JSONObject.NULL : data).toString();
    }

    /** A request parameter: from the query of a GET, else from the JSON body of a POST; "" when absent. */
    private static String param(String query, String body, String name) throws JSONException {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return body != null && body.trim().startsWith("{") ? new JSONObject(body).optString(name) : "";
    }

    /** Days signed in a row, ending on the given day. */
    private int run(LocalDate last) {
        int days = 0;
        while (signedDays.contains(last.minusDays(days))) {
            days++;
        }
        return days;
    }

    /** Where today falls in the cycle: after the days signed in a row; a finished cycle starts again. */
    private int todayIndex(LocalDate today) {
        return signedDays.contains(today) ? (run(today) - 1) % CYCLE : run(today.minusDays(1)) % CYCLE;
    }

    private JSONObject checkinList(LocalDate today) throws JSONException {
        int todayIndex = todayIndex(today);
        JSONArray list = new JSONArray();
        for (int i = 0; i < CYCLE; i++) {
            LocalDate day = today.plusDays(i - todayIndex);
            list.put(new JSONObject().put("ischeckin", signedDays.contains(day))
                    .put("dateMillis", day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        }
        return new JSONObject().put("todayindex", todayIndex).put("checkinList", list)
                .put("extra", new JSONObject().put("isAward", vipAwarded));
    }

    /** Signs today in (once a day); the third day in a row awards the year of VIP. */
    private boolean checkin(LocalDate today) {
        boolean signed = signedDays.add(today);
        if (signed && todayIndex(today) == CYCLE - 1) {
            vipAwarded = true;
        }
        return signed;
    }

    /**
     * The newcomer's 7 days, counted from the first day this user asked: the check-in is on while they last.
     * The newcomer check-ins themselves go to paths that are hidden, so each of the days has its one check-in open.
     */
    private JSONObject newcomerConfig(LocalDate today) throws JSONException {
        if (firstSeen == null) {
            firstSeen = today;
        }
        int day = (int) ChronoUnit.DAYS.between(firstSeen, today) + 1;
        JSONArray dayRewards = new JSONArray();
        for (int i = 1; i <= 7; i++) {
            dayRewards.put(i * NEWCOMER_DAY_COINS);
        }
        return new JSONObject().put("enabled", day <= 7).put("completed", day > 7).put("dayRewards", dayRewards)
                .put("currentDay", Math.min(day, 7)).put("remainingCount", day <= 7 ? 1 : 0).put("amount", NEWCOMER_AMOUNT);
    }

    /** Each product at its price, and at what its days would cost at the one-day price. */
    private static JSONArray products() throws JSONException {
        JSONArray options = new JSONArray();
        for (int i = 0; i < PRODUCT_DAYS.length; i++) {
            options.put(new JSONObject().put("type", PRODUCT_DAYS[i][0]).put("amount", PRODUCT_PRICE[i])
                    .put("originalAmount", PRODUCT_DAYS[i][1] * PRODUCT_PRICE[0]));
        }
        return options;
    }

    private static JSONArray channels() throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < PAY_PLATFORMS.length; i++) {
            list.put(new JSONObject().put("platform", PAY_PLATFORMS[i]).put("channel", String.valueOf(i + 1)));
        }
        return list;
    }

    /** A new unpaid order for the product of that price through that channel; null when there is neither. */
    private JSONObject order(String amount, String channel, String paysource) throws JSONException {
        int product = -1;
        for (int i = 0; i < PRODUCT_PRICE.length; i++) {
            if (amount.matches("\\d+(\\.\\d+)?") && Double.parseDouble(amount) == PRODUCT_PRICE[i]) {
                product = i;
            }
        }
        int platform = channel.matches("\\d") ? Integer.parseInt(channel) : 0;
        if (product < 0 || platform < 1 || platform > PAY_PLATFORMS.length) {
            return null;
        }
        orders++;
        JSONObject order = new JSONObject().put("orderId", String.valueOf(orders)).put("type", PRODUCT_DAYS[product][0])
                .put("amount", PRODUCT_PRICE[product]).put("channel", channel).put("paysource", paysource).put("paid", false);
        return new JSONObject().put("addPayRecordResult", new JSONObject().put("code", 0).put("data", order));
    }

    /** The award of a scanned red packet, by its type; any other type gets none. */
    private JSONObject award(String type) throws JSONException {
        double award = "3".equals(type) ? MATCHED_AWARD : "2".equals(type) ? UNMATCHED_AWARD : 0;
        return new JSONObject().put("result", award > 0).put("coin", award);
    }
}
