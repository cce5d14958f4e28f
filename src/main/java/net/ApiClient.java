/*
 * One shared OkHttp client sends GET requests built from AdManager2's base URL. OkHttp answers on
 * its own threads, and the main-thread Handler reposts each outcome so callbacks can touch views.
 * Non-2xx answers reach onError with the HTTP code and the body; network failures and bad URLs
 * reach it with code -1.
 */
package net;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import sdk.AdManager2;

/**
 * Small client for the app server's pay endpoints; answers come back on the main thread.
 */
public class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /** GET pay/channel-list: the pay channels the server offers ({"data":[{platform, channel}]}). */
    public void requestPayChannels(RequestCallback callback) {
        String base = AdManager2.getInstance().getBaseUrl();
        // PayManager.loadChannels reads the pay channels from this answer.
        String url = (base == null ? "" : base) + "pay/channel-list";
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            // This error runs at once on the caller's thread; the other outcomes are posted to the
            // main thread.
            callback.onError(-1, e.getMessage(), url);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(-1, e.getMessage(), url));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and the response closed on the network thread before posting,
                // because the body cannot be read after close.
                String body = response.body() != null ? response.body().string() : "";
                int code = response.code();
                boolean ok = response.isSuccessful();
                response.close();
                main.post(() -> {
                    if (ok) callback.onSuccess(body);
                    else callback.onError(code, body, url);
                });
            }
        });
    }
}
