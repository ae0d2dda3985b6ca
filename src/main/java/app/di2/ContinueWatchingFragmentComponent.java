/*
 * Member injector for ContinueWatchingFragment. Builder.create accepts the fragment and returns an
 * injector bound to it.
 */
package app.di2;

import app.binding.ContinueWatchingFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ContinueWatchingFragmentComponent extends AndroidInjector<ContinueWatchingFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ContinueWatchingFragment>{}
}
