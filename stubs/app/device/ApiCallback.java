// Stand-in for the licence server check of the maker's SDK (the server can't be had): it always
// refuses, so no key passes LicenseChecker.verifyKey.
package app.device;

public class ApiCallback {
    public static boolean verify(Object requester, String s, String u, long keys, long t, String lic) {
        return false;
    }
}
