package app.network;

import android.net.Uri;

import app.log.Logger;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import rc.a0_2;
import rc.c0_2;
import rc.d_2;
import rc.e0_2;
import rc.e_2;
import rc.f0_2;

import tv.cybedex.tucano.TucanoApplication;

import u9.j_2;
import u9.q_2;

/**
 * Executes one request per call with the environment's API key header. Any status of 300 or above
 * becomes a j_2.b_2.
 */
public final class ApiClient implements j_2 {
    private final e_2.a_2 httpClient;

    public ApiClient(a0_2 client) {
        this.httpClient = client;
        client.j();
    }

    private static d_2 buildCacheControl(int cachePolicy) {
        // A policy of 0 adds no Cache-Control header at all.
        if (cachePolicy == 0) {
            return null;
        }
        if (q_2.i(cachePolicy)) {
            return d_2.o;
        }
        d_2.a_2 builder = new d_2.a_2();
        if (!q_2.j(cachePolicy)) {
            builder.d();
        }
        if (!q_2.l(cachePolicy)) {
            builder.e();
        }
        return builder.a();
    }

    private static j_2.a_2 toResponseInfo(e0_2 response) {
        boolean isNetwork = response.f() != null;
        f0_2 body = response.b();
        return new j_2.a_2(body.b(), isNetwork, body.g());
    }

    private e0_2 executeRequest(Uri uri, d_2 cacheControl) throws IOException {
        c0_2.a_2 builder = new c0_2.a_2().i(uri.toString());
        if (cacheControl != null) {
            builder.c(cacheControl);
        }
        // The API key is read on every call, so a change of environment applies to the next
        // request.
        builder.i(uri.toString()).a("X-AN-WebService-IdentityKey", TucanoApplication.getInstance().getConfiguration().getEnvironment().getApiKey());
        return FirebasePerfOkHttpClient.execute(this.httpClient.a(builder.b()));
    }

    private static void checkResponse(e0_2 response, int cachePolicy) throws j_2.b_2 {
        int code = response.i();
        // 3xx responses count as errors too. The body is closed before throwing because the caller
        // never receives this response.
        if (code >= 300) {
            response.b().close();
            j_2.b_2 error = new j_2.b_2(code + " " + response.F(), cachePolicy, code);
            Logger.e(error);
            throw error;
        }
    }

    @Override
    public j_2.a_2 a(Uri uri, int cachePolicy) throws IOException {
        d_2 cacheControl = buildCacheControl(cachePolicy);
        e0_2 response = executeRequest(uri, cacheControl);
        checkResponse(response, cachePolicy);
        return toResponseInfo(response);
    }
}
