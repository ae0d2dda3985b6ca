package app.di2;

import app.mydevices.MyDevicesFragment;
import injector.FragmentContainer;

/**
 * Types FragmentContainer to MyDevicesFragment; everything it has comes from the inherited
 * contract.
 */
public interface MyDevicesFragmentSubcomponent extends FragmentContainer<MyDevicesFragment> {

	interface Builder extends FragmentContainer.Builder<MyDevicesFragment> {

	}
}
