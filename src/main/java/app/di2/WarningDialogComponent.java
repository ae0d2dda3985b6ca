/*
 * Member injector for WarningDialogFragment. It has no modules of its own, so it draws its
 * bindings from the parent component.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.myaccount.myaccount.WarningDialogFragment;

@Subcomponent
public interface WarningDialogComponent extends AndroidInjector<WarningDialogFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<WarningDialogFragment>{}
}
