/*
 * Injects CatchupHomeSubFragment. No modules are listed, so its bindings come from the parent
 * component or from @Inject constructors.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.catchup.CatchupHomeSubFragment;

@Subcomponent
public interface CatchupHomeSubComponent extends AndroidInjector<CatchupHomeSubFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<CatchupHomeSubFragment> {}
}
