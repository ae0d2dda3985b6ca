/*
 * Injects RentalsEpisodeListActivity. No modules are listed, so its dependencies come from the
 * parent component or from @Inject constructors.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.library.rentals.RentalsEpisodeListActivity;

@Subcomponent
public interface RentalsEpisodeListActivityComponent extends AndroidInjector<RentalsEpisodeListActivity> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<RentalsEpisodeListActivity> {}
}
