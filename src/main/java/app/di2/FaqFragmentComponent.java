/*
 * Injects FaqFragment members. Builder.create takes the fragment and returns its injector.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import faq.FaqFragment;

@Subcomponent
public interface FaqFragmentComponent extends AndroidInjector<FaqFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<FaqFragment>{}
}
