/*
 * Runs mDNS discovery for one service type on a background thread and reports results through
 * DiscoveryListener. startDiscovery creates a DiscoveryRunner. The runner holds a Wi-Fi multicast
 * lock, opens an MdnsClient, subscribes to the service type, then idles until its running flag is
 * cleared. stopDiscovery clears the flag and interrupts the runner's sleep. Services are reported
 * as found only once resolved, and as lost when removed.
 */
package tv.zenmetor.smartlib.engine.manager;

import android.content.Context;
import android.net.wifi.WifiManager;

import mdns.MdnsClient;
import mdns.MdnsServiceEvent;
import mdns.MdnsServiceInfo;
import mdns.MdnsServiceListener;

import java.io.IOException;
import java.net.InetAddress;

public class InternalMdnsManager {
    public final Context context;
    public DiscoveryListener listener;
    public final String serviceType;
    public DiscoveryRunner discoveryRunner;

    public static class DiscoveryRunner extends Thread {
        public final Context context;
        public MdnsClient mdnsSocket;
        public final DiscoveryListener listener;
        public MdnsServiceListener serviceListener;
        public final String serviceType;
        public WifiManager.MulticastLock multicastLock;
        /**
         * Cleared by requestStop. The runner checks it after the socket opens and then once a
         * second.
         */
        public boolean running;

        public DiscoveryRunner(Context context, String serviceType, DiscoveryListener listener) {
            this.context = context;
            this.serviceType = serviceType;
            this.listener = listener;
            this.running = true;
        }

        /**
         * Frees services, listener and socket, then the multicast lock. A close failure is
         * reported as onStopDiscoveryFailed with code 0. run calls this on each exit from its try
         * block.
         */
        public final void shutdown() {
            MdnsClient socket = mdnsSocket;
            if (socket != null) {
                socket.unregisterAllServices();
                MdnsServiceListener currentListener = this.serviceListener;
                if (currentListener != null) {
                    socket.removeServiceListener(serviceType, currentListener);
                }
                try {
                    socket.close();
                } catch (IOException e) {
                    listener.onStopDiscoveryFailed(serviceType, 0);
                }
            }
            WifiManager.MulticastLock lock = this.multicastLock;
            if (lock != null) {
                lock.release();
            }
        }

        public void launch() {
            start();
        }

        public void requestStop() {
            this.running = false;
        }

        @Override
        public void run() {
            multicastLock = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).createMulticastLock("SmartLib.DNSLock");
            // Reference counted: one acquire here is matched by one release in shutdown per run.
            multicastLock.setReferenceCounted(true);
            multicastLock.acquire();
            try {
                LoggerManager.getInstance().printDebugLogs("BpkInternalMdnsManager", "Discovery runner started " + hashCode());
                // Up to 20 attempts, pausing 50 ms after each IOException, so about one second of
                // waiting at most. Any other exception shuts down and returns with no listener
                // callback.
                for (int retries = 0; retries < 20; retries++) {
                    try {
                        try {
                            mdnsSocket = MdnsClient.create(InetAddress.getByName("0.0.0.0"), "");
                            break;
                        } catch (IOException e) {
                            try {
                                Thread.sleep(50L);
                            } catch (Exception e3) {
                                // interruption only shortens the pause between attempts
                            }
                        }
                    } catch (Exception e2) {
                        shutdown();
                        return;
                    }
                }
                // Every attempt failed. Marking the runner stopped lets a later startDiscovery
                // replace it, and the failure is reported with code 0.
                if (mdnsSocket == null) {
                    LoggerManager.getInstance().printDebugLogs("BpkInternalMdnsManager", "Discovery runner start failed " + hashCode());
                    shutdown();
                    requestStop();
                    listener.onStartDiscoveryFailed(serviceType, 0);
                    return;
                }
                // A stop requested while the socket was opening ends the run quietly, with no
                // started or stopped callback.
                if (!running) {
                    shutdown();
                    return;
                }
                listener.onDiscoveryStarted(serviceType);
                this.serviceListener = new MdnsServiceListener() {
                    @Override
                    public final void serviceRemoved(MdnsServiceEvent mdnsEvent) {
                        listener.onServiceLost(mdnsEvent.getInfo());
                    }

                    // Unresolved additions are ignored; services reach the listener only through
                    // serviceResolved.
                    @Override
                    public final void serviceAdded(MdnsServiceEvent mdnsEvent) {
                    }

                    @Override
                    public final void serviceResolved(MdnsServiceEvent mdnsEvent) {
                        listener.onServiceFound(mdnsEvent.getInfo());
                    }
                };
                mdnsSocket.addServiceListener(serviceType, this.serviceListener);
                // Checks the flag every second. stopDiscovery's interrupt ends the sleep early.
                while (running) {
                    try {
                        Thread.sleep(1000L);
                    } catch (Exception e) {
                        // an interrupt just wakes the loop to re-check the running flag
                    }
                }
                shutdown();
                LoggerManager.getInstance().printDebugLogs("BpkInternalMdnsManager", "Discovery runner stopped " + hashCode());
                listener.onDiscoveryStopped(serviceType);
            } catch (Exception e) {
                shutdown();
            }
        }
    }

    public interface DiscoveryListener {
        void onDiscoveryStarted(String serviceType);

        void onDiscoveryStopped(String serviceType);

        void onServiceFound(MdnsServiceInfo nsdServiceInfo);

        void onServiceLost(MdnsServiceInfo nsdServiceInfo);

        void onStartDiscoveryFailed(String serviceType, int errorCode);

        void onStopDiscoveryFailed(String serviceType, int errorCode);
    }

    public InternalMdnsManager(Context context, String serviceType) {
        this.context = context;
        this.serviceType = serviceType;
    }

    public void startDiscovery(DiscoveryListener listener) {
        // This works while no listener is stored, or once the current runner has been stopped or
        // has failed to start; otherwise the call does nothing.
        if (this.listener == null || this.discoveryRunner == null || !this.discoveryRunner.running) {
            this.listener = listener;
            DiscoveryRunner currentRunner = this.discoveryRunner;
            if (currentRunner != null) {
                // The old runner is told to stop but not interrupted, so it can run alongside the
                // new one for up to a second.
                currentRunner.requestStop();
            }
            this.discoveryRunner = new DiscoveryRunner(context, serviceType, listener);
            discoveryRunner.launch();
        }
    }

    /**
     * Stops and interrupts the current runner. That runner then reports onDiscoveryStopped from
     * its own thread.
     */
    public void stopDiscovery(DiscoveryListener listener) {
        DiscoveryRunner currentRunner = this.discoveryRunner;
        if (currentRunner != null) {
            currentRunner.requestStop();
            this.discoveryRunner.interrupt();
        }
    }
}
