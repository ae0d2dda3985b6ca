/*
 * Injects the members of the preference activity. The nested factory takes the activity instance
 * and returns an injector bound to it.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.preferences.BeemixPreferenceActivity;

@Subcomponent
public interface BeemixPreferenceActivityComponent extends AndroidInjector<BeemixPreferenceActivity> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<BeemixPreferenceActivity> {}
}
