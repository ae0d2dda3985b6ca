/*
 * Injects EpgChannelsFragment. The Builder factory receives the fragment instance and returns the
 * injector that fills its members.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragment;

@Subcomponent
public interface EpgChannelsFragmentComponent extends AndroidInjector<EpgChannelsFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<EpgChannelsFragment> {}
}
