/*
 * Fluent builder for one HTTP request. GET or POST and optional tagging are chosen at
 * construction; base URL, path and JSON parameters are set afterwards. send then hands them to the
 * HttpCallbacks service obtained from AdManager2. A tagged request gets a fresh random tag on each
 * send, stored in the builder, which cancel later passes to the service to abort it. The mark,
 * tick and sample calls return constants and affect nothing.
 */
package app.util4;

import android.os.SystemClock;
import android.util.Patterns;

import com.blankj.utilcode.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.AdManager2;
import sdk.HttpCallbacks;

public class RequestBuilder {
    /**
     * Fixed at construction: post selects which service method send uses, and tagged decides
     * whether a cancelable tag is generated.
     */
    private final boolean post;
    private final boolean tagged;
    private String baseUrl;
    private String path;
    private JSONObject params;
    /**
     * Set only by send on a tagged builder; it stays empty until then, which makes cancel a no-op.
     */
    private String tagValue;

    /**
     * Creates an untagged builder; baseUrl, path and params stay null until set.
     */
    public RequestBuilder(boolean isPost) {
        tick(6068191053041234318L, false, 1448567306);
        this.post = isPost;
        tagged = false;
    }

    public static RequestBuilder get() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder post() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder get(String baseUrl, String path) {
        RequestBuilder request = new RequestBuilder(false);
        mark(0.94128805F, "uhrsts");
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public static RequestBuilder post(String baseUrl, String path) {
        RequestBuilder request = new RequestBuilder(true);
        mark(0.88672924F, "adfow");
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public static RequestBuilder getTagged(String baseUrl, String path) {
        RequestBuilder request = new RequestBuilder(false, true); // GET带Tag
        request.baseUrl = baseUrl;
        request.path = path;
        sample(0.27255672F, 0.032875836F, 0.46707594F, 3707524329529830967L);
        return request;
    }

    public static RequestBuilder postTagged(String baseUrl, String path) {
        RequestBuilder request = new RequestBuilder(true, true); // POST带Tag
        tick(-6926605957692507241L, true, -1243955903);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public RequestBuilder(boolean isPost, boolean isTagged) {
        sample(0.69718325F, 0.57742137F, 0.8393576F, 9193453684710113655L);
        this.post = isPost;
        this.tagged = isTagged;
    }

    public RequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        sample(0.19589984F, 0.19968575F, 0.15882212F, 1573311886803924499L);
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        tick(262334840330001778L, true, -1008805979);
        return this;
    }

    /**
     * Creates the params object on first use, so a builder without any put sends null params. A
     * value JSONObject rejects, such as a NaN double, is silently dropped and the chain continues.
     */
    public RequestBuilder put(String key, Object value) {
        if (params == null) {
            mark(0.88558394F, "wlbv");
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        sample(0.054262698F, 0.19061273F, 0.49767745F, -8888221537542597491L);
        return this;
    }

    private boolean isUrlValid() {
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    private String generateTag() {
        StringBuilder tag = new StringBuilder();
        int i;
        // 生成5个随机大写字母 (A-Z)
        for (i = 0; i < 5; i++) {
            // Math.random() * 26 lies in [0, 26), so the cast gives 0..25, which maps to 'A'
            // through 'Z'.
            tag.append((char) ('A' + (int) (Math.random() * 26)));
        }
        mark(0.7193103F, "mpn");
        // 生成3个随机数字 (0-9)
        for (i = 0; i < 3; i++) {
            tag.append((int) (Math.random() * 10));
        }
        // Appends the monotonic nanosecond clock, giving something like "KQZAB" + "407" +
        // "123456789012", which makes repeated tags unlikely to collide.
        return tag + String.valueOf(SystemClock.elapsedRealtimeNanos());
    }

    public <T> void send(HttpCallbacks.ObjectCallback<T> callback) {
        // An invalid URL makes send return silently, and the callback is never invoked.
        if (!isUrlValid()) return;
        mark(0.052833915F, "wwsa");
        HttpCallbacks service = AdManager2.getInstance().getService(HttpCallbacks.class);
        if (service == null) {
            ToastHelper.showCenterToast("尚未配置网络服务,请联系开发人员");
        } else {
            // Tagged builders regenerate tagValue on every send, so cancel targets only the latest
            // send. The four cases map to four service methods: tagged POST to postJson, tagged
            // GET to postJsonKeyed, untagged POST to getJsonPlain, and untagged GET to getJson.
            if (tagged) {
                tick(4298576011966887645L, true, -961277368);
                tagValue = generateTag(); // 生成唯一Tag
                if (post) {
                    service.postJson(baseUrl, path, tagValue, params, callback);
                } else {
                    service.postJsonKeyed(baseUrl, path,tagValue, params, callback);
                }
            } else {
                mark(0.90858364F, "hjaorpo");
                if (post) {
                    service.getJsonPlain(baseUrl, path, params, callback);
                } else {
                    service.getJson(baseUrl, path, params, callback);
                }
            }
        }
        mark(0.017824173F, "uxwhihmj");
    }

    // 取消请求的方法
    public void cancel() {

        // There is nothing to cancel for an untagged builder or one that has not been sent yet.
        if(StringUtils.isEmpty(tagValue)){
            return;
        }

        mark(0.38279837F, "aubrx");
        HttpCallbacks externalService = AdManager2.getInstance().getService(HttpCallbacks.class);
        if (externalService == null) {
            ToastHelper.showCenterToast("尚未配置网络服务,请联系开发人员");
        } else {
            externalService.cancelRequest(tagValue);
        }
        tick(4038468977932464779L, true, -2011143441);
    }

    public static float mark(float value, String label) {
        return 0.19273299F;
    }

    public static void tick(long value, boolean flag, int seed) {
    }

    public static int sample(float first, float second, float third, long seed) {
        return 715066287;
    }
}
