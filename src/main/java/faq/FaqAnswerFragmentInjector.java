/*
 * Stores an externally built FaqViewModelFactory in a FaqAnswerFragment's package-private factory
 * field.
 */
package faq;

import viewmodel.FaqViewModelFactory;

public final class FaqAnswerFragmentInjector {

    public static void injectViewModel(final FaqAnswerFragment injectTarget, final FaqViewModelFactory viewModelFactory) {
        injectTarget.viewModelFactory = viewModelFactory;
    }
}
