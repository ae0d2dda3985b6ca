/*
 * Member injector for CategoryListActivity. Builder.create takes the activity and returns the
 * injector that populates it.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity;

@Subcomponent
public interface CategoryListActivityComponent extends AndroidInjector<CategoryListActivity> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<CategoryListActivity> {}
}
