/*
 * Injects UpdateParentalControlDialogFragment. The nested Builder factory takes the dialog
 * instance and returns an injector that fills its @Inject members.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.parentalcontrol.UpdateParentalControlDialogFragment;

@Subcomponent
public interface UpdateParentalControlDialogComponent extends AndroidInjector<UpdateParentalControlDialogFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<UpdateParentalControlDialogFragment> {}
}
