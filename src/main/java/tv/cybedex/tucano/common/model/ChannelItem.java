package tv.cybedex.tucano.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.network.ImageUriBuilder;

/**
 * A live TV (or radio) channel of the line-up ({@code proxy/listChannels}).
 */
public class ChannelItem implements Parcelable {

    /** Image-server type of a channel logo as shown in the EPG. */
    private static final int CHANNEL_LOGO_TYPE = 6;
    /** Image-server type of the full-width artwork shown while a radio channel plays. */
    private static final int CHANNEL_RADIO_COVER_TYPE = 19;

    private long idChannel;
    private String name;
    /** Logical channel number; -1 when the channel has none. */
    private int lcn = -1;
    private List<String> tags = new ArrayList<>();
    private boolean isFta;
    private Boolean subscribed;
    private boolean isRadio;
    private int moralityLevel;
    private String synopsis;
    private OttConfiguration ottConfiguration;

    public long getIdChannel() {
        return idChannel;
    }

    public String getName() {
        return name;
    }

    public int getLcn() {
        return lcn;
    }

    /** The groups (genres, packages) the channel is listed under. */
    public List<String> getTags() {
        return tags;
    }

    /** Free-to-air: watchable without a subscription, even anonymously. */
    public boolean isFta() {
        return isFta;
    }

    /** Whether the user's subscriptions include the channel; null when the backend does not say. */
    public Boolean getSubscribed() {
        return subscribed;
    }

    public boolean isRadio() {
        return isRadio;
    }

    public int getMoralityLevel() {
        return moralityLevel;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public OttConfiguration getOttConfiguration() {
        return ottConfiguration;
    }

    /** The channel's logo on the image server. */
    public ImageUriBuilder getEpgLogoUriBuilder() {
        return new ImageUriBuilder().setId(String.valueOf(idChannel)).setType(CHANNEL_LOGO_TYPE);
    }

    /** Image-server type of a radio channel's cover artwork. */
    public static int getChannelRadioCover() {
        return CHANNEL_RADIO_COVER_TYPE;
    }

    /** What the OTT platform allows on the channel. */
    public static class OttConfiguration {

        /** Network recording: -1 when not allowed, otherwise the recording quota kind. */
        private Integer npvr;
        /** How far back (in milliseconds) the live stream can be paused or restarted; 0 for none. */
        private int timeshift;

        public Integer getNpvr() {
            return npvr;
        }

        public int getTimeshift() {
            return timeshift;
        }
    }

    // Parcelled as its JSON form, the same form it is stored and received in.

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<ChannelItem> CREATOR = new Creator<ChannelItem>() {
        @Override
        public ChannelItem createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), ChannelItem.class);
        }

        @Override
        public ChannelItem[] newArray(int size) {
            return new ChannelItem[size];
        }
    };
}
