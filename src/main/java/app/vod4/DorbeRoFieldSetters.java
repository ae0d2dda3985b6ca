/*
 * Static setters that assign a ConfigRepository and a view-model factory to a DorbeRoFragment's
 * configHelper and vodViewModelFactory fields.
 */
package app.vod4;

import app.media.ConfigRepository;
import app.dorbero.viewmodel.DorbeRoViewModelFactory;

import tv.cybedex.tucano.feature.vod.dorbero.DorbeRoFragment;

/**
 * Field injection helpers for {@link DorbeRoFragment}.
 */
public final class DorbeRoFieldSetters {

    public static void setDataSource(DorbeRoFragment target, ConfigRepository value) {
        target.configHelper = value;
    }

    public static void setPresenter(DorbeRoFragment target, DorbeRoViewModelFactory value) {
        target.vodViewModelFactory = value;
    }
}
