// Stand-in for Google Cast's SessionManager. No cast device is ever discovered in this build, so there is
// no current session until one is started here (e.g. by a test); listeners hear the session's start and end.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class SessionManager {

    /** Each listener with the session class it listens to. */
    private final Map<SessionManagerListener<?>, Class<?>> listeners = new LinkedHashMap<>();
    private CastSession currentSession;
    /** The app's context: the receiver is set up for the deployment the app's bundled config names. */
    private final Context context;

    SessionManager(Context context) {
        this.context = context;
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.put(listener, sessionClass);
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }

    /** Connects the given session, which becomes the current one. */
    public void startSession(CastSession session) {
        String sessionId = UUID.randomUUID().toString();
        for (SessionManagerListener<Session> listener : listenersOf(session)) {
            listener.onSessionStarting(session);
        }
        currentSession = session;
        session.getRemoteMediaClient().connect(context);
        for (SessionManagerListener<Session> listener : listenersOf(session)) {
            listener.onSessionStarted(session, sessionId);
        }
    }

    /** Ends the current session, if any (stopCasting: whether the receiver stops too; nothing plays on a device here). */
    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<Session> listener : listenersOf(session)) {
            listener.onSessionEnding(session);
        }
        currentSession = null;
        for (SessionManagerListener<Session> listener : listenersOf(session)) {
            listener.onSessionEnded(session, 0);
        }
    }

    @SuppressWarnings("unchecked")
    private Iterable<SessionManagerListener<Session>> listenersOf(Session session) {
        ArrayList<SessionManagerListener<Session>> matching = new ArrayList<>();
        for (Map.Entry<SessionManagerListener<?>, Class<?>> entry : listeners.entrySet()) {
            if (entry.getValue().isInstance(session)) {
                matching.add((SessionManagerListener<Session>) entry.getKey());
            }
        }
        return matching;
    }
}
