package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.faq.FAQActivity;

/**
 * Types FragmentContainer to FAQActivity; its Builder adds no methods of its own.
 */
public interface FAQActivitySubcomponent extends FragmentContainer<FAQActivity> {

	interface Builder extends FragmentContainer.Builder<FAQActivity> {

	}
}
