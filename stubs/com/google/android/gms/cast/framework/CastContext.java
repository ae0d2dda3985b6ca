// Stand-in for Google Cast's CastContext: the app-wide cast entry point and its session manager.
package com.google.android.gms.cast.framework;

import android.content.Context;

public class CastContext {

    private static CastContext sharedInstance;

    private final SessionManager sessionManager;

    private CastContext(Context context) {
        sessionManager = new SessionManager(context.getApplicationContext());
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new CastContext(context);
        }
        return sharedInstance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
