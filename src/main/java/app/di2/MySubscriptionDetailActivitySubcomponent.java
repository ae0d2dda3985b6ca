package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionDetailActivity;

/**
 * Types FragmentContainer to MySubscriptionDetailActivity; everything it has comes from the
 * inherited contract.
 */
public interface MySubscriptionDetailActivitySubcomponent extends FragmentContainer<MySubscriptionDetailActivity> {

	interface Builder extends FragmentContainer.Builder<MySubscriptionDetailActivity> {

	}
}
