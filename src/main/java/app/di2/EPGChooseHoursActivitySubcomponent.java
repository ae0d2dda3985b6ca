package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.live.epg.EPGChooseHoursActivity;

/**
 * Types FragmentContainer to EPGChooseHoursActivity; its Builder adds no methods of its own.
 */
public interface EPGChooseHoursActivitySubcomponent extends FragmentContainer<EPGChooseHoursActivity> {

	interface Builder extends FragmentContainer.Builder<EPGChooseHoursActivity> {

	}
}
