// Stand-in for the app's backend (not available): a small HTTP server on 127.0.0.1 that the tests
// and the start example run. It records every request and computes its answer from the request:
// the pay user detail is always answered unpaid; Baidu/GetAccessToken issues tokens and the Baidu AI
// recognition paths (/rest/2.0/...) check them (pictures it can read get BaiduStandIn's computed answer, as do
// the count paths /rpc/2.0/...); the ad SDK's device report to the base address gets AdConfigStandIn's ad config;
// the app API's sign-in, newcomer config, VIP product/channel/order and red-packet award paths get AppApiStandIn's
// computed answer (orders stay unpaid); any other path is answered 404.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInServer {
    /** The port the manifest's host settings (meta-data QFQ_DM_DATA4_API) point at. */
    public static final int PORT = 18765;

    public static class Recorded {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Recorded(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }
    }

    private final HttpServer server;
    public final List<Recorded> requests = new CopyOnWriteArrayList<>();

    public StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    private final AdConfigStandIn adConfigs = new AdConfigStandIn();

    private void handle(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = ex.getRequestURI().getPath();
        requests.add(new Recorded(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), body));
        int status;
        String answer;
        String computed = baiduAnswer(path, ex.getRequestURI().getRawQuery(), body);
        if (computed == null) {
            computed = adConfigs.answer(ex.getRequestMethod(), path, body);
        }
        if (computed != null) {
            status = 200;
            answer = computed;
        } else if (path.endsWith("/pay/pay-user-detail")) {
            status = 200;
            answer = "{\"isvip\":false,\"vipTime\":\"\",\"surplus\":0}";
        } else if (path.endsWith("/Baidu/GetAccessToken")) {
            status = 200;
            answer = issueBaiduToken(body);
        } else if (path.startsWith("/rest/2.0/")) {
            status = 200;
            answer = baiduRecognition(ex.getRequestURI().getRawQuery(), body);
        } else if (appApi.serves(path)) {
            status = 200;
            answer = appApi.answer(path, ex.getRequestURI().getRawQuery(), body);
        } else {
            status = 404;
            answer = "{\"message\":\"no such path: " + path + "\"}";
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Baidu AI tokens this server has handed out (Baidu/GetAccessToken), each valid for 30 days. */
    private final java.util.Set<String> baiduTokens = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** The backend's Baidu/GetAccessToken: {"type":1|2|3} (OCR, image, object count) gets a new token of that type. */
    private String issueBaiduToken(String body) {
        int type = 0;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"type\"\\s*:\\s*(\\d+)").matcher(body);
        if (m.find()) {
            type = Integer.parseInt(m.group(1));
        }
        if (type < 1 || type > 3) {
            return "{\"message\":\"unknown token type\"}";
        }
        String token = "24." + type + "." + java.util.UUID.randomUUID().toString().replace("-", "");
        baiduTokens.add(token);
        return "{\"access_token\":\"" + token + "\",\"expires_in\":2592000}";
    }

    /**
     * Baidu AI recognition (aip.baidubce.com/rest/2.0/...): an unknown access_token is refused with
     * error 110 as Baidu does, a form without image with 216101; otherwise the answer lists no match
     * (for a picture BaiduStandIn cannot read), under a log_id.
     */
    private String baiduRecognition(String query, String body) {
        String token = query == null ? "" : query.replaceFirst("^.*access_token=([^&]*).*$", "$1");
        if (!baiduTokens.contains(token)) {
            return "{\"error_code\":110,\"error_msg\":\"Access token invalid or no longer valid\"}";
        }
        if (!body.startsWith("image=") && !body.contains("&image=")) {
            return "{\"error_code\":216101,\"error_msg\":\"param image not exist\"}";
        }
        return "{\"log_id\":" + requests.size() + ",\"result_num\":0,\"result\":[]}";
    }

    /** Baidu AI requests with one of this server's tokens and a picture it can read: BaiduStandIn's computed answer. */
    private final BaiduStandIn baidu = new BaiduStandIn();

    private String baiduAnswer(String path, String query, String body) {
        try {
            return baidu.answer(path, query, body, baiduTokens::contains);
        } catch (Exception e) {
            return null;
        }
    }

    /** The app API's paths that AppApiStandIn answers. */
    private final AppApiStandIn appApi = new AppApiStandIn();

    public void stop() {
        server.stop(0);
    }
}
