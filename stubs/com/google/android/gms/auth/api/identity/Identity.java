// Stand-in for Google Identity's entry point (One Tap sign-in) without Google Play services. The
// Google accounts are the device's accounts of type "com.google": beginSignIn fails when there is
// none, else hands back the pending intent of the account chooser. The chooser's result names the
// account picked; its credential is an unsigned id token for it, addressed to the request's server
// client id (Google would sign it).
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Identity {

    private Identity() {
    }

    public static SignInClient getSignInClient(Activity activity) {
        return new SignInClient() {
            private String serverClientId;

            @Override
            public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
                Account[] accounts = AccountManager.get(activity.getApplicationContext()).getAccountsByType("com.google");
                if (accounts.length == 0) {
                    return Tasks.forException(new ApiException("16: Cannot find a matching credential."));
                }
                serverClientId = request.getGoogleIdTokenRequestOptions().getServerClientId();
                Intent chooser = AccountManager.newChooseAccountIntent(null, Arrays.asList(accounts),
                        new String[]{"com.google"}, null, null, null, null);
                return Tasks.forResult(new BeginSignInResult(
                        PendingIntent.getActivity(activity, 0, chooser, PendingIntent.FLAG_IMMUTABLE)));
            }

            @Override
            public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
                String email = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                if (email == null) {
                    throw new ApiException("16: Sign-in was cancelled.");
                }
                String payload = "{\"iss\":\"https://accounts.google.com\",\"aud\":\"" + serverClientId
                        + "\",\"email\":\"" + email + "\"}";
                return new SignInCredential(part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + part(payload) + ".");
            }
        };
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
