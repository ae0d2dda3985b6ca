/*
 * Injects SecondFragment members through an injector that the nested Builder creates for it.
 */
package app.di2;

import app.pages.SecondFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SecondFragmentComponent extends AndroidInjector<SecondFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<SecondFragment>{}
}
