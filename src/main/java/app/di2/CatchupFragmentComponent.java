/*
 * Injects a CatchupFragment's @Inject members. The Builder factory binds the fragment instance
 * before creating the injector.
 */
package app.di2;

import app.catchup.CatchupFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CatchupFragmentComponent extends AndroidInjector<CatchupFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<CatchupFragment> {}
}
