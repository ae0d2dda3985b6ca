/*
 * Runs HTTP requests on a thread pool through HttpURLConnection, instrumented by Firebase
 * Performance, and adds URL encoding and parsing helpers. executePool counts the request, adds its
 * task to a shared list and starts it; the task sends headers and body, reads status, headers and
 * body, and calls the handler from the worker thread. When a task completes or is cancelled it
 * lowers the counter and leaves the list, so pendingRequests and cancel see only live tasks. When
 * a data handler is given, it gets the body as byte chunks instead of a string.
 */
package co.belnetra.platform;

import android.net.UrlQuerySanitizer;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class HttpClientImpl extends HttpClient {

    /**
     * Overrides onPostExecute to do nothing, so a completed task of this kind skips finish.
     */
    private static class HttpRequestSyncTask extends HttpRequestTask {

        public HttpRequestSyncTask(HttpClientImpl client, HttpHandler handler) {
            super(client, handler);
        }

        @Override
        protected void onPostExecute(HttpResponse response) {
            // do nothing
        }
    }

    private static class HttpRequestTask extends AsyncTaskV2<HttpRequest, Void, HttpResponse> {

        private HttpHandler handler;
        private HttpDataHandler dataHandler;
        private HttpClientImpl client;
        /**
         * Kept as a field so onCancelled can disconnect the connection that executeRequest opened.
         */
        private HttpURLConnection conn = null;

        public HttpRequestTask(HttpClientImpl client, HttpHandler handler) {
            this.handler = handler;
            this.client = client;
        }

        public HttpRequestTask(HttpClientImpl client, HttpHandler handler, HttpDataHandler dataHandler) {
            this.handler = handler;
            this.client = client;
            this.dataHandler = dataHandler;
        }

        /**
         * Reads line by line and appends '\n' after each line, so "a\nb" comes back as "a\nb\n";
         * if the task is cancelled mid-read the result is an empty string.
         */
        private String convertStreamToString(InputStream is, String charSet) throws IOException {
            StringBuilder sb = new StringBuilder();
            String line;
            BufferedReader br = new BufferedReader(new InputStreamReader(is, charSet));
            while ((line = br.readLine()) != null) {
                if (isCancelled())
                    return "";
                sb.append(line).append('\n');
            }
            return sb.toString();
        }

        private HttpResponse executeRequest(HttpRequest request) throws IOException {
            try {
                URL dest = new URL(request.getUrl());
                conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(dest.openConnection());
                // The method enum's ordinal indexes the methods array, so both must keep the order
                // GET, POST, PUT, DELETE.
                conn.setRequestMethod(methods[request.getMethod().ordinal()]);
                for (Map.Entry<String, String> h : request.getHeaders().entrySet())
                    conn.setRequestProperty(h.getKey(), h.getValue());
                conn.setDoInput(true);

                // Output is enabled only for a non-empty body; fixed-length mode sets
                // Content-Length and streams the body without buffering it.
                if (request.getBody().length > 0) {
                    byte[] body = request.getBody();
                    conn.setDoOutput(true);

                    conn.setFixedLengthStreamingMode(body.length);
                    OutputStream os = conn.getOutputStream();
                    os.write(body);
                    os.flush();
                }

                // Cancellation is checked between phases; a cancelled task returns null and no
                // handler callback follows.
                if (isCancelled())
                    return null;

                int code = conn.getResponseCode();

                HashMap<String, String> headers = new HashMap<String, String>();
                // Stops at the first null key; a header name that appears twice keeps only its
                // last value.
                for (int i = 0; conn.getHeaderFieldKey(i) != null; i++)
                    headers.put(conn.getHeaderFieldKey(i), conn.getHeaderField(i));

                InputStream istream;
                // Status 400 and above reads the error stream, and a missing stream becomes an
                // empty one, so the body is empty rather than an error.
                if (code < 400)
                    istream = conn.getInputStream();
                else
                    istream = conn.getErrorStream();
                if (istream == null)
                    istream = new ByteArrayInputStream(new byte[0]);

                if (isCancelled())
                    return null;

                if(dataHandler!=null) {
                    dataHandler.onResponse(code, conn.getResponseMessage());
                    // If reads return 8192, 8192 and 3616 bytes, the handler gets two full chunks
                    // and one of 3616 bytes; a full chunk is this same array, reused by the next
                    // read, so a handler must copy it to keep it.
                    byte[] b = new byte[8192];
                    int b1;
                    while ((b1 = istream.read(b)) != -1) {
                        if(b1==8192){
                            dataHandler.onData(b);
                        }else{
                            byte[] result = Arrays.copyOfRange(b, 0, b1);
                            dataHandler.onData(result);
                        }
                    }
                    // Streamed responses carry an empty body string; the redirect field holds the
                    // final URL only when it differs from the requested one, otherwise null.
                    return new HttpResponse(
                            code,
                            conn.getResponseMessage(),
                            "",
                            new byte[0],
                            headers,
                            !dest.equals(conn.getURL()) ? conn.getURL().toString() : null,
                            request
                    );
                }else {
                    return new HttpResponse(
                            code,
                            conn.getResponseMessage(),
                            convertStreamToString(istream, "UTF-8"),
                            new byte[0],
                            headers,
                            !dest.equals(conn.getURL()) ? conn.getURL().toString() : null,
                            request
                    );
                }
            } finally {
                // Disconnecting in finally closes the connection on every path, including the
                // early null returns and exceptions.
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }

        void cancel() {
            cancel(true);
        }

        @Override
        protected HttpResponse doInBackground(HttpRequest... request) {
            // Any exception is reported as CANNOT_CONNECT_TO_HOST with its message, and handler
            // callbacks run on this background thread. The result is null after an error or
            // cancellation, and onSuccess is skipped then.
            HttpResponse response = null;
            try {
                response = executeRequest(request[0]);
            } catch (IOException e) {
                if (handler != null)
                    handler.onError(HttpLoadingError.CANNOT_CONNECT_TO_HOST, e.getMessage());
            } catch (Exception e) {
                if (handler != null)
                    handler.onError(HttpLoadingError.CANNOT_CONNECT_TO_HOST, e.getMessage());
            }
            if (response != null) {
                if (handler != null)
                    handler.onSuccess(response);
            }
            return response;
        }

        void finish(HttpResponse response) {
            // Lowering the counter and removing the task together keep pendingRequests and cancel
            // limited to live tasks; removal takes the same list lock as executePool and cancel.
            client.requestCount.decrementAndGet();
            synchronized (client.tasks) {
                client.tasks.remove(this);
            }
        }

        @Override
        protected void onCancelled(HttpResponse response) {
            if (conn != null)
                conn.disconnect();

            // Cleared so nothing later in this task reaches the caller's handler.
            handler = null;

            finish(response);
        }

        @Override
        protected void onPostExecute(HttpResponse response) {
            finish(response);
        }
    }

    private AtomicInteger requestCount;
    private LinkedList<AsyncTaskV2> tasks;
    private Handler handler;

    private static final String[] methods = {"GET", "POST", "PUT", "DELETE"};

    public HttpClientImpl() {
        requestCount = new AtomicInteger();
        tasks = new LinkedList<>();
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void cancel() {
        // Cancels while holding the list lock; each task removes itself in finish, which needs the
        // same lock, so the list does not change during this loop.
        synchronized (tasks) {
            for (AsyncTaskV2 task : tasks)
                task.cancel(true);
        }
    }

    @Override
    public void execute(HttpRequest req, HttpHandler handler) {
        executePool(req, handler,null);
    }

    @Override
    public void executeWithDataHandler(HttpRequest req, HttpHandler handler, HttpDataHandler dataHandler) {
        executePool(req, handler, dataHandler);
    }

    @Override
    public void executePool(HttpRequest req, HttpHandler handler, HttpDataHandler dataHandler) {
        // Counted before the task starts, so pendingRequests is true from the moment of the call.
        requestCount.incrementAndGet();
        HttpRequestTask task = new HttpRequestTask(this, handler,dataHandler);
        // Track the task so that cancel() can reach it; finish() removes it again.
        synchronized (tasks) {
            tasks.add(task);
        }
        task.executeOnExecutor(HttpRequestTask.THREAD_POOL_EXECUTOR, req);
    }

    @Override
    public boolean pendingRequests() {
        return requestCount.get() > 0;
    }

    @Override
    public void runAndWaitForRequests() {
    }

    @Override
    public String urlEncode(String url) {
        try {
            // Form-encodes the whole string, so a space becomes '+' and '/' becomes %2F; UTF-8 is
            // always supported, so the catch does not fire in practice.
            return URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public HttpUrl urlParse(String url) {
        try {
            // URI supplies scheme, host, port (-1 when absent) and path, and the sanitizer
            // supplies query pairs, where a repeated parameter keeps its last value; a malformed
            // URL throws RuntimeException.
            URI u = new URI(url);
            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(url);
            HashMap<String, String> query = new HashMap<>();
            List<UrlQuerySanitizer.ParameterValuePair> parameters = sanitizer.getParameterList();
            for (UrlQuerySanitizer.ParameterValuePair p : parameters)
                query.put(p.mParameter, p.mValue);
            return new HttpUrl(u.getScheme(), u.getHost(), u.getPort(), u.getPath(), query);
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

}
