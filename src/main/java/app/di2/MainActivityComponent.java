/*
 * Member injector for MainActivity. The Builder factory receives the activity and creates its
 * injector.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.main.MainActivity;

@Subcomponent
public interface MainActivityComponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<MainActivity> {}
}
