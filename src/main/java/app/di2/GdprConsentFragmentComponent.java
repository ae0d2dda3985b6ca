/*
 * Injects GdprConsentFragment through an injector that the nested Builder creates for each
 * fragment instance.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import gdpr.GdprConsentFragment;

@Subcomponent
public interface GdprConsentFragmentComponent extends AndroidInjector<GdprConsentFragment>{
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<GdprConsentFragment>{}
}
