// Stand-in for Firebase Authentication's OAuthProvider: a federated identity provider (e.g. "apple.com")
// with the custom parameters of its sign-in page.
package com.google.firebase.auth;

import java.util.HashMap;
import java.util.Map;

public final class OAuthProvider {

    private final String providerId;
    /**
     * Kept but never read in this stub, so sign-in ignores them; Firebase passes custom parameters
     * on to the provider's sign-in page.
     */
    private final Map<String, String> customParameters;

    private OAuthProvider(String providerId, Map<String, String> customParameters) {
        this.providerId = providerId;
        this.customParameters = customParameters;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    public String getProviderId() {
        return providerId;
    }

    public static final class Builder {
        private final String providerId;
        private final Map<String, String> customParameters = new HashMap<>();

        Builder(String providerId) {
            this.providerId = providerId;
        }

        public Builder addCustomParameter(String key, String value) {
            customParameters.put(key, value);
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId, new HashMap<>(customParameters));
        }
    }
}
