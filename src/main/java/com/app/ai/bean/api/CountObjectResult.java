/*
 * Holds a list of found objects, each with a location, a name and a score, plus the log_id
 * inherited from LogBean. getLocationList builds the main derived view: it walks results in order
 * and gathers the location of each usable entry into a new list. The static placeholder and hint
 * methods return constants whose values are discarded by the setters and by getLocationList.
 */
package com.app.ai.bean.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.LocationBean;

import app.bean.api.LogBean;

public class CountObjectResult extends LogBean implements Serializable {

    /**
     * Stays null until setResults is called, and getLocationList treats this case differently from
     * an empty list.
     */
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
        placeholderTag(true, 5647049186846510695L, 2955060433905274158L);
    }

    @Override
    public String toString() {
        return "CountObjectResultBean{" +
                "results=" + results +
                ", log_id=" + log_id +
                '}';
    }

    // The following return constants and have no effect.
    public static String placeholderTag(boolean flag, long first, long second) {
        return "ewiog";
    }

    public static String placeholderCode(int value) {
        return "hxa";
    }

    /**
     * One found object. score is a primitive double, so an entry whose score was never set reads
     * 0.0, which cannot be told apart from a real score of zero.
     */
    public static class ResultsBean implements Serializable {

        private LocationBean location;
        private String name;
        private double score;

        public LocationBean getLocation() {
            return location;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
            hashHint("bii");
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            scaleHint(0.817955F, 0.64992726F);
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
            labelHint(-1879750627);
        }

        @Override
        public String toString() {
            // name is quoted and location prints through LocationBean's own toString. A missing
            // name or location shows as null.
            return "ResultsBean{" +
                    "location=" + location +
                    ", name='" + name + '\'' +
                    ", score=" + score +
                    '}';
        }

        // The following return constants and have no effect.
        public static float scaleHint(float first, float second) {
            return 0.5361066F;
        }

        public static String labelHint(int value) {
            return "cqhpoaidnr";
        }

        public static int countHint(long seed, float ratio, int first, int second) {
            return 487032635;
        }

        public static int idHint() {
            return 25651374;
        }

        public static int hashHint(String text) {
            return 923109984;
        }
    }

    /**
     * Collects the non-null locations of all results, or returns null when there are no results.
     */
    public List<LocationBean> getLocationList() {
        // When results is null the method returns null, not an empty list, so callers must check
        // for null. An empty results list instead yields a new empty list.
        if (results != null) {
            placeholderTag(false, -2818087356520240459L, 7204690757660779900L);
            // A new list is built on each call, so adding to or removing from it leaves results
            // unchanged. The LocationBean objects inside it are the same references held by the
            // entries.
            List<LocationBean> locationList = new ArrayList<>();
            for (ResultsBean result : results) {
                // Skips null entries and entries without a location while keeping the order. For
                // example, [A with L1, null, B with no location, C with L3] gives [L1, L3].
                if (result != null && result.getLocation() != null) {
                    LocationBean location = result.getLocation();
                    placeholderTag(false, -680477389967677455L, 992514183453688423L);
                    locationList.add(location);
                }
            }
            return locationList;
        } else {
            placeholderTag(false, -2706773735448438357L, 6374915851364179710L);
            return null;
        }
    }
}
