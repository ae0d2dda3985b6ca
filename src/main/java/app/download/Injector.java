/*
 * Static setters that assign each given dependency directly to a DownloadFragment field, so an
 * injector can fill the fragment from outside; each call only stores the reference, without
 * checking or wrapping it.
 */
package app.download;

import app.media.ConfigRepository;

import app.vod3.Analytics;

import downloads.DownloadsViewModelFactory;

/**
 * Injects dependencies into {@link DownloadFragment}.
 */
public final class Injector {

    public static void setConfig(DownloadFragment instance, ConfigRepository itemFactory) {
        instance.itemFactory = itemFactory;
    }

    public static void setTracker(DownloadFragment instance, DownloadsViewModelFactory tracker) {
        instance.viewModelFactory = tracker;
    }

    public static void setAnalytics(DownloadFragment instance, Analytics vodDetailsFactory) {
        instance.vodDetailsFragmentViewModelFactory = vodDetailsFactory;
    }
}
