package app.di2;

import app.billing.MySubscriptionsFragment;
import dagger.android.AndroidInjector;

/**
 * Types AndroidInjector to MySubscriptionsFragment; its Builder declares nothing beyond the
 * inherited contract.
 */
public interface MySubscriptionsFragmentSubcomponent extends AndroidInjector<MySubscriptionsFragment> {

	interface Builder extends AndroidInjector.Factory<MySubscriptionsFragment> {

	}
}
