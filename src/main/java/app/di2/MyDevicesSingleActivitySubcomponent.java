package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.mydevices.MyDevicesSingleActivity;

/**
 * Types AndroidInjector to MyDevicesSingleActivity; its Builder declares nothing beyond the
 * inherited contract.
 */
public interface MyDevicesSingleActivitySubcomponent extends AndroidInjector<MyDevicesSingleActivity> {

	interface Builder extends AndroidInjector.Factory<MyDevicesSingleActivity> {

	}
}
