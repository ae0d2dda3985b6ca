/*
 * Member injector for RecommendationsListActivity. The Builder factory takes the activity and
 * returns an injector that fills its members.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.vod.recommendations.RecommendationsListActivity;

@Subcomponent
public interface RecommendationsListActivityComponent extends AndroidInjector<RecommendationsListActivity> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<RecommendationsListActivity> {}
}
