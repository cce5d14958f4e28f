/*
 * Provides a static facade of convenience overloads that fill unused arguments with null and then
 * create an HttpRequest and call start(). It uses three constructor shapes: method plus
 * query-style params, a raw string body, and multipart uploads. The upload shape takes url, file,
 * files, fileMap, name, contentType, formFields, headers and loader, in the same argument order as
 * HttpRequester.upload. Each upload entry point sets exactly one of file, files or fileMap and
 * passes null for the other two.
 */
package app.http;

import java.io.File;
import java.util.List;
import java.util.Map;

public class HttpUtils {
    private static final String GET_METHOD = "GET";
    private static final String POST_METHOD = "POST";

    /**
     * Public wildcard media-type strings that callers may pass as contentType. Nothing in this
     * class reads them.
     */
    public static final String IMAGE_TYPE = "image/*";
    public static final String AUDIO_TYPE = "audio/*";
    public static final String VIDEO_TYPE = "video/*";
    public static final String FILE_TYPE = "file/*";

    /**
     * Adds nothing beyond getWithHeaders. DownloadLoader is accepted here because it can be passed
     * where a ResourceLoader is expected.
     */
    public static void getWithHeadersCallback(String url, Map<String, String> params, Map<String, String> headers, ResourceLoader.DownloadLoader downloadLoader) {
        getWithHeaders(url, params, headers, downloadLoader);
    }

    public static void getWithCallback(String url, Map<String, String> params, ResourceLoader.DownloadLoader downloadLoader) {
        getWithHeadersCallback(url, params, null, downloadLoader);
    }

    public static void getSimple(String url, ResourceLoader.DownloadLoader downloadLoader) {
        getWithCallback(url, null, downloadLoader);
    }

    /**
     * Despite the name, this passes the BitmapLoader straight through as the request's
     * ResourceLoader.
     */
    public static void getWithStringCallbackParams(String url, Map<String, String> params, ResourceLoader.BitmapLoader bitmapLoader) {
        getWithHeaders(url, params, null, bitmapLoader);
    }

    public static void getWithStringCallback(String url, ResourceLoader.BitmapLoader bitmapLoader) {
        getWithStringCallbackParams(url, null, bitmapLoader);
    }

    public static void getAsync(String url, ResourceLoader resourceLoader) {
        getWithHeaders(url, null, null, resourceLoader);
    }

    public static void getWithParams(String url, Map<String, String> params, ResourceLoader resourceLoader) {
        getWithHeaders(url, params, null, resourceLoader);
    }

    public static void getWithHeaders(String url, Map<String, String> params, Map<String, String> headers, ResourceLoader resourceLoader) {
        // Every GET variant ends here. A null params or headers map means that the caller supplied
        // none.
        new HttpRequest(GET_METHOD, url, params, headers, resourceLoader).start();
    }

    public static void postBodySimple(String url, String content, ResourceLoader resourceLoader) {
        postBody(url, content, null, resourceLoader);
    }

    public static void postBody(String url, String content, Map<String, String> headers, ResourceLoader resourceLoader) {
        // This uses the raw-body constructor with no method string. The content string is sent as
        // given rather than built from a map.
        new HttpRequest(url, content, headers, resourceLoader).start();
    }

    public static void postSimple(String url, ResourceLoader resourceLoader) {
        postWithParams(url, null, resourceLoader);
    }

    public static void postWithParams(String url, Map<String, String> params, ResourceLoader resourceLoader) {
        postWithHeaders(url, params, null, resourceLoader);
    }

    public static void postWithHeaders(String url, Map<String, String> params, Map<String, String> headers, ResourceLoader resourceLoader) {
        // Unlike postBody, this sends a params map and uses the method-string constructor, the
        // same one that GET uses.
        new HttpRequest(POST_METHOD, url, params, headers, resourceLoader).start();
    }

    public static void uploadFileSimple(String url, File file, String name, String contentType, ResourceLoader resourceLoader) {
        uploadFile(url, file, name, contentType, null, resourceLoader);
    }

    public static void uploadFile(String url, File file, String name, String contentType, Map<String, String> formFields, ResourceLoader resourceLoader) {
        uploadFileWithParams(url, file, name, contentType, formFields, null, resourceLoader);
    }

    public static void uploadFileWithParams(String url, File file, String name, String contentType, Map<String, String> formFields, Map<String, String> headers, ResourceLoader resourceLoader) {
        // Single-file upload. This is the only upload shape whose callback can receive progress
        // updates, because HttpRequester.upload reports progress only for the single-file path.
        new HttpRequest(url, file, null, null, name, contentType, formFields, headers, resourceLoader).start();
    }

    public static void uploadFilesSimple(String url, List<File> files, String name, String contentType, ResourceLoader resourceLoader) {
        uploadFiles(url, files, name, contentType, null, resourceLoader);
    }

    public static void uploadFiles(String url, List<File> files, String name, String contentType, Map<String, String> formFields, ResourceLoader resourceLoader) {
        uploadFilesWithParams(url, files, name, contentType, formFields, null, resourceLoader);
    }

    public static void uploadFilesWithParams(String url, List<File> files, String name, String contentType, Map<String, String> formFields, Map<String, String> headers, ResourceLoader resourceLoader) {
        // List upload. Every file in the list shares one part name, and no per-file progress is
        // reported.
        new HttpRequest(url, null, files, null, name, contentType, formFields, headers, resourceLoader).start();
    }

    public static void postFilesSimple(String url, Map<String, File> files, String contentType, ResourceLoader resourceLoader) {
        postFiles(url, files, contentType, null, resourceLoader);
    }

    public static void postFiles(String url, Map<String, File> files, String contentType, Map<String, String> formFields, ResourceLoader resourceLoader) {
        postFilesWithHeaders(url, files, contentType, formFields, null, resourceLoader);
    }

    public static void postFilesWithHeaders(String url, Map<String, File> files, String contentType, Map<String, String> formFields, Map<String, String> headers, ResourceLoader resourceLoader) {
        // Map upload. The name is null because each map key serves as its file's part name.
        new HttpRequest(url, null, null, files, null, contentType, formFields, headers, resourceLoader).start();
    }
}
