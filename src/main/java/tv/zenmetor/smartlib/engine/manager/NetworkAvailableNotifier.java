/*
 * Thread that delivers one network code to the JS AppStateManager singleton's
 * notifyNetworkAvailable. The caller, such as the 5-second poll, does not wait for the engine
 * call. The code is fixed at construction and passed as a JS number.
 */
package tv.zenmetor.smartlib.engine.manager;

import com.hippo.quickjs.android.JSFunction;
import com.hippo.quickjs.android.JSObject;
import com.hippo.quickjs.android.JSValue;

class NetworkAvailableNotifier extends Thread {
    public final AppStateManager manager;
    public final int networkType;

    public NetworkAvailableNotifier(AppStateManager manager, int networkType) {
        this.manager = manager;
        this.networkType = networkType;
    }

    private void sendNetworkAvailable(int networkType, JSObject singleton){
        singleton.getProperty("notifyNetworkAvailable").cast(JSFunction.class).invoke(singleton, new JSValue[] {
                    manager.engine.getJSContext().createJSNumber(networkType)
        });
    }

    @Override
    public final void run() {
        manager.engine.getSingleton("AppStateManager", (JSObject singleton) -> {
            sendNetworkAvailable(networkType, singleton);
        });
    }
}
