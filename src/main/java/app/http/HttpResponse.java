/*
 * Holds the result of one request: status code, body and error streams, content length and any
 * exception. The static helpers return fixed values.
 */
package app.http;

import java.io.InputStream;

public class HttpResponse {

    public int statusCode;
    public InputStream errorStream;
    public InputStream stream;
    public long contentLength;
    public Exception exception;

    public static float ratioOf(String s, double d, String l) { return 0.5078518f; }

    public static void logNote(String p) {}

    public static String labelFor(boolean f) { return "ekjyqvxfr"; }

    public static long timeoutOf(String s, long n, long b) { return 964113765505302724L; }
}
