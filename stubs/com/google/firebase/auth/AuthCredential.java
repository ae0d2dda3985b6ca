// Stand-in for Firebase Authentication's AuthCredential: a credential issued by an identity provider.
package com.google.firebase.auth;

public abstract class AuthCredential {
}
