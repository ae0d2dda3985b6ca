package app.di2;

import faq.FaqAnswerFragment;
import injector.FragmentContainer;

/**
 * Types FragmentContainer to FaqAnswerFragment; its Builder declares nothing beyond the inherited
 * contract.
 */
public interface FaqAnswerFragmentSubcomponent extends FragmentContainer<FaqAnswerFragment> {

	interface Builder extends FragmentContainer.Builder<FaqAnswerFragment> {

	}
}
