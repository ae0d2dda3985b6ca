// Stand-in for Firebase Authentication (not served here). Signing in with a federated provider uses
// the device's account of that provider ("com.apple" for "apple.com", else the provider id as the
// account type): it fails when there is none, else gives the provider's credential for the first one,
// its access token an unsigned id token naming the account (the provider would sign it).
package com.google.firebase.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;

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
        String type = provider.getProviderId().equals("apple.com") ? "com.apple" : provider.getProviderId();
        Account[] accounts = AccountManager.get(activity.getApplicationContext()).getAccountsByType(type);
        if (accounts.length == 0) {
            return Tasks.forException(new IllegalStateException(
                    "No " + provider.getProviderId() + " account to sign in with on this device"));
        }
        String payload = "{\"iss\":\"https://" + (type.equals("com.apple") ? "appleid.apple.com" : provider.getProviderId())
                + "\",\"email\":\"" + accounts[0].name + "\"}";
        OAuthCredential credential = new OAuthCredential(part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + part(payload) + ".");
        return Tasks.forResult(() -> credential);
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
