/*
 * Injects LoginActivity members through an injector that the nested Builder factory produces for
 * that activity.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.login.LoginActivity;

@Subcomponent
public interface LoginActivityComponent extends AndroidInjector<LoginActivity> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<LoginActivity> {}
}
