// Stand-in for Firebase Authentication's AuthResult: the outcome of a sign-in, with the provider's credential.
package com.google.firebase.auth;

public interface AuthResult {
    AuthCredential getCredential();
}
