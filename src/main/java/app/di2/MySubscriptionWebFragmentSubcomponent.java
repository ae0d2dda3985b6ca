package app.di2;

import app.billing.MySubscriptionWebFragment;
import injector.FragmentContainer;

/**
 * Types FragmentContainer to MySubscriptionWebFragment; its Builder adds no methods of its own.
 */
public interface MySubscriptionWebFragmentSubcomponent extends FragmentContainer<MySubscriptionWebFragment> {

	interface Builder extends FragmentContainer.Builder<MySubscriptionWebFragment> {

	}
}
