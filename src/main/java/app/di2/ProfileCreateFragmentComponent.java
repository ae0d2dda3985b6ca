/*
 * Member injector for ProfileCreateFragment. Builder.create binds one fragment and returns its
 * injector.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import profile3.ProfileCreateFragment;

@Subcomponent
public interface ProfileCreateFragmentComponent extends AndroidInjector<ProfileCreateFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ProfileCreateFragment>{}
}
