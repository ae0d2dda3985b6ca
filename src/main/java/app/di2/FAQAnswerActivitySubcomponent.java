package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.faq.FAQAnswerActivity;

/**
 * Types AndroidInjector to FAQAnswerActivity; its Builder adds no methods of its own.
 */
public interface FAQAnswerActivitySubcomponent extends AndroidInjector<FAQAnswerActivity> {

	interface Builder extends AndroidInjector.Factory<FAQAnswerActivity> {

	}
}
