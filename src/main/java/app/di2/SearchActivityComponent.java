/*
 * Member injector for SearchActivity. Builder.create binds the activity and returns its injector.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.search.SearchActivity;

@Subcomponent
public interface SearchActivityComponent extends AndroidInjector<SearchActivity> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<SearchActivity> {}
}
