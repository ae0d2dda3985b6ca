/*
 * Serves as a Picasso Downloader on top of an OkHttp client. load turns Picasso's network policy
 * bits into an OkHttp CacheControl and runs the request through the Firebase Performance wrapper.
 * It then rejects error statuses and wraps the body stream and length. The disk cache is captured
 * from the client once, at construction, for use by shutdown.
 */
package app.network;

import android.net.Uri;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.NetworkPolicy;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import tv.cybedex.tucano.TucanoApplication;

import timber.log.Timber;

/**
 * Executes one request per call with the environment's API key header. Any status of 300 or above
 * becomes a Downloader.ResponseException.
 */
public final class ApiClient implements Downloader {
    private final Call.Factory httpClient;
    /**
     * Taken from the client when this object is built; it is null when the client has none, which
     * shutdown checks.
     */
    private final Cache cache;

    public ApiClient(OkHttpClient client) {
        this.httpClient = client;
        this.cache = client.cache();
    }

    private static CacheControl buildCacheControl(int cachePolicy) {
        // Policy 0 sets no flags, so no CacheControl is added and OkHttp's default caching
        // applies.
        if (cachePolicy == 0) {
            return null;
        }
        // Offline-only wins over the other flags and forces a cache read.
        if (NetworkPolicy.isOfflineOnly(cachePolicy)) {
            return CacheControl.FORCE_CACHE;
        }
        // For example, a policy that forbids both reading and writing the disk cache yields
        // noCache plus noStore.
        CacheControl.Builder builder = new CacheControl.Builder();
        if (!NetworkPolicy.shouldReadFromDiskCache(cachePolicy)) {
            builder.noCache();
        }
        if (!NetworkPolicy.shouldWriteToDiskCache(cachePolicy)) {
            builder.noStore();
        }
        return builder.build();
    }

    private static Downloader.Response toResponseInfo(okhttp3.Response response) {
        boolean isNetwork = response.cacheResponse() != null;
        ResponseBody body = response.body();
        // The body is not closed here; its stream is handed on as is, with contentLength, which
        // OkHttp reports as -1 when the length is unknown.
        return new Downloader.Response(body.byteStream(), isNetwork, body.contentLength());
    }

    private okhttp3.Response executeRequest(Uri uri, CacheControl cacheControl) throws IOException {
        Request.Builder builder = new Request.Builder().url(uri.toString());
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }
        builder.url(uri.toString()).addHeader("X-AN-WebService-IdentityKey", TucanoApplication.getInstance().getConfig().getEnvironment().getApiKey());
        return FirebasePerfOkHttpClient.execute(this.httpClient.newCall(builder.build()));
    }

    private static void checkResponse(okhttp3.Response response, int cachePolicy) throws Downloader.ResponseException {
        int code = response.code();
        if (code >= 300) {
            // The body is closed before throwing, since no Response carrying it will reach the
            // caller.
            response.body().close();
            Downloader.ResponseException error = new Downloader.ResponseException(code + " " + response.message(), cachePolicy, code);
            // Logged through Timber as well as thrown.
            Timber.e(error);
            throw error;
        }
    }

    @Override
    public Downloader.Response load(Uri uri, int cachePolicy) throws IOException {
        CacheControl cacheControl = buildCacheControl(cachePolicy);
        okhttp3.Response response = executeRequest(uri, cacheControl);
        checkResponse(response, cachePolicy);
        return toResponseInfo(response);
    }

    /** Closes the client's disk cache, if it has one. */
    @Override
    public void shutdown() {
        if (cache != null) {
            try {
                cache.close();
            } catch (IOException ignored) {
                // The cache is being dropped anyway.
            }
        }
    }
}
