/*
 * Holds one guide programme and derives from it whether it airs now, its length in minutes, its
 * start and end as times of day, and a picture request. The picture id comes from the nested
 * broadcaster metadata when that carries a non-empty one, otherwise from the programme's own
 * imageId. The class and both nested metadata classes are Parcelable: each writeToParcel writes
 * its fields in a fixed order that the matching Parcel constructor reads back in the same order,
 * with nested objects going through writeParcelable and readParcelable. Equality rests on event,
 * channel, start and end only.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.epg;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.network.ImageUriBuilder;

/**
 * One programme of the EPG. Start and end (startutc, endutc) are epoch seconds. catchUp is -1 when
 * the programme has no catch-up.
 */
public class EpgItem implements Parcelable {

    private long idEpg;
    private long idChannel;
    private String title;
    private String synopsis;
    private String genre;
    private long startutc;
    private long endutc;
    private String imageId;
    /**
     * Set by the field initialiser, so an item made with the no-argument constructor reads as "no
     * catch-up" until a value is assigned.
     */
    private int catchUp = -1;
    private boolean catchUpEnabled;
    private boolean startOver;
    private DirectMetadata directMetadata;

    public EpgItem() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding, removing or reordering a field on
     * one side without the other shifts every later value. Booleans travel as one byte each, any
     * nonzero byte meaning true.
     */
    protected EpgItem(Parcel in) {
        idEpg = in.readLong();
        idChannel = in.readLong();
        title = in.readString();
        synopsis = in.readString();
        genre = in.readString();
        startutc = in.readLong();
        endutc = in.readLong();
        imageId = in.readString();
        catchUp = in.readInt();
        catchUpEnabled = in.readByte() != 0;
        startOver = in.readByte() != 0;
        // The class loader of DirectMetadata is needed to rebuild the nested object; a null
        // written by writeParcelable comes back as null.
        directMetadata = in.readParcelable(DirectMetadata.class.getClassLoader());
    }

    public long getIdEpg() {
        return idEpg;
    }

    public long getIdChannel() {
        return idChannel;
    }

    public String getTitle() {
        return title;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getGenre() {
        return genre;
    }

    public long getStartutc() {
        return startutc;
    }

    public long getEndutc() {
        return endutc;
    }

    public String getImageId() {
        return imageId;
    }

    public int getCatchUp() {
        return catchUp;
    }

    public boolean isCatchUpEnabled() {
        return catchUpEnabled;
    }

    /**
     * Whether the programme may be restarted from its beginning while it airs.
     */
    public boolean isStartOver() {
        return startOver;
    }

    public DirectMetadata getDirectMetadata() {
        return directMetadata;
    }

    /**
     * Airing now: started (inclusive) and not yet ended.
     */
    public boolean isLive() {
        // Milliseconds are divided down to seconds to match startutc and endutc. With start 1000
        // and end 1600, now = 1000 is live and now = 1600 is not, so back-to-back programmes are
        // never both live.
        long now = System.currentTimeMillis() / 1000L;
        return startutc <= now && now < endutc;
    }

    public int getDurationMinutes() {
        // Integer division truncates: a 150-second span gives 2 and a 59-second span gives 0. It
        // is negative if endutc is before startutc.
        return (int) ((endutc - startutc) / 60L);
    }

    /**
     * The start time as the device shows times of day (24-hour clock).
     */
    public String getStartToString(Context context) {
        return formatTime(context, startutc);
    }

    /**
     * The end time, formatted like {@link #getStartToString(Context)}.
     */
    public String getEndToStarting(Context context) {
        return formatTime(context, endutc);
    }

    /**
     * Image request for the programme's picture at the given size, or null when it has none.
     */
    public ImageUriBuilder getEpgUriBuilder(int width, int height) {
        // Null or empty picture id means no request at all, so callers must check for null before
        // using the builder.
        String id = getPictureId();
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        return new ImageUriBuilder()
                .setId(id)
                .setWidth(width)
                .setHeight(height)
                .setType("500");
    }

    /**
     * Same picture request, named after the title the screen shows for the programme.
     */
    public ImageUriBuilder getEpgUriBuilder(int width, int height, String title) {
        // The name is added only when there is both a picture and a non-empty title; otherwise the
        // plain builder (or null) is returned unchanged.
        ImageUriBuilder builder = getEpgUriBuilder(width, height);
        if (builder == null || TextUtils.isEmpty(title)) {
            return builder;
        }
        return builder.setName(title);
    }

    /**
     * The picture of the metadata when there is one, otherwise the programme's own image id.
     */
    private String getPictureId() {
        // Each level is checked for null and the id for emptiness, so a metadata object with an
        // empty id still falls back to imageId.
        if (directMetadata != null && directMetadata.getDirectMetadataEpg() != null
                && !TextUtils.isEmpty(directMetadata.getDirectMetadataEpg().getADIMAGEID())) {
            return directMetadata.getDirectMetadataEpg().getADIMAGEID();
        }
        return imageId;
    }

    private static String formatTime(Context context, long epochSeconds) {
        // DateUtils takes milliseconds, hence the factor 1000; the flags give the time of day
        // without a date.
        return DateUtils.formatDateTime(context, epochSeconds * 1000L,
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR);
    }

    /**
     * Two items are the same programme when event, channel and times match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EpgItem)) {
            return false;
        }
        EpgItem that = (EpgItem) o;
        // Title, synopsis, genre, image and catch-up fields are ignored, so two copies of one
        // programme with different text still compare equal.
        return idEpg == that.idEpg
                && idChannel == that.idChannel
                && startutc == that.startutc
                && endutc == that.endutc;
    }

    @Override
    public int hashCode() {
        // Built from the same four fields as equals, so equal items hash alike, as hash-based sets
        // and maps need.
        return Objects.hash(idEpg, idChannel, startutc, endutc);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor field for field; see the order there.
        dest.writeLong(idEpg);
        dest.writeLong(idChannel);
        dest.writeString(title);
        dest.writeString(synopsis);
        dest.writeString(genre);
        dest.writeLong(startutc);
        dest.writeLong(endutc);
        dest.writeString(imageId);
        dest.writeInt(catchUp);
        dest.writeByte((byte) (catchUpEnabled ? 1 : 0));
        dest.writeByte((byte) (startOver ? 1 : 0));
        dest.writeParcelable(directMetadata, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild items and arrays of items from a Parcel.
     */
    public static final Creator<EpgItem> CREATOR = new Creator<EpgItem>() {
        @Override
        public EpgItem createFromParcel(Parcel in) {
            return new EpgItem(in);
        }

        @Override
        public EpgItem[] newArray(int size) {
            return new EpgItem[size];
        }
    };

    /**
     * Metadata wrapper of a programme.
     */
    public static class DirectMetadata implements Parcelable {

        private DirectMetadataEpg directMetadataEpg;

        public DirectMetadata() {
        }

        protected DirectMetadata(Parcel in) {
            directMetadataEpg = in.readParcelable(DirectMetadataEpg.class.getClassLoader());
        }

        public DirectMetadataEpg getDirectMetadataEpg() {
            return directMetadataEpg;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(directMetadataEpg, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DirectMetadata> CREATOR = new Creator<DirectMetadata>() {
            @Override
            public DirectMetadata createFromParcel(Parcel in) {
                return new DirectMetadata(in);
            }

            @Override
            public DirectMetadata[] newArray(int size) {
                return new DirectMetadata[size];
            }
        };
    }

    /**
     * Broadcaster metadata of a programme, keyed as the EPG feed names it: picture id, rating
     * (CSA) name, catch-up mode, actors, directors, season and episode.
     */
    public static class DirectMetadataEpg implements Parcelable {

        private String ADIMAGEID;
        private String ADCSANAME;
        private Integer SACATCHUP;
        private List<String> ADLIACTORS = new ArrayList<>();
        private List<String> ADLIREALIS = new ArrayList<>();
        private String ADSERIESEA;
        private String ADSERIESEP;

        public DirectMetadataEpg() {
        }

        protected DirectMetadataEpg(Parcel in) {
            ADIMAGEID = in.readString();
            ADCSANAME = in.readString();
            // A presence byte comes first and the int is read only when that byte is nonzero, so a
            // null SACATCHUP survives the round trip: null is written as a single 0 byte, 5 as
            // byte 1 then int 5.
            SACATCHUP = in.readByte() != 0 ? in.readInt() : null;
            // Overwrites the empty default list with whatever list was written.
            ADLIACTORS = in.createStringArrayList();
            ADLIREALIS = in.createStringArrayList();
            ADSERIESEA = in.readString();
            ADSERIESEP = in.readString();
        }

        public String getADIMAGEID() {
            return ADIMAGEID;
        }

        public String getADCSANAME() {
            return ADCSANAME;
        }

        /**
         * The catch-up mode of the programme, null when not given.
         */
        public Integer getSACATCHUP() {
            return SACATCHUP;
        }

        public List<String> getADLIACTORS() {
            return ADLIACTORS;
        }

        public List<String> getADLIREALIS() {
            return ADLIREALIS;
        }

        public String getADSERIESEA() {
            return ADSERIESEA;
        }

        public String getADSERIESEP() {
            return ADSERIESEP;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ADIMAGEID);
            dest.writeString(ADCSANAME);
            // Writes the presence byte before the optional int, in the layout the Parcel
            // constructor expects.
            dest.writeByte((byte) (SACATCHUP != null ? 1 : 0));
            if (SACATCHUP != null) {
                dest.writeInt(SACATCHUP);
            }
            dest.writeStringList(ADLIACTORS);
            dest.writeStringList(ADLIREALIS);
            dest.writeString(ADSERIESEA);
            dest.writeString(ADSERIESEP);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DirectMetadataEpg> CREATOR = new Creator<DirectMetadataEpg>() {
            @Override
            public DirectMetadataEpg createFromParcel(Parcel in) {
                return new DirectMetadataEpg(in);
            }

            @Override
            public DirectMetadataEpg[] newArray(int size) {
                return new DirectMetadataEpg[size];
            }
        };
    }
}
