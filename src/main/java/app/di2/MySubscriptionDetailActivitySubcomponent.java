package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionDetailActivity;

/**
 * Types AndroidInjector to MySubscriptionDetailActivity; everything it has comes from the
 * inherited contract.
 */
public interface MySubscriptionDetailActivitySubcomponent extends AndroidInjector<MySubscriptionDetailActivity> {

	interface Builder extends AndroidInjector.Factory<MySubscriptionDetailActivity> {

	}
}
