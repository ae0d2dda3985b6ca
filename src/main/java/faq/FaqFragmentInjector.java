/*
 * Stores an externally built FaqViewModelFactory in a FaqFragment's package-private factory field.
 */
package faq;

import viewmodel.FaqViewModelFactory;

public final class FaqFragmentInjector {

    public static void injectViewModel(final FaqFragment injectTarget, final FaqViewModelFactory viewModelFactory) {
        injectTarget.viewModelFactory = viewModelFactory;
    }
}
