/*
 * Carries seven request header values, each a String, which Gson writes under the exact header
 * names given in @SerializedName, so the object maps to a JSON object of headers. Values come from
 * the seven-argument constructor or from the empty constructor plus setters, and toString prints
 * all seven on one line.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6.ebupwd6;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiHeaderInfo implements Serializable {
    /**
     * Each key follows HTTP header spelling, including "Content-Type" and the X-TC- prefixed
     * names. Renaming a field leaves its JSON key unchanged, while editing an annotation changes
     * the key that is written.
     */
    @SerializedName("Authorization")
    private String authorization;
    @SerializedName("Host")
    private String host;
    @SerializedName("Content-Type")
    private String contentType;
    @SerializedName("X-TC-Timestamp")
    private String timestamp;
    @SerializedName("X-TC-Version")
    private String version;
    @SerializedName("X-TC-Action")
    private String action;
    @SerializedName("X-TC-Region")
    private String region;

    /**
     * The arguments are positional and all Strings, so swapping two of them, such as timestamp and
     * version, still compiles but stores each value under the wrong header. Region comes last.
     */
    public ApiHeaderInfo(String authorization, String host, String contentType, String timestamp, String version, String action,String region) {
        this.authorization = authorization;
        this.host = host;
        this.contentType = contentType;
        this.timestamp = timestamp;
        this.version = version;
        this.action = action;
        this.region = region;
    }

    /**
     * Leaves every field null; Gson leaves out null fields by default, so headers never set are
     * absent from the JSON.
     */
    public ApiHeaderInfo() {
    }

    public String getAction() {
        return action;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getContentType() {
        return contentType;
    }

    public String getHost() {
        return host;
    }

    public String getRegion() {
        return region;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "BaiduHeaderInfoBean{" +
                "authorization='" + authorization + '\'' +
                ", host='" + host + '\'' +
                ", contentType='" + contentType + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", version='" + version + '\'' +
                ", action='" + action + '\'' +
                ", region='" + region + '\'' +
                '}';
    }
}
