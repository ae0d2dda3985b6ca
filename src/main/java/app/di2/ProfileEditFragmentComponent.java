/*
 * Injects ProfileEditFragment through an injector that the nested Builder factory creates for each
 * fragment instance.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import profile3.ProfileEditFragment;

@Subcomponent
public interface ProfileEditFragmentComponent extends AndroidInjector<ProfileEditFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ProfileEditFragment>{}
}
