/*
 * Injects SignUpFragment. Builder.create takes the fragment and returns the injector that fills
 * its members.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.signup.SignUpFragment;

@Subcomponent
public interface SignUpFragmentComponent extends AndroidInjector<SignUpFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<SignUpFragment> {}
}
