/*
 * Member injector for CatchupCategoryListActivity. Builder.create receives the activity and
 * returns an injector that fills its @Inject members.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity;

@Subcomponent
public interface CatchupCategoryListActivityComponent extends AndroidInjector<CatchupCategoryListActivity> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<CatchupCategoryListActivity> {}
}
