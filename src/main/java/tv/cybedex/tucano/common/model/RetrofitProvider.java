package tv.cybedex.tucano.common.model;

import retrofit2.Retrofit;

/**
 * Holds the app's one Retrofit instance, built once the configuration (and so the server URL) is
 * known. The instance is shared by every RetrofitProvider: the DI graph hands out a new provider to
 * each injection point, and the REST clients must all see the instance set by the configuration
 * load.
 */
public class RetrofitProvider {

    private static volatile Retrofit retrofitInstance;

    /** The current instance, or null before the configuration has been loaded. */
    public Retrofit getRetrofitInstance() {
        return retrofitInstance;
    }

    public void setRetrofitInstance(Retrofit retrofit) {
        retrofitInstance = retrofit;
    }
}
