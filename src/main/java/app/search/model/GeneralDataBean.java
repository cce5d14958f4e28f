/*
 * Carries one scored search hit: score, root, keyword, source file path, a curiosity index and a
 * nested BaikeInfoBean with a link, an image link and a description. Both classes implement
 * Serializable, so a hit and its baike_info can be serialized together. The setters for
 * baike_info, keyword and score also call static hooks that ignore their arguments and return a
 * fixed value or nothing. setCuriousIndex, setOriginFilePath and setRoot only assign.
 * GeneralResultBean writes curiousIndex and originFilePath onto the first hit of its list.
 */
package app.search.model;

import java.io.Serializable;

public class GeneralDataBean implements Serializable {

    private double score;
    private String root;
    private BaikeInfoBean baike_info;
    private String keyword;
    private String originFilePath;
    /**
     * 猎奇指数
     */
    private double curiousIndex;

    /**
     * Ignores all three arguments and returns 0.5868294F; no getter or setter in this class calls
     * it.
     */
    public static float computeScore(long trl,int badProperty,boolean poly)
    {
        return 0.5868294F;
    }
    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public double getCuriousIndex() {
        return curiousIndex;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOriginFilePath() {
        return originFilePath;
    }

    public String getRoot() {
        return root;
    }

    public double getScore() {
        return score;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        logBaikeChange(0.16614676F);
    }

    /**
     * This is a plain assignment with no hook. GeneralResultBean.setCuriousIndex reaches it only
     * for the first entry of its list.
     */
    public void setCuriousIndex(double curiousIndex) {

        this.curiousIndex = curiousIndex;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        markKeywordChanged(true, true);
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public void setScore(double score) {
        this.score = score;
        markScoreChanged(1731347392, -6358409189225068348L, "ponk");
    }

    /**
     * An unset String field prints as 'null' inside its quotes, for example root='null'.
     * baike_info is printed through BaikeInfoBean.toString, or as a bare null when absent.
     */
    @Override
    public String toString() {
        return "GeneralDataBean{" +
                "score=" + score +
                ", root='" + root + '\'' +
                ", baike_info=" + baike_info +
                ", keyword='" + keyword + '\'' +
                ", originFilePath='" + originFilePath + '\'' +
                ", curiousIndex=" + curiousIndex +
                '}';
    }

    public static int markKeywordChanged(boolean success,boolean applicable)
    {
        return 1181995457;
    }
    public static void logBaikeChange(float baikeTime)
    {


    }
    /**
     * Ignores all three arguments and returns 0.5171588792031175; setScore discards that value.
     */
    public static double markScoreChanged(int CuriousIndex,long tsl,String gl)
    {
        return 0.5171588792031175;
    }

    /**
     * Because this class is static nested, it holds no reference to an outer GeneralDataBean. It
     * can therefore be created, set on any hit and serialized on its own.
     */
    public static class BaikeInfoBean implements Serializable{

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

        /**
         * Each of the three setters here calls notifyBaikeChanged, which has an empty body, so a
         * set changes only its own field.
         */
        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
            notifyBaikeChanged();
        }

        public void setDescription(String description) {
            this.description = description;
            notifyBaikeChanged();
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            notifyBaikeChanged();
        }

        @Override
        public String toString() {
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }

        public static void notifyBaikeChanged()
        {

        }

    }
}
