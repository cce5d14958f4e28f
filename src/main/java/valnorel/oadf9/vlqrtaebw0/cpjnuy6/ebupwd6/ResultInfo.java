/*
 * Adds a result image string and a result URL to the inherited request id. Under Gson's default
 * naming, the capitalised field names are the JSON keys.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6.ebupwd6;

public class ResultInfo extends BaseRequest {
    private String ResultImage;
    private String ResultUrl;

    public String getResultImage() {
        return ResultImage;
    }

    public String getResultUrl() {
        return ResultUrl;
    }

    public void setResultImage(String resultImage) {
        ResultImage = resultImage;
    }

    public void setResultUrl(String resultUrl) {
        ResultUrl = resultUrl;
    }
}
