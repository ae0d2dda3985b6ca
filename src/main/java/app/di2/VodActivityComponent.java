/*
 * Member injector for VodActivity, created for each activity instance by the nested Builder
 * factory.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.vod.dorbero.VodActivity;

@Subcomponent
public interface VodActivityComponent extends AndroidInjector<VodActivity> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<VodActivity>{}
}
