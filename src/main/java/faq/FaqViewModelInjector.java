/*
 * Stores an externally built FaqViewModelFactory in the viewModelFactory field of a
 * PrivacyPolicyFragment.
 */
package faq;

import viewmodel.FaqViewModelFactory;

public final class FaqViewModelInjector {

    public static void injectViewModel(final PrivacyPolicyFragment injectTarget, final FaqViewModelFactory viewModelFactory) {
        injectTarget.viewModelFactory = viewModelFactory;
    }
}
