/*
 * Plain data holder with public callback, opt, package name and integer timestamp fields.
 */
package app.ad.report;

public class CallbackInfo {
    public String callback;
    public String opt;
//    包名
    public String pkgName;
    public int timestamp;

    public static String buildKey(int i,int j,boolean flag) {
        return "";
    }
}
