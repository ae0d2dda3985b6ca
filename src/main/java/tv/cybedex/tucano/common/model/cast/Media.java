package tv.cybedex.tucano.common.model.cast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;

/**
 * What the app sends to the cast receiver about the content to play (inside
 * {@link TucanoMediaInfo}'s JSON): ids, languages, titles and display metadata.
 */
public class Media {

    /** Kind of stream; stored by name. */
    public enum StreamType {
        LIVE,
        VOD_MOVIE,
        VOD_SERIES
    }

    private long id;
    private long position;
    private String idAudioLang;
    private String idSubtitleLang;
    private String preferredAudioLang;
    private String preferredSubtitleLang;
    private String streamType;
    private Map<String, String> metadata = new HashMap<>();
    private String title;
    private String subtitle;
    private String epgImageId;
    private List<EpgItem> epgEvents;

    public long getId() {
        return id;
    }

    /** The {@link StreamType} name. */
    public String getStreamType() {
        return streamType;
    }

    /** Display metadata (season, episode, duration, moralityLevel, radio, localizeNumber, startutc, endutc…). */
    public Map<String, String> getMetadata() {
        return metadata;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /** Metadata of a VOD asset: season and episode, duration in minutes, and age rating. */
    public static Map<String, String> metaDataFromAssetItem(AssetItem assetItem) {
        Map<String, String> metadata = new HashMap<>();
        metadata.put("season", String.valueOf(assetItem.getSeason()));
        metadata.put("episode", assetItem.getEpisode() != null ? assetItem.getEpisode() : "0");
        metadata.put("duration", String.valueOf(assetItem.getDuration()));
        metadata.put("moralityLevel", String.valueOf(assetItem.getMoralityLevel()));
        return metadata;
    }

    /** Metadata of a channel: whether it is a radio ("1"/"0"), its number and age rating. */
    public static Map<String, String> metaDataFromChannelItem(ChannelItem channelItem) {
        Map<String, String> metadata = new HashMap<>();
        if (channelItem != null) {
            metadata.put("radio", channelItem.isRadio() ? "1" : "0");
            if (channelItem.getLcn() >= 0) {
                metadata.put("localizeNumber", String.valueOf(channelItem.getLcn()));
            }
            metadata.put("moralityLevel", String.valueOf(channelItem.getMoralityLevel()));
        }
        return metadata;
    }

    public static class Builder {

        private final Media media = new Media();
        private Long startUtc;
        private Long endUtc;

        public Builder(long id) {
            media.id = id;
        }

        /** Where playback starts, in milliseconds. */
        public Builder setPosition(long position) {
            media.position = position;
            return this;
        }

        public Builder setIdAudioLang(String idAudioLang) {
            media.idAudioLang = idAudioLang;
            return this;
        }

        public Builder setIdSubtitleLang(String idSubtitleLang) {
            media.idSubtitleLang = idSubtitleLang;
            return this;
        }

        public Builder setPreferredAudioLang(String preferredAudioLang) {
            media.preferredAudioLang = preferredAudioLang;
            return this;
        }

        public Builder setPreferredSubtitleLang(String preferredSubtitleLang) {
            media.preferredSubtitleLang = preferredSubtitleLang;
            return this;
        }

        public Builder setStreamType(StreamType streamType) {
            media.streamType = streamType.name();
            return this;
        }

        public Builder setMediaMetaData(Map<String, String> metadata) {
            media.metadata = new HashMap<>(metadata);
            return this;
        }

        public Builder setTitle(String title) {
            media.title = title;
            return this;
        }

        public Builder setSubTitle(String subtitle) {
            media.subtitle = subtitle;
            return this;
        }

        /** Start of the live programme, epoch milliseconds (metadata "startutc"). */
        public Builder setStartUtc(long startUtc) {
            this.startUtc = startUtc;
            return this;
        }

        /** End of the live programme, epoch milliseconds (metadata "endutc"). */
        public Builder setEndUtc(long endUtc) {
            this.endUtc = endUtc;
            return this;
        }

        public Builder setEpgImageId(String epgImageId) {
            media.epgImageId = epgImageId;
            return this;
        }

        /** The channel's programme guide, for the receiver's own guide. */
        public Builder setEpgEvents(List<EpgItem> epgEvents) {
            media.epgEvents = epgEvents;
            return this;
        }

        public Media build() {
            if (startUtc != null) {
                media.metadata.put("startutc", String.valueOf(startUtc));
            }
            if (endUtc != null) {
                media.metadata.put("endutc", String.valueOf(endUtc));
            }
            return media;
        }
    }
}
