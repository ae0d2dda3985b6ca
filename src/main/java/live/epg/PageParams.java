/*
 * Parcelable arguments for one EPG page, holding either a channel and a timestamp or a single
 * catch-up day. EpgPageFragment treats a non-null catch-up day as single-day mode, so the two
 * public constructors decide which mode a page gets.
 */
package live.epg;

import android.os.Parcel;
import android.os.Parcelable;

import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.common.model.catchup.CatchupOneDayContainer;

public class PageParams implements Parcelable {
    public static final Parcelable.Creator<PageParams> CREATOR = new Parcelable.Creator<PageParams>() {
        @Override
        public PageParams createFromParcel(final Parcel in) {
            return new PageParams(in);
        }

        @Override
        public PageParams[] newArray(final int size) {
            return new PageParams[size];
        }
    };
    private ChannelItem channel;
    private long timestamp;
    private CatchupOneDayContainer catchupDay;

    /**
     * Reads fields in the same order writeToParcel writes them: channel, timestamp, then catch-up
     * day; changing either order corrupts restored pages.
     */
    protected PageParams(final Parcel in) {
        this.channel = (ChannelItem) in.readValue(ChannelItem.class.getClassLoader());
        this.timestamp = in.readLong();
        this.catchupDay = (CatchupOneDayContainer) in.readValue(CatchupOneDayContainer.class.getClassLoader());
    }

    public PageParams(final ChannelItem channel, final long timestamp) {
        this.timestamp = timestamp;
        this.channel = channel;
    }

    /**
     * Leaves channel null and timestamp 0.
     */
    public PageParams(final CatchupOneDayContainer day) {
        this.catchupDay = day;
    }

    public ChannelItem getChannel() {
        return this.channel;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public CatchupOneDayContainer getCatchupDay() {
        return this.catchupDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeValue accepts null, so pages built with either constructor can be written even
        // though one of the two objects is always missing.
        dest.writeValue(this.channel);
        dest.writeLong(this.timestamp);
        dest.writeValue(this.catchupDay);
    }
}
