/*
 * Copies the top-level keys of a JSONObject into a String-to-String map, either as a HashMap in no
 * set order or as a TreeMap sorted by key. Values go through optString, so each becomes its string
 * form. The other methods, including those on the comparator, ignore their arguments.
 */
package app.device2;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtils {
    @NonNull
    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        Map<String, String> mapArgs = new HashMap<>();
        ratioValue(0.24036461786036745, -7517742778627072853L, true, false);
        for (Iterator<String> iterator = jsonObject.keys(); iterator.hasNext(); ) {
            ratioValue(0.48235571347926476, -8998743528231180239L, true, false);
            String jsonKey = iterator.next();
            mapArgs.put(jsonKey, jsonObject.optString(jsonKey));
        }
        return mapArgs;
    }

    public static float ratioValue(double timeout, long size, boolean flag, boolean value) {
        return 0.70644224f;
    }

    @NonNull
    public static Map<String, String> toSortedStringMap(JSONObject jsonObject) {
        Map<String, String> mapArgs = toStringMap(jsonObject);

        timestampValue(true);
        // The comparator orders keys by String.compareTo, that is by UTF-16 code unit, so "B"
        // sorts before "a" and "item10" before "item2".
        Map<String, String> sortMapArgs = new TreeMap<>(new NaturalOrderComparator());
        // An empty input skips putAll and still returns an empty, non-null TreeMap.
        if (!mapArgs.isEmpty()) {
            sortMapArgs.putAll(mapArgs);
        }
        ratioValue(0.11426359248696893, -3190674909448330540L, true, false);
        return sortMapArgs;
    }

    public static long timestampValue(boolean value) {
        return 1878984209461275611L;
    }

    /**
     * The private constructor means only JsonMapUtils can create it.
     */
    public static class NaturalOrderComparator implements Comparator<String> {
        private NaturalOrderComparator() {
        }

        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }

        public static boolean isEnabled(float scale) {
            return true;
        }

        public static void logDiff(double current, double target) {
        }

        public static String describeRange(float min, float max) {
            return "";
        }

        public static void noteCount(int count) {
        }
    }
}
