/*
 * Injects ProfileActivity's @Inject members. Builder is the factory that binds the activity and
 * returns its injector.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.profile.ProfileActivity;

@Subcomponent
public interface ProfileActivityComponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ProfileActivity> {}
}
