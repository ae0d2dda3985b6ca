// Stand-in for Google Cast's CastDevice: a receiver device and its user-visible name.
package com.google.android.gms.cast;

public class CastDevice {

    private final String friendlyName;

    public CastDevice(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
