/*
 * Member injector for VodDetailsFragment. Builder.create binds one fragment and returns its
 * injector.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import vod.details.VodDetailsFragment;

@Subcomponent
public interface VodDetailsFragmentComponent extends AndroidInjector<VodDetailsFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<VodDetailsFragment>{}
}
