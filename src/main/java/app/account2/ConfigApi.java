package app.account2;

import io.reactivex.Single;

import tv.cybedex.tucano.common.model.config.Config;
import tv.cybedex.tucano.common.restservice.pojo.config.ConfigRequest;

/**
 * Loads the app's configuration from the config server. ConfigRestApi implements it.
 */
public interface ConfigApi {

    Single<Config> fetchConfig(ConfigRequest request);
}
