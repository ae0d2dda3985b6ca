/*
 * Member injector for CatchupHomeFragment, created for each fragment instance through the nested
 * Builder factory.
 */
package app.di2;

import app.catchup.CatchupHomeFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CatchupHomeFragmentComponent extends AndroidInjector<CatchupHomeFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<CatchupHomeFragment> {}
}
