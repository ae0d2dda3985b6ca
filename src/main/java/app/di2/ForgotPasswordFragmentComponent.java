/*
 * Member injector for ForgotPasswordFragment. No modules are declared, so its dependencies resolve
 * from the parent component.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import forgotpassword.ForgotPasswordFragment;

@Subcomponent
public interface ForgotPasswordFragmentComponent extends AndroidInjector<ForgotPasswordFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ForgotPasswordFragment>{}
}
