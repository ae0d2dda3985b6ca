/*
 * Member injector for EpgFragment. Builder creates one bound to a given fragment.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import epg.EpgFragment;

@Subcomponent
public interface EpgFragmentComponent extends AndroidInjector<EpgFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<EpgFragment>{}
}
