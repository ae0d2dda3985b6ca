package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragment;

/**
 * Types AndroidInjector to MyAccountFragment; everything it has comes from the inherited
 * contract.
 */
public interface MyAccountSubcomponent extends AndroidInjector<MyAccountFragment> {

	interface Builder extends AndroidInjector.Factory<MyAccountFragment> {

	}
}
