package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.vod.dorbero.DorbeRoFragment;

/**
 * Dagger member injector for DorbeRoFragment; Builder creates one per instance.
 */
@Subcomponent
public interface DorbeRoFragmentComponent extends AndroidInjector<DorbeRoFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<DorbeRoFragment> {}
}
