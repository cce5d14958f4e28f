// Stand-in for the ad library's result model lib.sdk.ads.core.result.model.ResultData (not in the
// tree, not served). Its only user, app.ads.ResultCallback, passes it on and reads no member of it.
package lib.sdk.ads.core.result.model;

public class ResultData {
}
