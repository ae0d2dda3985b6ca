/*
 * Injects VimeoPlayerActivity. Builder.create takes the activity and returns the injector that
 * populates its members.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.vod.player.VimeoPlayerActivity;

@Subcomponent
public interface VimeoPlayerActivityComponent extends AndroidInjector<VimeoPlayerActivity> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<VimeoPlayerActivity> {}
}
