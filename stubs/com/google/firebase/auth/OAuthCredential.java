// Stand-in for Firebase Authentication's OAuthCredential: an OAuth provider's credential and its access token.
package com.google.firebase.auth;

public final class OAuthCredential extends AuthCredential {

    private final String accessToken;

    public OAuthCredential(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
