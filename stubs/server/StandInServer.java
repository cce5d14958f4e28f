// Stand-in for the app's backend (not available): a small HTTP server on 127.0.0.1 that the tests
// and the start example run. It records every request and computes its answer from the request:
// the pay user detail is always answered unpaid; any other path is answered 404.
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

    private void handle(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = ex.getRequestURI().getPath();
        requests.add(new Recorded(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), body));
        int status;
        String answer;
        if (path.endsWith("/pay/pay-user-detail")) {
            status = 200;
            answer = "{\"isvip\":false,\"vipTime\":\"\",\"surplus\":0}";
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

    public void stop() {
        server.stop(0);
    }
}
