// Stand-in for Firebase Performance Monitoring's OkHttp wrapper (Firebase is not served here):
// the real one times the call and reports it; this one runs the call and returns its response.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {}

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
