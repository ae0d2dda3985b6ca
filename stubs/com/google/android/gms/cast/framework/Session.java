// Stand-in for Google Cast's Session: a connection to a receiver application.
package com.google.android.gms.cast.framework;

public abstract class Session {
}
