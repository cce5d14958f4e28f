// Stand-in for the maker's SDK class vch.qqf.common.loader.QfqNetworkLoader (not served): POSTs JSON to host+path on a
// worker thread and hands the JSON answer (or the error) to the callback on the main thread.
package vch.qqf.common.loader;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class QfqNetworkLoader {
    public interface QfqNetworkCallback {
        void onErrorResponse(String message);

        void onResponse(JSONObject response);
    }

    public String getHostUrl(String host, boolean debug) {
        return host;
    }

    public void postQfqDataWithPath4Other(String host, String path, JSONObject params, QfqNetworkCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(host + path).openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write((params == null ? "{}" : params.toString()).getBytes(StandardCharsets.UTF_8));
                }
                int code = conn.getResponseCode();
                InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                if (in != null) {
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        body.write(buf, 0, n);
                    }
                    in.close();
                }
                String text = body.toString("UTF-8");
                if (code >= 400) {
                    main.post(() -> callback.onErrorResponse(code + " " + text));
                } else {
                    JSONObject json = new JSONObject(text);
                    main.post(() -> callback.onResponse(json));
                }
            } catch (Exception e) {
                main.post(() -> callback.onErrorResponse(String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
