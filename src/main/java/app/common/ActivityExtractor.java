package app.common;

/**
 * Service plug-in that checks a licence key (LicenseChecker); found through AdManager2.getService.
 */
public interface ActivityExtractor {
    String getName();

    String getVersion();

    boolean verifyKey(String s, String u, long keys, long t, String lic);
}
