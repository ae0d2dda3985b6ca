// Stand-in for Google Identity's entry point. Without Google Play services, One Tap sign-in is not
// available: beginSignIn fails and no credential can be read from a result intent.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Identity {

    private Identity() {
    }

    public static SignInClient getSignInClient(Activity activity) {
        return new SignInClient() {
            @Override
            public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
                return Tasks.forException(new ApiException("Google Play services are not available"));
            }

            @Override
            public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
                throw new ApiException("Google Play services are not available");
            }
        };
    }
}
