/*
 * Injects YoutubePlayerActivity. The Builder factory binds the activity instance and returns the
 * injector that fills its members.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.vod.player.YoutubePlayerActivity;

@Subcomponent
public interface YoutubePlayerActivityComponent extends AndroidInjector<YoutubePlayerActivity> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<YoutubePlayerActivity> {}
}
