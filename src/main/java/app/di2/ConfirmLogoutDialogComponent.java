/*
 * Injects ConfirmLogoutDialogFragment. The nested factory takes the dialog fragment and creates
 * the injector that fills its members.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.logout.ConfirmLogoutDialogFragment;

@Subcomponent
public interface ConfirmLogoutDialogComponent extends AndroidInjector<ConfirmLogoutDialogFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ConfirmLogoutDialogFragment> {}
}
