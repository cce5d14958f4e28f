/*
 * Holds one recognition candidate as a Serializable bean with plain accessors; toString prints
 * only keyword, score and root, leaving out baike_info and the picture path.
 */
package scan.general.app.model;

import java.io.Serializable;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.IdentifyResult;

/**
 * One object recognition candidate: keyword, score, category root and encyclopedia info, plus the
 * local picture it came from.
 */
public class SearchItem implements Serializable {

    private String keyword;
    /**
     * SearchResult.getMaxData compares this with a strict greater-than, so on equal scores the
     * earlier candidate in the list is kept.
     */
    private double score;
    private String root;
    private IdentifyResult.BaikeInfoBean baike_info;
    /**
     * Filled in after parsing by SearchResult.setOriginFilePath, which puts one path on every
     * candidate of a result.
     */
    private String originFilePath;

    public String getKeyword() { return keyword; }
    public void setKeyword(String keyword) { this.keyword = keyword; }
    public double getScore() { return score; }
    public void setScore(double score) { this.score = score; }
    public String getRoot() { return root; }
    public void setRoot(String root) { this.root = root; }
    public IdentifyResult.BaikeInfoBean getBaike_info() { return baike_info; }
    public void setBaike_info(IdentifyResult.BaikeInfoBean baike_info) { this.baike_info = baike_info; }
    public String getOriginFilePath() { return originFilePath; }
    public void setOriginFilePath(String originFilePath) { this.originFilePath = originFilePath; }

    @Override
    public String toString() {
        return "SearchItem{keyword=" + keyword + ", score=" + score + ", root=" + root + "}";
    }
}
