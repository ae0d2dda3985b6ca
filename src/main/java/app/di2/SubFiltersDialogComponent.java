/*
 * Member injector for SubFiltersDialogFragment. Builder.create binds the dialog instance and
 * returns the injector that populates it.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.live.SubFiltersDialogFragment;

@Subcomponent
public interface SubFiltersDialogComponent extends AndroidInjector<SubFiltersDialogFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<SubFiltersDialogFragment> {}
}
