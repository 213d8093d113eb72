// Stand-in for the house-ads backend (the `adsGroup` service the app asks for its promoted apps; not reachable
// here): a small HTTP server on loopback. GET adsGroup?storeAppId=ID answers the list kept under ID in
// stubs/backend/adsGroup.json (an empty list for an unknown ID); images/NAME serves stubs/backend/images/NAME
// (both read from the class path, where the build copies them).
// "${base}" in the data file stands for this server's own address. start() publishes that address as the
// system property ads.backend.url, which the app's ApiServiceProvider reads as its base URL.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class AdsBackend {
    public static final String BASE_URL_PROPERTY = "ads.backend.url";

    private static HttpServer server;
    private static String baseUrl;

    private AdsBackend() {
    }

    /** Starts the server once (on a free loopback port) and returns its base URL, ending in '/'. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            InetAddress loopback = InetAddress.getLoopbackAddress();
            server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
            server.createContext("/", AdsBackend::handle);
            server.start();
            baseUrl = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort() + "/";
        }
        System.setProperty(BASE_URL_PROPERTY, baseUrl);
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty(BASE_URL_PROPERTY);
        }
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = AdsBackend.class.getResourceAsStream(name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.equals("/adsGroup")) {
                String storeAppId = query(exchange.getRequestURI().getRawQuery(), "storeAppId");
                if (storeAppId == null) {
                    send(exchange, 400, "text/plain", "storeAppId missing".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String data = new String(read("adsGroup.json"), StandardCharsets.UTF_8);
                JsonObject groups = new JsonParser().parse(data.replace("${base}", baseUrl)).getAsJsonObject();
                JsonElement apps = groups.get(storeAppId);
                String body = apps == null ? "[]" : apps.toString();
                send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/images/") && !path.contains("..")) {
                byte[] image = read("images/" + path.substring("/images/".length()));
                if (image != null) {
                    send(exchange, 200, "image/png", image);
                } else {
                    send(exchange, 404, "text/plain", new byte[0]);
                }
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    private static String query(String rawQuery, String name) {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Runs the backend on its own until the process is stopped. */
    public static void main(String[] args) throws IOException {
        System.out.println("house-ads backend at " + start());
    }
}
