package app.di2;

import faq.FaqAnswerFragment;
import dagger.android.AndroidInjector;

/**
 * Types AndroidInjector to FaqAnswerFragment; its Builder declares nothing beyond the inherited
 * contract.
 */
public interface FaqAnswerFragmentSubcomponent extends AndroidInjector<FaqAnswerFragment> {

	interface Builder extends AndroidInjector.Factory<FaqAnswerFragment> {

	}
}
