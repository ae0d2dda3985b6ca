// Stand-in for Google Identity's BeginSignInRequest: the One Tap request (Google id token options, auto-select).
package com.google.android.gms.auth.api.identity;

/**
 * Carries only the Google id token options and the auto-select flag. The Google Identity class
 * also has password request options, which this stub lacks. Its id token options likewise have no
 * nonce setting.
 */
public final class BeginSignInRequest {

    private final GoogleIdTokenRequestOptions googleIdTokenRequestOptions;
    private final boolean autoSelectEnabled;

    BeginSignInRequest(GoogleIdTokenRequestOptions googleIdTokenRequestOptions, boolean autoSelectEnabled) {
        this.googleIdTokenRequestOptions = googleIdTokenRequestOptions;
        this.autoSelectEnabled = autoSelectEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public GoogleIdTokenRequestOptions getGoogleIdTokenRequestOptions() {
        return googleIdTokenRequestOptions;
    }

    public boolean isAutoSelectEnabled() {
        return autoSelectEnabled;
    }

    public static final class Builder {
        private GoogleIdTokenRequestOptions googleIdTokenRequestOptions;
        private boolean autoSelectEnabled;

        public Builder setGoogleIdTokenRequestOptions(GoogleIdTokenRequestOptions options) {
            this.googleIdTokenRequestOptions = options;
            return this;
        }

        public Builder setAutoSelectEnabled(boolean autoSelectEnabled) {
            this.autoSelectEnabled = autoSelectEnabled;
            return this;
        }

        public BeginSignInRequest build() {
            return new BeginSignInRequest(googleIdTokenRequestOptions, autoSelectEnabled);
        }
    }

    public static final class GoogleIdTokenRequestOptions {
        private final boolean supported;
        private final String serverClientId;
        private final boolean filterByAuthorizedAccounts;

        GoogleIdTokenRequestOptions(boolean supported, String serverClientId, boolean filterByAuthorizedAccounts) {
            this.supported = supported;
            this.serverClientId = serverClientId;
            this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        }

        public static Builder builder() {
            return new Builder();
        }

        public boolean isSupported() {
            return supported;
        }

        public String getServerClientId() {
            return serverClientId;
        }

        public boolean filterByAuthorizedAccounts() {
            return filterByAuthorizedAccounts;
        }

        public static final class Builder {
            private boolean supported;
            private String serverClientId;
            private boolean filterByAuthorizedAccounts = true;

            public Builder setSupported(boolean supported) {
                this.supported = supported;
                return this;
            }

            public Builder setServerClientId(String serverClientId) {
                this.serverClientId = serverClientId;
                return this;
            }

            public Builder setFilterByAuthorizedAccounts(boolean filterByAuthorizedAccounts) {
                this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
                return this;
            }

            public GoogleIdTokenRequestOptions build() {
                return new GoogleIdTokenRequestOptions(supported, serverClientId, filterByAuthorizedAccounts);
            }
        }
    }
}
