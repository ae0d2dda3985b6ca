/*
 * Member injector for LiveDetailsActivity. Builder.create binds the activity instance and returns
 * the injector that fills it.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;

@Subcomponent
public interface LiveDetailsActivityComponent extends AndroidInjector<LiveDetailsActivity> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<LiveDetailsActivity> {}
}
