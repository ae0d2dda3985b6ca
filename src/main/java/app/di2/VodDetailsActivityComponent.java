/*
 * Injects VodDetailsActivity's @Inject members through an injector that the Builder factory
 * creates for that activity.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;

@Subcomponent
public interface VodDetailsActivityComponent extends AndroidInjector<VodDetailsActivity> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<VodDetailsActivity> {}
}
