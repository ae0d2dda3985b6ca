/*
 * Thread that calls the JS singleton's notifyNetworkLost with no arguments. AppStateManager starts
 * it when there is no active network at all.
 */
package tv.zenmetor.smartlib.engine.manager;

import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSValue;

class NetworkLostFallbackNotifier extends Thread {
    public final AppStateManager manager;

    public NetworkLostFallbackNotifier(AppStateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.engine.getSingleton("AppStateManager", (JSObject singleton) -> {
            singleton.getProperty("notifyNetworkLost").cast(JSFunction.class).invoke(singleton, new JSValue[0]);
        });
    }
}
