/*
 * Stand-in for the app's HTTP servers (the placeholder ".example" hosts): one small server on
 * 127.0.0.1 that the app reaches through the JVM's standard proxy setting
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), so no URL in the app changes. Each endpoint
 * is answered by its path, in the JSON shape its caller parses, from the data folder (made on this
 * machine by DataMaker) and the request's parameters; what is posted is kept in memory.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {

    /** One endpoint: the answer's body for a request. */
    public interface Api {
        String answer(Request request) throws Exception;
    }

    /** What the app sent: host, path, and the query and form parameters together. */
    public static class Request {
        public String method, host, path;
        /** The query as sent, still URL-encoded (params cuts a value that holds "=" to its last part). */
        public String query;
        public final Map<String, String> params = new LinkedHashMap<>();
        public byte[] body;

        public String get(String key, String fallback) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public int getInt(String key, int fallback) {
            try {
                return Integer.parseInt(get(key, "").trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    private final Map<String, Api> apis = new LinkedHashMap<>();
    private final File dataDir;
    private HttpServer server;

    public BackendServer(File dataDir) {
        this.dataDir = dataDir;
    }

    public File dataDir() {
        return dataDir;
    }

    /** Registers an endpoint by its path, e.g. "/v_pku/getHomeData_v1.php". */
    public void api(String path, Api api) {
        apis.put(path, api);
    }

    /** Starts on 127.0.0.1 (port 0 takes a free one) and gives the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        Request r = new Request();
        r.method = ex.getRequestMethod();
        String raw = ex.getRequestURI().getRawPath();
        r.host = ex.getRequestURI().getHost() != null ? ex.getRequestURI().getHost() : ex.getRequestHeaders().getFirst("Host");
        r.path = URLDecoder.decode(raw.replace("+", "%2B"), "UTF-8");
        r.query = ex.getRequestURI().getRawQuery();
        parse(ex.getRequestURI().getRawQuery(), r.params);
        try (InputStream in = ex.getRequestBody()) {
            r.body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(r.body, StandardCharsets.UTF_8), r.params);
        }
        int code = 200;
        byte[] out;
        String contentType = "application/json; charset=utf-8";
        Api api = apis.get(r.path);
        try {
            if (api != null) {
                out = api.answer(r).getBytes(StandardCharsets.UTF_8);
            } else {
                File f = new File(dataDir, "files" + r.path);
                if (f.isFile() && f.getCanonicalPath().startsWith(dataDir.getCanonicalPath())) {
                    out = Files.readAllBytes(f.toPath());
                    contentType = Files.probeContentType(f.toPath());
                    if (contentType == null) contentType = "application/octet-stream";
                } else {
                    code = 404;
                    out = ("no such file: " + r.path).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            code = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    /** Reads "a=1&b=2" into the map; a value runs from the first '=' to the next '&'. */
    static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int first = pair.indexOf('=');
            if (first < 0) continue;
            String key = URLDecoder.decode(pair.substring(0, first), "UTF-8");
            into.put(key, URLDecoder.decode(pair.substring(first + 1), "UTF-8"));
        }
    }

    /** Runs the stand-in alone: java -cp target/test-classes backend.BackendServer [port]. */
    public static void main(String[] args) throws Exception {
        BackendServer s = Backend.create(new File("target/server-data"));
        int port = s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in on 127.0.0.1:" + port);
    }
}
