package tv.cybedex.tucano.feature.live.epgchannels.channel;

/**
 * The screen hosting a channel's programme guide: the guide pages ask it to load a time range and
 * to show the channel's name as title.
 */
public interface EpgChannelsHost {

    void requestEpg(EpgTimeRange epgTimeRange);

    void showTitle(String title);

    /**
     * A span of the guide: from a start instant in milliseconds to an end in seconds, -1 when the
     * span runs to the end of that day's slots.
     */
    final class EpgTimeRange {
        private final long startMillis;
        private final long endSeconds;

        public EpgTimeRange(long startMillis, long endSeconds) {
            this.startMillis = startMillis;
            this.endSeconds = endSeconds;
        }

        public long getStartMillis() {
            return startMillis;
        }

        public long getEndSeconds() {
            return endSeconds;
        }
    }
}
