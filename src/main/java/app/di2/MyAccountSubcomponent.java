package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragment;

/**
 * Types FragmentContainer to MyAccountFragment; everything it has comes from the inherited
 * contract.
 */
public interface MyAccountSubcomponent extends FragmentContainer<MyAccountFragment> {

	interface Builder extends FragmentContainer.Builder<MyAccountFragment> {

	}
}
