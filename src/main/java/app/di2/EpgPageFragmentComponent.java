/*
 * Injects the @Inject members of EpgPageFragment through an injector that Builder creates.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import live.epg.EpgPageFragment;

@Subcomponent
public interface EpgPageFragmentComponent extends AndroidInjector<EpgPageFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<EpgPageFragment>{}
}
