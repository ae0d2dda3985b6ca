// Stand-in for Google Identity's SignInCredential: the signed-in account's Google id token.
package com.google.android.gms.auth.api.identity;

public final class SignInCredential {

    private final String googleIdToken;

    public SignInCredential(String googleIdToken) {
        this.googleIdToken = googleIdToken;
    }

    public String getGoogleIdToken() {
        return googleIdToken;
    }
}
