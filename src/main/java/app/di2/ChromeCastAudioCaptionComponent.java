/*
 * Injects the @Inject members of ChromeCastAudioNCaptionDialogFragment. The nested Builder is the
 * factory that receives the dialog instance to inject.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.chromecast.ChromeCastAudioNCaptionDialogFragment;

@Subcomponent
public interface ChromeCastAudioCaptionComponent extends AndroidInjector<ChromeCastAudioNCaptionDialogFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ChromeCastAudioNCaptionDialogFragment> {}
}
