/*
 * Member injector for ValidationFragment. The Builder factory binds the fragment instance and
 * returns its injector.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.signup.ValidationFragment;

@Subcomponent
public interface ValidationFragmentComponent extends AndroidInjector<ValidationFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ValidationFragment> {}
}
