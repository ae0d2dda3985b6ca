package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.faq.FAQAnswerActivity;

/**
 * Types FragmentContainer to FAQAnswerActivity; its Builder adds no methods of its own.
 */
public interface FAQAnswerActivitySubcomponent extends FragmentContainer<FAQAnswerActivity> {

	interface Builder extends FragmentContainer.Builder<FAQAnswerActivity> {

	}
}
