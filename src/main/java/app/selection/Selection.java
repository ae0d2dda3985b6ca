package app.selection;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A channel picked for its programme guide, or a channel's catch-up catalogue (catalog id set),
 * handed to the screen that shows it.
 */
public class Selection implements Parcelable {

    private final long channelId;
    private final long catalogId;
    private final String title;

    /** A channel's programme guide. */
    public Selection(long channelId) {
        this(channelId, -1L, null);
    }

    public Selection(long channelId, long catalogId, String title) {
        this.channelId = channelId;
        this.catalogId = catalogId;
        this.title = title;
    }

    protected Selection(Parcel in) {
        channelId = in.readLong();
        catalogId = in.readLong();
        title = in.readString();
    }

    public long getChannelId() {
        return channelId;
    }

    public long getCatalogId() {
        return catalogId;
    }

    public String getTitle() {
        return title;
    }

    /** A selection that names a catch-up catalogue is browsed as catch-up, not as a guide. */
    public boolean isCatchup() {
        return catalogId != -1L;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(channelId);
        dest.writeLong(catalogId);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Selection> CREATOR = new Creator<Selection>() {
        @Override
        public Selection createFromParcel(Parcel in) {
            return new Selection(in);
        }

        @Override
        public Selection[] newArray(int size) {
            return new Selection[size];
        }
    };
}
