/*
 * Injects VODPlayerActivity. The nested factory receives the activity and returns an injector
 * bound to it.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.vod.player.VODPlayerActivity;

@Subcomponent
public interface VodPlayerActivityComponent extends AndroidInjector<VODPlayerActivity> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<VODPlayerActivity> {}
}
