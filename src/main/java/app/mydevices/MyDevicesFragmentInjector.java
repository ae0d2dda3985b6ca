/*
 * Assigns each injected dependency straight to the matching package-private field of a
 * MyDevicesFragment. It sits in the same package so it can reach those fields, and each call
 * overwrites any earlier value.
 */
package app.mydevices;

import app.login.LoginUiState;
import app.media.ConfigRepository;
import devices.MyDevicesViewModelFactory;

public final class MyDevicesFragmentInjector {
    public static void injectDeviceManager(MyDevicesFragment target, ConfigRepository object) {
        target.deviceManager = object;
    }

    public static void injectViewModelFactory(MyDevicesFragment target, LoginUiState object) {
        target.viewModelFactory = object;
    }

    public static void injectDevicesViewModelFactory(MyDevicesFragment target, MyDevicesViewModelFactory object) {
        target.devicesViewModelFactory = object;
    }

}
