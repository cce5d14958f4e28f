/*
 * Sends GET, POST and multipart upload requests over HttpURLConnection and wraps each outcome in
 * an HttpResponse. Every public method opens a connection through openConnection and sets its
 * headers before connect(). It then writes any body and passes the connection to readResponse. Any
 * exception is routed to handleError, which disconnects and returns a response that holds only the
 * exception. Uploads rely on one class-wide boundary string, which must appear both in the
 * Content-Type header and in every part delimiter.
 */
package app.http;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class HttpRequester {

    private final static String CRLF = "\r\n";

    private final static String BOUNDARY_PREFIX = "--";

    /**
     * Created once when the class loads and shared by every upload and by getBoundary, so the
     * boundary in the header always matches the boundary in the body.
     */
    private final static String boundary = UUID.randomUUID().toString();

    private HttpRequester() {
    }

    public static HttpRequester getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        private static HttpRequester INSTANCE = new HttpRequester();

        private SingletonHolder() {
        }

        public static HttpRequester getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Every failure ends here, including a NullPointerException from a null form value.
     * statusCode, contentLength and the streams stay at HttpResponse defaults, so a non-null
     * exception is what marks the failure.
     */
    private HttpResponse handleError(HttpURLConnection conn, Exception e) {
        if (conn != null)
            conn.disconnect();
        e.printStackTrace();
        HttpResponse result = new HttpResponse();
        result.exception = e;
        return result;
    }

    private HttpURLConnection openConnection(String addr, String method) throws IOException {
        URL url = new URL(addr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // Both timeouts are in milliseconds: 10 s to connect and 15 s per read. They apply to
        // every request this class makes.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(15000);
        conn.setRequestMethod(method);
        return conn;
    }

    private void applyHeaders(HttpURLConnection conn, Map<String, String> headers) {
        if (headers != null)
            for (String key : headers.keySet())
                conn.setRequestProperty(key, headers.get(key));
    }

    /**
     * Builds one text part per entry. For key "a" and value "xy" this gives the delimiter line,
     * then the Content-Disposition line with name="a", then the type line, then "Content-Length:
     * 2", then a blank line, then "xy" and a closing CRLF.
     */
    private String buildFormFields(Map<String, String> formFields) {
        StringBuffer contentBody = new StringBuffer();
        for (String key : formFields.keySet()) {
            contentBody.append(BOUNDARY_PREFIX);
            contentBody.append(boundary);
            contentBody.append(CRLF);
            contentBody.append("Content-Disposition: form-data; name=\"" + key + "\"");
            contentBody.append(CRLF);
            contentBody.append("Content-Type: text/plain; charset= UTF-8");
            contentBody.append(CRLF);
            contentBody.append("Content-Length: " + formFields.get(key).length());
            contentBody.append(CRLF);
            contentBody.append(CRLF);
            contentBody.append(formFields.get(key));
            contentBody.append(CRLF);
        }
        return contentBody.toString();
    }

    private void setMultipartHeaders(HttpURLConnection conn) throws ProtocolException {
        //发送POST请求必须设置如下两行
        conn.setDoOutput(true);
        conn.setDoInput(true);
        conn.setUseCaches(false);
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.setRequestProperty("Charset", "UTF-8");
        // This must be set before connect(). Because upload applies caller headers afterwards, a
        // caller-supplied Content-Type replaces this value and its boundary parameter.
        conn.setRequestProperty("Content-Type", "multipart/form-data; BOUNDARY=" + boundary);
    }

    /**
     * The header block ends with a blank line, and the file bytes follow directly. writeFile ends
     * the part with CRLF after those bytes.
     */
    private String buildFilePartHeader(File file, String name, String contentType) {
        StringBuffer contentBody = new StringBuffer();
        contentBody.append(BOUNDARY_PREFIX)
                .append(boundary)
                .append(CRLF)
                .append("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + file.getName() + "\"")
                .append(CRLF)
                .append("Content-Type: " + contentType)
                .append(CRLF)
                .append("Content-Length: " + file.length())
                .append(CRLF)
                .append(CRLF);
        return contentBody.toString();
    }

    /**
     * The caller owns both streams, and the connection is not disconnected here. For error
     * statuses getInputStream can throw, in which case the caller's catch returns an
     * exception-only response.
     */
    private HttpResponse readResponse(HttpURLConnection conn) throws IOException {
        HttpResponse result = new HttpResponse();
        result.statusCode = conn.getResponseCode();
        result.contentLength = conn.getContentLength();
        result.stream = conn.getInputStream();
        result.errorStream = conn.getErrorStream();
        return result;
    }

    private void writeFile(final File file, String name, String contentType, DataOutputStream output, final ResourceLoader callback) throws IOException {
        output.write(buildFilePartHeader(file, name, contentType).getBytes());
        output.flush();
        // The file is opened only after its part header has been written and flushed. A missing
        // file therefore throws after that header is already on the wire.
        FileInputStream fin = new FileInputStream(file);
        final long total = file.length();
        long updated = 0;
        try {
            byte[] buf = new byte[2048];
            // Copies in 2048-byte chunks. A 4096-byte file is read twice and reports 50.0 and then
            // 100.0 percent. An empty file never enters the loop, so it never divides by a zero
            // total.
            for (int k = -1; (k = fin.read(buf)) != -1; ) {
                output.write(buf, 0, k);
                updated += k;
                if (callback != null) {
                    // The running count is copied into a final local so that each posted Runnable
                    // keeps the value from its own chunk.
                    final long progress = updated;
                    ResourceLoader.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onProgress(progress * 100.0F / total, total);
                        }
                    });
                }
            }
        } finally {
            fin.close();
        }
        // Terminates this part's data so that the next delimiter starts on its own line.
        output.write(CRLF.getBytes());
        output.flush();
    }

    public HttpResponse get(String addr, Map<String, String> headers) {
        HttpURLConnection conn = null;
        try {
            conn = openConnection(addr, "GET");
            conn.setDoInput(true);// 数据输入：服务器要有数据的返回
            if (headers != null)
                applyHeaders(conn, headers);
            // Caller headers must already be set at this point, because request properties cannot
            // change after connect().
            conn.connect();
            return readResponse(conn);
        } catch (Exception e) {
            return handleError(conn, e);
        }
    }

    public HttpResponse post(String addr, String content, String contentType, Map<String, String> headers) {
        HttpURLConnection conn = null;
        try {
            conn = openConnection(addr, "POST");
            conn.setDoOutput(true);// 数据输出
            conn.setDoInput(true);// 数据输入：服务器要有数据的返回
            conn.setUseCaches(false);// post请求缓存设为false
            if (!TextUtils.isEmpty(contentType))
                conn.setRequestProperty("Content-Type", contentType);
            if (headers != null) {
                applyHeaders(conn, headers);
            }
            conn.connect();
            // A null or empty body sends no payload. The request still goes out as a POST with no
            // body written.
            if (!TextUtils.isEmpty(content)) {
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
                writer.write(content);// 写入参数
                // Closing the writer also closes the connection's output stream, which completes
                // the request body before the response is read.
                writer.close();
            }
            return readResponse(conn);
        } catch (Exception e) {
            return handleError(conn, e);
        }
    }

    /**
     * Part order is form fields, then files, then the closing delimiter ("--", boundary, "--",
     * CRLF). Every part already ends with CRLF.
     */
    public HttpResponse upload(String addr, File file, List<File> files, Map<String, File> fileMap, String name, String contentType, Map<String, String> formFields, Map<String, String> headers, final ResourceLoader callback) {
        HttpURLConnection conn = null;
        try {
            conn = openConnection(addr, "POST");
            setMultipartHeaders(conn);
            if (headers != null)
                applyHeaders(conn, headers);
            conn.connect();
            DataOutputStream output = new DataOutputStream(conn.getOutputStream());// 输出流
            if (formFields != null) {
                output.write(buildFormFields(formFields).getBytes());
                output.flush();
            }
            // Only one file source is sent. A single file takes precedence over the list, and the
            // list over the map. Only the single-file path reports progress.
            if (file != null) {
                writeFile(file, name, contentType, output, callback);
            } else if (files != null) {
                for (File item : files) {
                    // Every file in the list is sent under the same part name.
                    writeFile(item, name, contentType, output, null);
                }
            } else if (fileMap != null) {
                for (String key : fileMap.keySet()) {
                    // For map uploads each key becomes the part name, and the name argument is
                    // ignored.
                    writeFile(fileMap.get(key), key, contentType, output, null);
                }
            }
            //写结尾数据
            output.write((BOUNDARY_PREFIX + boundary + BOUNDARY_PREFIX + CRLF).getBytes());
            output.flush();
            return readResponse(conn);
        } catch (Exception e) {
            return handleError(conn, e);
        }
    }

    /**
     * Exposes the shared boundary, for example so a caller can build a matching multipart body by
     * hand.
     */
    public static String getBoundary() {
        return boundary;
    }
}
