/*
 * Watches device state for a JavaScript engine and forwards changes to the JS "AppStateManager"
 * singleton: network changes, mute and unmute of the music stream, and process foreground and
 * background. initialize registers a network callback, a settings observer and a process-lifecycle
 * observer, then sends the device form factor once. The network is re-read on each callback and
 * every 5 seconds while the process is started; polling starts on ON_START and is cancelled on
 * ON_STOP. release removes the registrations and clears initialized, so a later initialize
 * registers everything again.
 */
package tv.zenmetor.smartlib.engine.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.hippo.quickjs.android.JSContext;
import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSValue;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import tv.zenmetor.smartlib.engine.CoreEngine;

public class AppStateManager extends BroadcastReceiver implements LifecycleObserver {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Uses the application context when there is one, falling back to the given context; every
     * system service lookup goes through it.
     */
    public final Context context;
    public final CoreEngine engine;
    public boolean initialized;
    /**
     * Type name last logged, or null after a loss. It only limits the debug dump of interfaces to
     * changes; notifications are sent on every check regardless.
     */
    public String lastNetworkType;
    /**
     * Starts at 2, above the mute threshold of 1, so the first check sends notifyMute for a volume
     * of 0 or 1 and nothing otherwise.
     */
    public int lastVolume;
    public ContentObserver settingsObserver;
    /**
     * Held as Object and cast back to ConnectivityManager.NetworkCallback when unregistering; null
     * when none is registered.
     */
    public Object networkCallback;
    /**
     * Handle of the 5-second poll, touched only inside synchronized methods.
     */
    public ScheduledFuture periodicTask;
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    public AppStateManager(Context context, CoreEngine engine) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.engine = engine;
        this.initialized = false;
        this.lastVolume = 2;
    }

    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private void unregisterLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
    }

    /**
     * Sets device info ("Android", the OS release, then the target) before calling bind with no
     * arguments.
     */
    private void setupJsDevice(String target, JSObject singleton) {
        JSContext context = engine.getJSContext();
        singleton.getProperty("setDeviceInfo").cast(JSFunction.class).invoke(singleton, new JSValue[]{
                context.createJSString("Android"),
                context.createJSString(android.os.Build.VERSION.RELEASE),
                context.createJSString(target)
        });
        singleton.getProperty("bind").cast(JSFunction.class).invoke(singleton, new JSValue[0]);
    }

    private void checkNetwork() {
        updateNetworkState();
    }

    /**
     * Synchronized because each call runs on its own thread. Only crossings of volume 1 are
     * reported: last 3 and now 1 sends notifyMute, last 0 and now 4 sends notifyUnmute, last 5 and
     * now 3 sends nothing. lastVolume is updated in every case.
     */
    private synchronized void checkVolume() {
        int currentVolume = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
        if (currentVolume <= 1 && lastVolume > 1) {
            engine.getSingleton("AppStateManager", (JSObject singleton) -> {
                singleton.getProperty("notifyMute").cast(JSFunction.class).invoke(singleton, new JSValue[0]);
            });
        } else if (currentVolume > 1 && lastVolume <= 1) {
            engine.getSingleton("AppStateManager", (JSObject singleton) -> {
                singleton.getProperty("notifyUnmute").cast(JSFunction.class).invoke(singleton, new JSValue[0]);
            });
        }
        lastVolume = currentVolume;
    }

    /**
     * Also cancels the poll, even when no callback was stored.
     */
    public void unregisterNetworkCallback() {
        if (context != null) {
            if (networkCallback != null) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (manager != null) {
                    manager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) networkCallback);
                }
            }
            networkCallback = null;
        }
        cancelPeriodicTask();
    }

    public void unregisterSettingsObserver() {
        context.getContentResolver().unregisterContentObserver(settingsObserver);
    }

    /**
     * Stops polling first, then sends notifyBackground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        cancelPeriodicTask();
        engine.getSingleton("AppStateManager", (JSObject singleton) -> {
            singleton.getProperty("notifyBackground").cast(JSFunction.class).invoke(singleton, new JSValue[0]);
       });
    }

    /**
     * Restarts polling, which checks at once because the initial delay is 0. This also runs right
     * after the observer is added if the process is already started, since the lifecycle registry
     * replays events up to the current state.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        schedulePeriodicCheck();
        engine.getSingleton("AppStateManager", (JSObject singleton) -> {
            singleton.getProperty("notifyForeground").cast(JSFunction.class).invoke(singleton, new JSValue[0]);
        });
    }

    @Override
    public void onReceive(Context context2, Intent intent) {
        // The intent is ignored, and network callbacks pass null. Polling is cancelled around the
        // direct update and then rescheduled while in the foreground. Because the initial delay is
        // 0, rescheduling also runs another check at once.
        cancelPeriodicTask();
        updateNetworkState();
        synchronized (this) {
            if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                schedulePeriodicCheck();
            }
        }
    }

    /**
     * An active network in DISCONNECTED sends notifyNetworkLost through NetworkLostNotifier. No
     * active network sends it through NetworkLostFallbackNotifier. A CONNECTED network is turned
     * into a code and sent with notifyNetworkAvailable. Returns without notifying if the
     * connectivity service is missing.
     */
    public final void updateNetworkState() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork == null || activeNetwork.getState() != NetworkInfo.State.CONNECTED) {
                if (activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.DISCONNECTED) {
                    if (lastNetworkType != null) {
                        for (NetworkInfo info : connectivityManager.getAllNetworkInfo()) {
                            if (info != null) {
                                LoggerManager.getInstance().printDebugLogs("BpkAppStateMgr", "Network:" + info.getTypeName() + "=" + info.getState());
                            }
                        }
                        lastNetworkType = null;
                    }
                    new NetworkLostNotifier(this).start();
                    return;
                }
                // Transitional states (connecting, suspended...) are not reported
                if (activeNetwork != null) {
                    return;
                }
                if (lastNetworkType != null) {
                    for (NetworkInfo info2 : connectivityManager.getAllNetworkInfo()) {
                        if (info2 != null) {
                            LoggerManager.getInstance().printDebugLogs("BpkAppStateMgr", "Network:" + info2.getTypeName() + "=" + info2.getState());
                        }
                    }
                    lastNetworkType = null;
                }
                new NetworkLostFallbackNotifier(this).start();
                return;
            }
            // Dumps all interfaces and the active one only when the type name differs from the
            // last one logged.
            if (lastNetworkType == null || !lastNetworkType.equals(activeNetwork.getTypeName())) {
                for (NetworkInfo info3 : connectivityManager.getAllNetworkInfo()) {
                    if (info3 != null) {
                        LoggerManager.getInstance().printDebugLogs("BpkAppStateMgr", "Network:" + info3.getTypeName() + "=" + info3.getState());
                    }
                }
                LoggerManager.getInstance().printDebugLogs("BpkAppStateMgr", "Network:Active interface: " + activeNetwork.getTypeName() + "=" + activeNetwork.getState());
                lastNetworkType = activeNetwork.getTypeName();
            }
        } else {
            return;
        }
        // The code comes from this second reading: DISCONNECTED gives 0, and null or any other
        // state leaves 99.
        NetworkInfo activeNetwork2 = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Network codes: 0 disconnected, 1 other, 1x Wi-Fi, 2x mobile, 30 ethernet, 99 undetermined
        int checkNetwork = 99;
        if (activeNetwork2 != null && activeNetwork2.getState() == NetworkInfo.State.DISCONNECTED) {
            checkNetwork = 0;
        } else if (activeNetwork2 != null && activeNetwork2.getState() == NetworkInfo.State.CONNECTED) {
            // This branch yields the 2x codes; the subtype groups below give 21 to 24, and any
            // unlisted subtype gives 20.
            if (activeNetwork2.getType() == 0) {
                switch (activeNetwork2.getSubtype()) {
                    default:
                        checkNetwork = 20;
                        break;
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                    case 16:
                        checkNetwork = 21;
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                    case 17:
                        checkNetwork = 22;
                        break;
                    case 13:
                    case 18:
                    case 19:
                        checkNetwork = 23;
                        break;
                    case 20:
                        checkNetwork = 24;
                        break;
                }
            } else if (activeNetwork2.getType() == 1) {
                // Frequency in MHz picks the code: 2412 gives 11, 5180 gives 12, and 0, a negative
                // value or exactly 5000 gives 1. Null connection info gives 10.
                WifiInfo wifiInfo = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
                if (wifiInfo != null) {
                    int frequency = wifiInfo.getFrequency();
                    if (frequency > 0 && frequency < 5000) {
                        checkNetwork = 11;
                    } else if (frequency > 5000) {
                        checkNetwork = 12;
                    } else {
                        checkNetwork = 1;
                    }
                } else {
                    checkNetwork = 10;
                }
            } else if (activeNetwork2.getType() == 9) {
                checkNetwork = 30;
            } else {
                checkNetwork = 1;
            }
        }
        // Sent even when the code is unchanged, so each poll while connected notifies JS again.
        new NetworkAvailableNotifier(this, checkNetwork).start();
    }

    /**
     * One new thread per call keeps the audio lookup and the JS call off the caller, which is the
     * main thread for settings changes.
     */
    public final void checkVolumeAsync() {
        new Thread(() -> {
            checkVolume();
        }).start();
    }

    /**
     * A second call before release only writes the log line.
     */
    public void initialize() {
        LoggerManager.getInstance().printDebugLogs("BpkAppStateMgr", "Initializing target app state manager...");
        if (!initialized) {
            networkCallback = null;
            registerNetworkCallback();
            registerSettingsObserver();
            // Posted because lifecycle observers must be added on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                registerLifecycleObserver();
            });
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                for (NetworkInfo info : manager.getAllNetworkInfo()) {
                    if (info != null) {
                        LoggerManager.getInstance().printDebugLogs("BpkAppStateMgr", "Network:" + info.getTypeName() + "=" + info.getState());
                    }
                }
            }
            initialized = true;
            Context appContext = CoreEngine.getInstance().getContext();
            boolean isAndroidTV = false;
            // Either TV feature makes the target "tv", whatever the screen size.
            if (appContext != null && appContext.getPackageManager() != null && (appContext.getPackageManager().hasSystemFeature("com.google.android.tv") || appContext.getPackageManager().hasSystemFeature("android.software.leanback"))) {
                isAndroidTV = true;
            }
            String target = "smartphone";
            if (isAndroidTV) {
                target = "tv";
            } else {
                Context appContext2 = CoreEngine.getInstance().getContext();
                boolean isTablet = false;
                DisplayMetrics metrics = new DisplayMetrics();
                if (appContext2 != null) {
                    WindowManager windowManager = (WindowManager) appContext2.getSystemService(Context.WINDOW_SERVICE);
                    if (windowManager != null) {
                        windowManager.getDefaultDisplay().getMetrics(metrics);
                        // Screen diagonal in inches
                        isTablet = Math.sqrt(Math.pow(metrics.heightPixels / metrics.ydpi, 2.0d) + Math.pow(metrics.widthPixels / metrics.xdpi, 2.0d)) >= 6.5d;
                    }
                }
                // Diagonal example: 1600x2560 pixels at 320 dpi gives sqrt(8²+5²) ≈ 9.4 inches, so
                // "tablet"; 1080x1920 at 480 dpi gives about 4.6, so "smartphone". Without a
                // context or window manager the target stays "smartphone".
                if (isTablet) {
                    target = "tablet";
                }
            }
            String finalTarget = target;
            engine.getSingleton("AppStateManager", (JSObject singleton) -> {
                setupJsDevice(finalTarget, singleton);
            });
        }
    }

    public synchronized void cancelPeriodicTask() {
        Future future = periodicTask;
        if (future != null) {
            future.cancel(true);
            periodicTask = null;
        }
    }

    /**
     * Checks the network and starts polling before the callback exists, so a state is reported
     * even if the callback never fires. onAvailable and onLost both go through onReceive with a
     * null intent.
     */
    public void registerNetworkCallback() {
        updateNetworkState();
        schedulePeriodicCheck();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public final void onAvailable(Network network) {
                    AppStateManager.this.onReceive(AppStateManager.this.context, null);
                }

                @Override
                public final void onLost(Network network) {
                    AppStateManager.this.onReceive(AppStateManager.this.context, null);
                }
            };
            this.networkCallback = networkCallback;
            connectivityManager.registerNetworkCallback(builder.build(), networkCallback);
        }
    }

    /**
     * Observes all of Settings.System, including descendant URIs. Any change to a system setting
     * triggers a check, and checkVolume ignores changes that do not cross the threshold.
     */
    public void registerSettingsObserver() {
        checkVolumeAsync();
        settingsObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public final void onChange(boolean z) {
                super.onChange(z);
                AppStateManager.this.checkVolumeAsync();
            }
        };
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, settingsObserver);
    }

    /**
     * Lifecycle removal is posted to the main thread like its registration; polling is cancelled
     * inside unregisterNetworkCallback.
     */
    public void release() {
        new Handler(Looper.getMainLooper()).post(() -> {
            unregisterLifecycleObserver();
        });
        unregisterNetworkCallback();
        unregisterSettingsObserver();
        initialized = false;
    }

    /**
     * Replaces any existing poll. The first check runs at once, then every 5 seconds on the single
     * scheduler thread.
     */
    public synchronized void schedulePeriodicCheck() {
        cancelPeriodicTask();
        this.periodicTask = scheduler.scheduleAtFixedRate(() -> {
            checkNetwork();
        }, 0L, 5, TimeUnit.SECONDS);
    }
}
