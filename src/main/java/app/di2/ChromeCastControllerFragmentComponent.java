/*
 * Member injector for ChromeCastControllerFragment. The Builder factory binds one fragment
 * instance and returns an injector for it.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.chromecast.ChromeCastControllerFragment;

@Subcomponent
public interface ChromeCastControllerFragmentComponent extends AndroidInjector<ChromeCastControllerFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ChromeCastControllerFragment> {}
}
