// Stand-in for Google Cast's SessionManager. No cast device is ever found in this build, so there is
// no current session; listeners are kept until removed.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {

    private final List<SessionManagerListener<?>> listeners = new ArrayList<>();

    SessionManager() {
    }

    public CastSession getCurrentCastSession() {
        return null;
    }

    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }
}
