package app.di2;

import app.billing.MySubscriptionsFragment;
import injector.FragmentContainer;

/**
 * Types FragmentContainer to MySubscriptionsFragment; its Builder declares nothing beyond the
 * inherited contract.
 */
public interface MySubscriptionsFragmentSubcomponent extends FragmentContainer<MySubscriptionsFragment> {

	interface Builder extends FragmentContainer.Builder<MySubscriptionsFragment> {

	}
}
