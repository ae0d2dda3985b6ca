// Stand-in for Google Cast's CastSession: a connection to one cast device and its media client.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends Session {

    private final CastDevice castDevice;
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();

    public CastSession(CastDevice castDevice) {
        this.castDevice = castDevice;
    }

    public CastDevice getCastDevice() {
        return castDevice;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }
}
