package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.faq.FAQActivity;

/**
 * Types AndroidInjector to FAQActivity; its Builder adds no methods of its own.
 */
public interface FAQActivitySubcomponent extends AndroidInjector<FAQActivity> {

	interface Builder extends AndroidInjector.Factory<FAQActivity> {

	}
}
