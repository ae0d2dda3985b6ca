/*
 * Member injector for ThirdFragment. Builder creates one bound to the given fragment.
 */
package app.di2;

import app.pages.ThirdFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ThirdFragmentComponent extends AndroidInjector<ThirdFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ThirdFragment>{}
}
