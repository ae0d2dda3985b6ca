/*
 * Member injector for ErrorDialogFragment. The nested factory binds the dialog instance and
 * returns its injector.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.myaccount.myaccount.ErrorDialogFragment;

@Subcomponent
public interface ErrorDialogComponent extends AndroidInjector<ErrorDialogFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ErrorDialogFragment>{}
}
