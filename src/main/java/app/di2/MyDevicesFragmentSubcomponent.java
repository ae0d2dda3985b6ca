package app.di2;

import app.mydevices.MyDevicesFragment;
import dagger.android.AndroidInjector;

/**
 * Types AndroidInjector to MyDevicesFragment; everything it has comes from the inherited
 * contract.
 */
public interface MyDevicesFragmentSubcomponent extends AndroidInjector<MyDevicesFragment> {

	interface Builder extends AndroidInjector.Factory<MyDevicesFragment> {

	}
}
