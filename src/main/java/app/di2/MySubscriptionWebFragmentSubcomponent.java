package app.di2;

import app.billing.MySubscriptionWebFragment;
import dagger.android.AndroidInjector;

/**
 * Types AndroidInjector to MySubscriptionWebFragment; its Builder adds no methods of its own.
 */
public interface MySubscriptionWebFragmentSubcomponent extends AndroidInjector<MySubscriptionWebFragment> {

	interface Builder extends AndroidInjector.Factory<MySubscriptionWebFragment> {

	}
}
