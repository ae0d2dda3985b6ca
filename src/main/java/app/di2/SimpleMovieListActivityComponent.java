/*
 * Member injector for SimpleMovieListActivity. The Builder factory receives the activity and
 * creates an injector bound to it.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity;

@Subcomponent
public interface SimpleMovieListActivityComponent extends AndroidInjector<SimpleMovieListActivity>{

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<SimpleMovieListActivity> {}
}
