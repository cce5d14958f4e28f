/*
 * Sends GET, POST and PUT requests and opens server-sent event streams through two OkHttp clients
 * that are built once in the constructor. Requests pass through the sign and crypto interceptors.
 * The second client copies the first but has day-long timeouts, and only the event-stream methods
 * use it. Asynchronous calls go through enqueue, which posts every outcome to the UI thread.
 * Synchronous calls go through executeRequest, which turns every failure into null. The GET
 * methods and the GET stream first merge a JSONObject into the query string with buildUrl.
 */
package app.upload;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.sse.RealEventSource;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import sse.EventRecord;

import codec.StringDecoder;

import app2.AdSdkManager;

import app.device2.DeviceUtils2;
import app.device2.ThreadHelper;

import app.network.interceptor.CryptoInterceptor;
import app.network.interceptor.SignInterceptor;

import api.HttpApi;
import trackerhub.ResponseCallback;

public class OkHttpService implements HttpApi {

  /**
   * Parsed once and attached to every POST and PUT body built in this class.
   */
  private static final MediaType JSON_TYPE = MediaType.parse(StringDecoder.decode(new byte[] {},new byte[] {}));

  /**
   * Uses 30-second connect, read and write timeouts, and serves all plain requests through enqueue
   * and executeRequest.
   */
  private final OkHttpClient client;
  /**
   * Derived through newBuilder, so it keeps the interceptors and proxy setting of client and
   * overrides only the timeouts.
   */
  private final OkHttpClient longTimeoutClient;

  public OkHttpService() {
    // Interceptors run in the order they are added: signing first, then crypto, then the logging
    // interceptor when it is added below.
    OkHttpClient.Builder builder = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(new SignInterceptor())
            .addInterceptor(new CryptoInterceptor());

    // The whitelist and privacy flags are read only here, so later changes to them do not affect a
    // service that already exists.
    Context appContext = AdSdkManager.getInstance().getContext();
    boolean whitelist= DeviceUtils2.isInWhitelist(appContext,AdSdkManager.getInstance().getTrackerExt());
    boolean isPrivacyAllowed = AdSdkManager.getInstance().isPrivacyAllowed();


    // When the device is not whitelisted, requests skip any system-configured proxy and connect
    // directly.
    if(!whitelist){
      builder.proxy(Proxy.NO_PROXY);
    }
    // Body-level logging is installed when either privacy is allowed or the device is whitelisted.
    if(isPrivacyAllowed || whitelist){
      HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> {
        if(!TextUtils.isEmpty(message)){

          StringDecoder.decode(new byte[] {},new byte[] {});
        }
      });
      logging.setLevel(HttpLoggingInterceptor.Level.BODY);
      builder.addInterceptor(logging);
    }
    client = builder.build();
    longTimeoutClient = client.newBuilder()
            .connectTimeout(1, TimeUnit.DAYS)
            .readTimeout(1, TimeUnit.DAYS)
            .writeTimeout(1, TimeUnit.DAYS)
            .build();
  }

  @Override
  public void getAsync(String url, JSONObject json, ResponseCallback callback) {
    // When buildUrl cannot parse the URL, the error goes to the callback at once on the calling
    // thread, not the UI thread, with code -1 and the original URL appended to the message.
    String realUrl = buildUrl(url, json);
    if (TextUtils.isEmpty(realUrl)) {
      if (callback != null) {
        callback.onError(-1, StringDecoder.decode(new byte[] {},new byte[] {}) + url, null);
      }
      return;
    }
    Request request = new Request.Builder().url(realUrl).get().build();
    enqueue(request, callback);
  }

  @Override
  public void postAsync(String url, String postBody, ResponseCallback callback) {
    // A null or empty body is replaced with a decoded default string, because RequestBody.create
    // needs a non-null string.
    if (TextUtils.isEmpty(postBody)) {
      postBody = StringDecoder.decode(new byte[] {},new byte[] {});
    }
    RequestBody body = RequestBody.create(postBody, JSON_TYPE);
    Request request = new Request.Builder().url(url).post(body).build();
    enqueue(request, callback);
  }

  @Override
  public String postSync(String url, String postBody) {
    if (TextUtils.isEmpty(postBody)) {
      postBody = StringDecoder.decode(new byte[] {},new byte[] {});
    }
    RequestBody body = RequestBody.create(postBody, JSON_TYPE);
    Request request = new Request.Builder().url(url).post(body).build();
    return executeRequest(request);
  }

  @Override
  public void putAsync(String url, String postBody, ResponseCallback callback) {
    if (TextUtils.isEmpty(postBody)) {
      postBody = StringDecoder.decode(new byte[] {},new byte[] {});
    }
    RequestBody body = RequestBody.create(postBody, JSON_TYPE);
    Request request = new Request.Builder().url(url).put(body).build();
    enqueue(request, callback);
  }

  @Override
  public void openGetEventStream(String url, JSONObject json, EventRecord reporter) {
    String realUrl = buildUrl(url, json);
    if (TextUtils.isEmpty(realUrl)) {
      return;
    }
    // Unlike getAsync, an unparseable URL is dropped silently here, and the reporter never hears
    // of it. One decoded header name and value pair is set on the request.
    Request request = new Request.Builder().url(realUrl).header(StringDecoder.decode(new byte[] {},new byte[] {}), StringDecoder.decode(new byte[] {},new byte[] {})).build();
    RealEventSource realEventSource = new RealEventSource(request, reporter);
    // Connects on the day-long client, so an idle stream is not cut off by the 30-second read
    // timeout.
    realEventSource.connect(longTimeoutClient);
  }

  @Override
  public void openPostEventStream(String url, JSONObject json, EventRecord reporter) {
    // The JSON goes into the body rather than the query, and the URL is used as given. A null
    // object sends the decoded default body.
    RequestBody body = RequestBody.create(json != null ? json.toString() : StringDecoder.decode(new byte[] {},new byte[] {}), JSON_TYPE);
    Request request = new Request.Builder().url(url).post(body).header(StringDecoder.decode(new byte[] {},new byte[] {}), StringDecoder.decode(new byte[] {},new byte[] {})).build();
    RealEventSource realEventSource = new RealEventSource(request, reporter);
    realEventSource.connect(longTimeoutClient);
  }

  @Override
  public String getSync(String url, JSONObject json) {
    String realUrl = buildUrl(url, json);
    if (TextUtils.isEmpty(realUrl)) {
      return null;
    }
    Request request = new Request.Builder().url(realUrl).get().build();
    return executeRequest(request);
  }

  /**
   * OkHttp calls these methods on its own dispatcher thread. The body is read there, because
   * string() does blocking I/O and closes the response. Only the finished result is posted to the
   * UI thread.
   */
  private void enqueue(Request request, ResponseCallback callback) {
    client.newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(@NonNull Call call, @NonNull IOException e) {
        ThreadHelper.runOnUiThread(() -> {
          if (callback != null) {
            callback.onError(-1, e.getMessage(), null);
          }
        });
      }

      @Override
      public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // With no callback the response is closed so its connection is released. onFailure instead
        // checks for null inside the posted runnable.
        if(callback==null){
          response.close();
          return;
        }
        // isSuccessful means a status from 200 to 299. A missing body yields onSuccess(null).
        if (response.isSuccessful()) {
          ResponseBody body = response.body();
          String result = null;
          if(body!=null){
            result =body.string();
          }
          final String finalResult = result;
          ThreadHelper.runOnUiThread(() -> callback.onSuccess(finalResult));
        } else {
          // Error callbacks carry the HTTP code, the reason phrase and the error body. The error
          // body can be null.
          String message = response.message();
          String error = null;
          ResponseBody body = response.body();
          if (body != null) {
            error=body.string();
          }
          final String finalError = error;
          ThreadHelper.runOnUiThread(() -> callback.onError(response.code(), message, finalError));
        }
      }
    });
  }

  /**
   * Any Throwable, including I/O errors and a URL the Request builder rejected earlier, is
   * swallowed and becomes null. A non-2xx response is closed before returning.
   */
  private String executeRequest(Request request) {
    try {
      Response response = client.newCall(request).execute();
      if (!response.isSuccessful()) {
        response.close();
        return null;
      }
      ResponseBody body = response.body();
      // When the outer response has no body, the body of the raw network response is tried
      // instead.
      if (body == null) {
        Response networkResponse = response.networkResponse();
        if (networkResponse != null) {
          body = networkResponse.body();
        }
      }
      if (body != null) {
        return body.string();
      }
    } catch (Throwable ignored) {
    }
    return null;
  }

  private String buildUrl(String url, JSONObject json) {
    // A null or empty object returns the URL untouched without parsing it, so no null result can
    // come from that path.
    if (json == null || json.length() <= 0) {
      return url;
    }
    HttpUrl httpUrl = HttpUrl.parse(url);
    if (httpUrl == null) {
      return null;
    }
    HttpUrl.Builder builder = new HttpUrl.Builder().scheme(httpUrl.scheme()).host(httpUrl.host()).port(httpUrl.port());
    for (String s : httpUrl.pathSegments()) {
      builder.addPathSegment(s);
    }
    builder.encodedQuery(httpUrl.encodedQuery());
    Iterator<String> iterator = json.keys();
    while (iterator.hasNext()) {
      String key = iterator.next();
      // opt returns null only for absent keys. A JSON null value is JSONObject.NULL, whose
      // toString gives the text null. addQueryParameter percent-encodes both key and value.
      Object o = json.opt(key);
      if (o != null) {
        builder.addQueryParameter(key, o.toString());
      }
    }
    httpUrl = builder.build();
    return httpUrl.toString();
  }
}
