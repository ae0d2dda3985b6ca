// Stand-in for Firebase Authentication (not served here). Without a Firebase project, signing in with
// a federated provider fails at once.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        return Tasks.forException(new IllegalStateException(
                "Firebase sign-in with " + provider.getProviderId() + " is not available"));
    }
}
