/*
 * Member injector for DownloadFragment, obtained for each instance from the nested Builder
 * factory's create method.
 */
package app.di2;

import app.download.DownloadFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface DownloadFragmentComponent extends AndroidInjector<DownloadFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<DownloadFragment> {}
}
