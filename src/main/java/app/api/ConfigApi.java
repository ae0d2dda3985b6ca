/*
 * Retrofit endpoint that fetches the configuration JSON with a GET relative to the client's base
 * URL.
 */
package app.api;

import io.reactivex.Single;

import tv.cybedex.tucano.common.model.config.Config;

import retrofit2.http.GET;

public interface ConfigApi {

    @GET("config.json")
    Single<Config> fetchConfig();

}
