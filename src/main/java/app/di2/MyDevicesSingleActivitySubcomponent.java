package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.mydevices.MyDevicesSingleActivity;

/**
 * Types FragmentContainer to MyDevicesSingleActivity; its Builder declares nothing beyond the
 * inherited contract.
 */
public interface MyDevicesSingleActivitySubcomponent extends FragmentContainer<MyDevicesSingleActivity> {

	interface Builder extends FragmentContainer.Builder<MyDevicesSingleActivity> {

	}
}
