/*
 * Parcelable description of a channel to open: channel and EPG ids, channel type, an optional
 * start-end window with a title, and auto-play and replay flags. Constructors differ only in which
 * of these they set; the rest keep their defaults. The parcel constructor reads the fields in
 * exactly the order writeToParcel writes them. isAiringNow checks the window against the current
 * time in seconds.
 */
package app.livechannels2;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class ChannelParams implements Parcelable {
    /**
     * Without a window from a constructor, the window runs from 0 to Integer.MAX_VALUE, which is
     * the int range that isAiringNow cuts its seconds value to.
     */
    private long startTime = 0;
    private long endTime = Integer.MAX_VALUE;
    private long channelId;
    private long epgId;
    private int channelType;
    private boolean autoPlayFlag;
    private String title = "";
    /**
     * Stored as 1 or 0 rather than as a boolean; isReplayable treats only exactly 1 as true.
     */
    private int replayFlag;

    public ChannelParams(long channelId, int channelType, boolean replayable) {
        this.channelId = channelId;
        // -1 stands for no EPG id; the boxed-Long constructors also map a null epgId to -1.
        this.epgId = -1L;
        this.channelType = channelType;
        this.autoPlayFlag = false;
        this.replayFlag = replayable ? 1 : 0;
    }

    public ChannelParams(long channelId, int channelType, boolean autoPlay, boolean replayable) {
        this.channelId = channelId;
        this.epgId = -1L;
        this.channelType = channelType;
        this.autoPlayFlag = autoPlay;
        this.replayFlag = replayable ? 1 : 0;
    }

    public ChannelParams(long channelId, Long epgId, int channelType, long startTime, long endTime, boolean replayable) {
        this.channelId = channelId;
        this.epgId = epgId != null ? epgId : -1;
        this.channelType = channelType;
        this.autoPlayFlag = false;
        this.startTime = startTime;
        this.endTime = endTime;
        this.replayFlag = replayable ? 1 : 0;
    }

    public ChannelParams(long channelId, Long epgId, int channelType, boolean autoPlay, long startTime, long endTime, boolean replayable) {
        this.channelId = channelId;
        this.epgId = epgId != null ? epgId : -1;
        this.channelType = channelType;
        this.autoPlayFlag = autoPlay;
        this.startTime = startTime;
        this.endTime = endTime;
        this.replayFlag = replayable ? 1 : 0;
    }

    public ChannelParams(long channelId, Long epgId, int channelType, long startTime, long endTime, String title, boolean replayable) {
        this.channelId = channelId;
        this.epgId = epgId != null ? epgId : -1;
        this.channelType = channelType;
        this.autoPlayFlag = false;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.replayFlag = replayable ? 1 : 0;
    }

    /**
     * Must mirror writeToParcel field for field, because a reordering or type change on one side
     * shifts every later read.
     */
    protected ChannelParams(Parcel in) {
        channelId = in.readLong();
        epgId = in.readLong();
        channelType = in.readInt();
        autoPlayFlag = in.readByte() != 0;
        startTime = in.readLong();
        endTime = in.readLong();
        title = in.readString();
        replayFlag = in.readInt();
    }

    public long getChannelId() {
        return channelId;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getEpgId() {
        return epgId;
    }

    public String getTitle() { return title; }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getChannelType() {
        return channelType;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isAutoPlay() {
        return autoPlayFlag;
    }

    public boolean isReplayable() { return replayFlag == 1; }

    public boolean isAiringNow() {
        // Milliseconds are divided by 1000 and cut to int, so startTime and endTime are compared
        // as seconds.
        long currentTimeSecond = (int) (new DateTime().getMillis() / 1000);
        // Both bounds are exclusive. With startTime 1000 and endTime 2000, a current second of
        // 1500 counts as airing, while 1000 or 2000 does not.
        return currentTimeSecond > getStartTime() && currentTimeSecond < getEndTime();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlayFlag = autoPlay;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(channelId);
        dest.writeLong(epgId);
        dest.writeInt(channelType);
        // The boolean goes out as a single byte, 1 or 0, and is read back with nonzero meaning
        // true.
        dest.writeByte((byte) (autoPlayFlag ? 1 : 0));
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(title);
        dest.writeInt(replayFlag);
    }

    public static final Creator<ChannelParams> CREATOR = new Creator<ChannelParams>() {
        @Override
        public ChannelParams createFromParcel(Parcel in) {
            return new ChannelParams(in);
        }

        @Override
        public ChannelParams[] newArray(int size) {
            return new ChannelParams[size];
        }
    };

    @Override
    public String toString() {
        // Title, type, times and replay flag are left out of this text.
        return "ChannelID : " + channelId + " - EpgID : " + epgId + " - isAutoPlay : " + isAutoPlay();

    }
}
