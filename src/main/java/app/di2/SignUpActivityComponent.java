/*
 * Member injector for SignUpActivity. The nested factory binds the activity instance and returns
 * its injector.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.signup.SignUpActivity;

@Subcomponent
public interface SignUpActivityComponent extends AndroidInjector<SignUpActivity> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<SignUpActivity> {}
}
