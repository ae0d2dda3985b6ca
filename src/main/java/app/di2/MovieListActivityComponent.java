/*
 * Injects MovieListActivity. The nested factory takes the activity instance and returns an
 * injector bound to it.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.vod.vodmovielist.MovieListActivity;

@Subcomponent
public interface MovieListActivityComponent extends AndroidInjector<MovieListActivity> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<MovieListActivity> {}
}
