/*
 * Injects SplashScreenActivity. This subcomponent lists no modules, so its dependencies resolve
 * from the parent component.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.splash.SplashScreenActivity;

@Subcomponent
public interface SplashScreenActivityComponent extends AndroidInjector<SplashScreenActivity> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<SplashScreenActivity> {
    }
}
