package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.live.epg.EPGChooseHoursActivity;

/**
 * Types AndroidInjector to EPGChooseHoursActivity; its Builder adds no methods of its own.
 */
public interface EPGChooseHoursActivitySubcomponent extends AndroidInjector<EPGChooseHoursActivity> {

	interface Builder extends AndroidInjector.Factory<EPGChooseHoursActivity> {

	}
}
