/*
 * A Timber tree that records warnings, errors and assertions in Firebase Crashlytics as
 * exceptions, first setting custom keys for the version, priority, tag and message.
 */
package logging2;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class CrashlyticsLogTree extends Timber.Tree {
    @Override
    protected void log(final int priority, final String tag, final String message, final Throwable t) {
        // Verbose, debug and info messages are dropped; every higher priority is reported.
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
            return;
        }

        final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // The keys are set before recording so that they attach to this report.
        crashlytics.setCustomKey("version", "22022.3.65-2");
        crashlytics.setCustomKey("priority", priority);
        crashlytics.setCustomKey("tag", tag);
        crashlytics.setCustomKey("message", message);

        // Without a throwable, a new Exception carrying the message is recorded, so the log line
        // still appears as a non-fatal report.
        if (t == null) {
            crashlytics.recordException(new Exception(message));
        } else {
            crashlytics.recordException(t);
        }
    }
}
