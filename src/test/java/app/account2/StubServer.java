/*
 * Runs a real HTTP server on a free local port for tests. Each given path answers its JSON with
 * status 200, and retrofit builds a client that copies a ClientConfig's headers onto every
 * request, so tests can read them back from lastHeaders.
 */
package app.account2;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import config.ClientConfig;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** A backend on 127.0.0.1 answering fixed JSON per path and keeping the headers it was sent. */
final class StubServer {

    /**
     * Shared by all paths and filled on the server's thread while tests read it on theirs. Each
     * request overwrites the names it sends, keyed in lower case and keeping only the first value.
     */
    final Map<String, String> lastHeaders = new ConcurrentHashMap<>();
    private final HttpServer server;

    StubServer(Map<String, String> answers) throws IOException {
        // Port 0 lets the system choose a free port, which is read back through getAddress when
        // the base URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answers.forEach((path, json) -> server.createContext(path, exchange -> {
            exchange.getRequestHeaders().forEach((name, values) -> lastHeaders.put(name.toLowerCase(), values.get(0)));
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the byte count of the UTF-8 body, not the string's length; the two
            // differ for non-ASCII text.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }));
        server.start();
    }

    /** A Retrofit on this server whose requests carry the config's headers, as the app's does. */
    Retrofit retrofit(ClientConfig headers) {
        // The headers are read from the config on each request, so a value the config gains after
        // one call, such as a token, is sent on the next.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            headers.getHeaders().forEach(request::addHeader);
            return chain.proceed(request.build());
        }).build();
        return new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    void stop() {
        server.stop(0);
    }
}
