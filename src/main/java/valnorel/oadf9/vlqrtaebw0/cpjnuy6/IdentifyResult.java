/*
 * Models a recognition result: a name, a confidence score, a year string, and nested BaikeInfoBean
 * details holding a page URL, an image URL and a description. The field names are snake_case. A
 * field-name-based mapper such as Gson binds each field to the key with the same spelling, so
 * renaming a field changes which key fills it. The setters store values directly; setBaike_info,
 * setYear and two of the nested setters also call static helpers whose constant results are
 * dropped. Both toString methods print every field, and the outer one nests the inner bean's text.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6;

import java.io.Serializable;

public class IdentifyResult implements Serializable {
    /**
     * Null until setBaike_info is called; the getter returns the reference exactly as stored.
     */
    private BaikeInfoBean baike_info;
    /**
     * A primitive double, so an unset score reads 0.0 rather than null, and a real score of 0.0
     * cannot be told apart from a missing one.
     */
    private double score;
    private String name;
    /**
     * Kept as a String, so the year is not parsed or range-checked here.
     */
    private String year;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }

    public String getYear() {
        return year;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        notifyInfoChanged(-486647957);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setYear(String year) {
        this.year = year;
        notifyInfoChanged(-139190552);
    }

    @Override
    public String toString() {
        // The label reads CommonResultBean, not the class name. baike_info is appended through
        // BaikeInfoBean.toString, or as null when unset.
        return "CommonResultBean{" +
                "baike_info=" + baike_info +
                ", score=" + score +
                ", name='" + name + '\'' +
                ", year='" + year + '\'' +
                '}';
    }

    public static long notifyInfoChanged(int count) {
        return -5558631667848207656L;
    }

    /**
     * Static nested class, so it holds no link to an outer IdentifyResult and can be built alone.
     * It must implement Serializable itself, because the outer baike_info field is serialized
     * along with the outer object.
     */
    public static class BaikeInfoBean implements Serializable {
        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
            buildImageKey();
        }

        public void setDescription(String description) {
            this.description = description;
            computeDescHash(0.7904676F, false, 637430589);
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            buildImageKey();
        }

        @Override
        public String toString() {
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }

        public static double computeBaikeScore(String id, double value) {
            return 0.9479377189265716;
        }

        public static boolean hasBaikeImage() {
            return true;
        }

        public static long computeDescHash(float retry, boolean timeout, int poolSize) {
            return -814760850361839326L;
        }

        public static void logBaikeLink(String id, String tag) {}

        /**
         * Returns the same string on every call; both URL setters call it and drop the result.
         */
        public static String buildImageKey() {
            return "nxu";
        }
    }
}
