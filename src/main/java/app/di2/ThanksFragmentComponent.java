/*
 * Injects ThanksFragment members through an injector that the nested Builder factory produces for
 * each instance.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.signup.ThanksFragment;

@Subcomponent
public interface ThanksFragmentComponent extends AndroidInjector<ThanksFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ThanksFragment> {}
}
