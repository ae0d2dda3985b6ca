// Stands in for the product's backend: a small local HTTP server (127.0.0.1 only) for tests and manual runs.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server: {@code GET /config.json} (the app's bundled config pointed at this server), the REST
 * API under the same base URL (see {@link Routes}), dummy streams under {@code /stream/} and the
 * zips of personal-data exports under {@code /export/}.
 * Every answer is the envelope {@code {"status":bool,"result":..,"error":{"code","message"}}}.
 * <p>
 * Data: {@code stubs/backend-data/catalogue.json} and {@code src/main/assets/config.json}, looked
 * up from the directory named by the system property {@code backend.root}, else from the working
 * directory or one of its parents.
 */
public final class Backend {

    static final String IDENTITY_KEY = "X-AN-WebService-IdentityKey";
    static final String CUSTOMER_TOKEN = "X-AN-WebService-CustomerAuthToken";
    static final String DEVICE_TOKEN = "X-AN-WebService-DeviceAuthToken";
    static final String PROFILE_TOKEN = "X-AN-WebService-ProfileToken";

    private static HttpServer server;
    private static ExecutorService executor;
    private static Store store;
    private static Routes routes;

    private Backend() {
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(Backend::stop));
        System.out.println("backend stand-in listening on http://127.0.0.1:" + port + "/ (account "
                + store.seededEmail() + ")");
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one) with fresh state; returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("backend already running on port " + port());
        }
        Path root = findRoot();
        String config = Files.readString(root.resolve("src/main/assets/config.json"));
        JsonObject data = JsonParser.parseString(
                Files.readString(root.resolve("stubs/backend-data/catalogue.json"))).getAsJsonObject();
        HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(data, config);
        store.configVariants = JsonParser.parseString(
                Files.readString(root.resolve("stubs/backend-data/config-variants.json"))).getAsJsonObject();
        routes = new Routes(store);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        created.setExecutor(executor);
        created.createContext("/", Backend::handle);
        created.start();
        server = created;
        store.baseUrl = baseUrl();
        return port();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Serves the config with a variant of stubs/backend-data/config-variants.json laid over it, as configure does. */
    public static synchronized void useConfig(String variant) {
        check(store.configVariants.has(variant), -1, "No config variant " + variant);
        configure(store.configVariants.get(variant).toString());
    }

    /**
     * Sets sections of the served config as an operator would (e.g. {"modules":{"profiles":true}}), until the
     * next start: an object's keys are laid over the section's, key by key; anything else replaces it.
     */
    public static synchronized void configure(String sections) {
        JsonParser.parseString(sections).getAsJsonObject().entrySet().forEach(e -> store.configure(e.getKey(), e.getValue()));
    }

    /** The port the running server listens on. */
    public static synchronized int port() {
        if (server == null) {
            throw new IllegalStateException("backend not running");
        }
        return server.getAddress().getPort();
    }

    /** {@code http://127.0.0.1:PORT/}, the serverUrl of the served config. */
    public static String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private static Path findRoot() {
        String configured = System.getProperty("backend.root");
        if (configured != null) {
            return Paths.get(configured);
        }
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            if (Files.isRegularFile(dir.resolve("stubs/backend-data/catalogue.json"))) {
                return dir;
            }
        }
        throw new IllegalStateException("stubs/backend-data/catalogue.json not found; set -Dbackend.root");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath().replaceAll("^/+", "");
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.equals("config.json") && method.equals("GET")) {
                send(exchange, 200, "application/json", store.config(baseUrl()));
                return;
            }
            if (path.startsWith("stream/")) {
                send(exchange, 200, "application/vnd.apple.mpegurl", store.playlist(path));
                return;
            }
            if (path.startsWith("export/")) {
                byte[] zip;
                synchronized (store) {
                    zip = store.export(path.substring("export/".length()));
                }
                exchange.getResponseHeaders().set("Content-Type", "application/zip");
                exchange.sendResponseHeaders(zip == null ? 404 : 200, zip == null ? -1 : zip.length);
                exchange.getResponseBody().write(zip == null ? new byte[0] : zip);
                return;
            }
            if (path.equals("oauth/authorize")) {
                authorize(exchange, method, params(exchange, body));
                return;
            }
            JsonObject envelope = new JsonObject();
            int httpStatus = 200;
            try {
                Call call = new Call(method, path, exchange, params(exchange, body));
                check(store.apiKey.equals(call.header(IDENTITY_KEY)), -2, "Invalid identity key");
                Routes.Handler handler = routes.find(method, call.segments);
                check(handler != null, -404, "No such endpoint: " + method + " /" + path, 404);
                JsonElement result;
                synchronized (store) {
                    result = handler.handle(call);
                }
                envelope.addProperty("status", true);
                if (result != null) {
                    envelope.add("result", result);
                }
                call.top.entrySet().forEach(e -> envelope.add(e.getKey(), e.getValue()));
            } catch (ApiError e) {
                httpStatus = e.httpStatus;
                envelope.addProperty("status", false);
                envelope.add("error", Store.obj("code", e.code, "message", e.getMessage()));
            } catch (RuntimeException e) {
                httpStatus = 400;
                envelope.addProperty("status", false);
                envelope.add("error", Store.obj("code", -1, "message", "Bad request: " + e));
            }
            send(exchange, httpStatus, "application/json; charset=utf-8", envelope.toString());
        }
    }

    /**
     * The operator's sign-in page the OAuth dialog shows: GET gives the form, POST signs the account
     * in and redirects to {@code redirect_uri} with a one-time code and the request's state.
     */
    private static void authorize(HttpExchange exchange, String method, Map<String, String> form) throws IOException {
        String redirect = form.getOrDefault("redirect_uri", "");
        Store.Account account = null;
        synchronized (store) {
            if (method.equals("POST") && "code".equals(form.get("response_type")) && !redirect.isEmpty()) {
                account = store.byEmail(form.getOrDefault("username", ""));
                account = account != null && account.password.equals(form.get("password")) ? account : null;
            }
            if (account != null) {
                String code = Store.token("code-");
                store.oauthCodes.put(code, new Object[]{account, redirect});
                exchange.getResponseHeaders().set("Location", redirect + (redirect.contains("?") ? "&" : "?")
                        + "code=" + code + "&state=" + URLEncoder.encode(form.getOrDefault("state", ""), StandardCharsets.UTF_8));
                send(exchange, 302, "text/html", "");
                return;
            }
        }
        StringBuilder page = new StringBuilder("<html><body><form method=\"post\" action=\"authorize\">");
        for (String key : new String[]{"client_id", "redirect_uri", "state", "response_type", "scope"}) {
            page.append("<input type=\"hidden\" name=\"").append(key).append("\" value=\"")
                    .append(form.getOrDefault(key, "").replace("&", "&amp;").replace("\"", "&quot;")).append("\">");
        }
        page.append(method.equals("POST") ? "<p>Wrong e-mail or password</p>" : "")
                .append("<input name=\"username\"><input name=\"password\" type=\"password\"><button>Sign in</button>")
                .append("</form></body></html>");
        send(exchange, 200, "text/html; charset=utf-8", page.toString());
    }

    /** Query string, form body and (flat) JSON body, merged; the body wins. */
    private static Map<String, String> params(HttpExchange exchange, byte[] body) {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (text.startsWith("{") || type.contains("json")) {
            if (!text.isEmpty()) {
                JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> params.put(e.getKey(),
                        e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            }
        } else {
            parseForm(text, params);
        }
        return params;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void check(boolean ok, int code, String message) {
        check(ok, code, message, 200);
    }

    static void check(boolean ok, int code, String message, int httpStatus) {
        if (!ok) {
            throw new ApiError(code, message, httpStatus);
        }
    }

    /** A business error: sent as status false with this code (HTTP 200 unless said otherwise). */
    static final class ApiError extends RuntimeException {
        final int code;
        final int httpStatus;

        ApiError(int code, String message) {
            this(code, message, 200);
        }

        ApiError(int code, String message, int httpStatus) {
            super(message);
            this.code = code;
            this.httpStatus = httpStatus;
        }
    }

    /** One request: its path segments, parameters and headers, and the accounts its tokens name. */
    static final class Call {
        final String method;
        final String[] segments;
        final Map<String, String> params;
        /** Fields sent beside status/result at the top of the envelope. */
        final JsonObject top = new JsonObject();
        private final HttpExchange exchange;

        Call(String method, String path, HttpExchange exchange, Map<String, String> params) {
            this.method = method;
            this.segments = path.split("/");
            this.exchange = exchange;
            this.params = params;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The address the request came from, as the operator's network sees it. */
        String remote() {
            return exchange.getRemoteAddress().getAddress().getHostAddress();
        }

        String segment(int index) {
            return URLDecoder.decode(segments[index], StandardCharsets.UTF_8);
        }

        String str(String key) {
            String value = params.get(key);
            check(value != null && !value.isEmpty(), -1, "Missing parameter " + key);
            return value;
        }

        String str(String key, String fallback) {
            String value = params.get(key);
            return value == null ? fallback : value;
        }

        long num(String key) {
            try {
                return Long.parseLong(str(key).trim());
            } catch (NumberFormatException e) {
                throw new ApiError(-1, "Bad number for " + key);
            }
        }

        long num(String key, long fallback) {
            return params.containsKey(key) && !params.get(key).isEmpty() ? num(key) : fallback;
        }

        boolean flag(String key, boolean fallback) {
            String value = params.get(key);
            return value == null || value.isEmpty() ? fallback : value.equals("true") || value.equals("1");
        }
    }
}
