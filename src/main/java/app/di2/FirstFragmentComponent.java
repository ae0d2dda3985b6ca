/*
 * Member injector for FirstFragment, built for each fragment by the nested Builder factory.
 */
package app.di2;

import app.pages.FirstFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FirstFragmentComponent extends AndroidInjector<FirstFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<FirstFragment>{}
}
