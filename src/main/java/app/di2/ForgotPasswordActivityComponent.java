/*
 * Injects ForgotPasswordActivity. The Builder factory takes the activity and returns an injector
 * that populates its @Inject members.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordActivity;

@Subcomponent
public interface ForgotPasswordActivityComponent  extends AndroidInjector<ForgotPasswordActivity> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ForgotPasswordActivity> {}
}
