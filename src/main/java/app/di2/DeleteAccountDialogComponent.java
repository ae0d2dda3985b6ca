/*
 * Injects DeleteAccountDialogFragment. No modules are declared, so its dependencies resolve from
 * the parent component or from @Inject constructors.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.deleteaccount.DeleteAccountDialogFragment;

@Subcomponent
public interface DeleteAccountDialogComponent extends AndroidInjector<DeleteAccountDialogFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<DeleteAccountDialogFragment> {}
}
