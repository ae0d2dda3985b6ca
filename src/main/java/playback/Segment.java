/*
 * Describes either a time range or a program on a channel, along with playback details (bookmark,
 * quality, code, note, token) that are set after construction. Two constructors build time-only
 * segments and two build program segments; the fields of the other kind get -1 or null. It is
 * Parcelable, so the Parcel constructor reads fields in exactly the order writeToParcel writes
 * them.
 */
package playback;

import android.os.Parcel;
import android.os.Parcelable;

public class Segment implements Parcelable {
    private final long channelId;
    private final long priority;
    private final long programId;
    private final String tag;
    /**
     * Not final, unlike endTime, because setStartTime can move it after construction.
     */
    private long startTime;
    private final long endTime;
    /**
     * Stays -1 until setBookmark is called.
     */
    private long bookmark = -1;
    private int quality = 0;
    private String code = "0";
    private String note = "";
    private String token;

    /**
     * The field order here must mirror writeToParcel; a mismatch misassigns every later value.
     */
    protected Segment(Parcel in) {
        startTime = in.readLong();
        endTime = in.readLong();
        channelId = in.readLong();
        tag = in.readString();
        programId = in.readLong();
        priority = in.readLong();
        quality = in.readInt();
        code = in.readString();
        bookmark = in.readLong();
        note = in.readString();
        token = in.readString();
    }

    public static final Creator<Segment> CREATOR = new Creator<Segment>() {
        @Override
        public Segment createFromParcel(Parcel in) {
            return new Segment(in);
        }

        @Override
        public Segment[] newArray(int size) {
            return new Segment[size];
        }
    };

    public String getToken() {
        return token;
    }

    /**
     * Time-based segment: channel, program and priority are -1 and tag is null. For example,
     * Segment(1000, 2000) covers 1000 to 2000 with no program.
     */
    public Segment(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        channelId = -1;
        programId = -1;
        priority = -1;
        tag = null;
    }

    /**
     * Like the two-argument form, but keeps the given priority instead of -1.
     */
    public Segment(long startTime, long endTime, long priority) {
        this.startTime = startTime;
        this.endTime = endTime;
        channelId = -1;
        programId = -1;
        tag = null;
        this.priority = priority;
    }

    /**
     * Program-based segment: start and end times are -1, so callers reading the times must handle
     * -1.
     */
    public Segment(long priority, long programId, long channelId, String tag) {
        startTime = -1;
        endTime = -1;
        this.programId = programId;
        this.channelId = channelId;
        this.priority = priority;
        this.tag = tag;
    }

    /**
     * Same as the four-argument form with priority -1.
     */
    public Segment(long programId, long channelId, String tag) {
        startTime = -1;
        endTime = -1;
        this.programId = programId;
        this.channelId = channelId;
        priority = -1;
        this.tag = tag;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getChannelId() {
        return channelId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeLong(channelId);
        dest.writeString(tag);
        dest.writeLong(programId);
        dest.writeLong(priority);
        dest.writeInt(quality);
        dest.writeString(code);
        dest.writeLong(bookmark);
        dest.writeString(note);
        dest.writeString(token);
    }

    public long getProgramId() {
        return programId;
    }

    public long getBookmark() {
        return bookmark;
    }

    public String getNote() {
        return note;
    }

    public String getTag() {
        return tag;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setBookmark(long bookmark) {
        this.bookmark = bookmark;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
