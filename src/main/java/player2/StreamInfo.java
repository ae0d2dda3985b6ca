/*
 * Describes one playable stream: id, name, type and DRM flag are fixed at construction, and codec,
 * quality, host, two URLs and a token are set afterwards. It implements Parcelable so it can pass
 * between Android components; the parcel constructor reads fields back in the order writeToParcel
 * writes them. Whether a stream is live is not stored but worked out from its type, against the
 * live and VOD defaults in the application's environment config.
 */
package player2;

import android.os.Parcel;
import android.os.Parcelable;

import tv.cybedex.tucano.TucanoApplication;

public class StreamInfo implements Parcelable {

    private String id;
    public String getId() {
        return id;
    }

    private boolean drm;
    public boolean isDrm() {
        return drm;
    }

    private String name;
    public String getName() {
        return name;
    }

    private int type;
    public int getType() {
        return type;
    }


    /**
     * These fields start as null or 0 until their setters run; label has no accessor and only
     * travels through the parcel.
     */
    private String codec = null;
    private String label = null;
    private int quality = 0;
    private String host = null;
    private String primaryUrl = null;
    private String secondaryUrl = null;
    private String token = null;

    /**
     * Read from the application config on every call rather than cached.
     */
    public static int getDefaultLiveVideoStream(){
        return TucanoApplication.getInstance().getConfig().getEnvironment().getDefaultLiveVideoStream();
    }

    public static int getDefaultVodVideoStream(){
        return TucanoApplication.getInstance().getConfig().getEnvironment().getDefaultVodVideoStream();
    }


    /**
     * A stream is live when its type is the configured live stream type and not the VOD one.
     */
    public boolean isLive() {
        // If both defaults are equal, no type counts as live; with live 1 and VOD 2, type 1 is
        // live and type 2 is not.
        return type == getDefaultLiveVideoStream() && type != getDefaultVodVideoStream();
    }

    public String getPrimaryUrl() {
        return primaryUrl;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    public String getHost() {
        return host;
    }

    public String getCodec() {
        return codec;
    }

    public String getToken() {
        return token;
    }

    public int getQuality() {
        return quality;
    }

    public void setPrimaryUrl(String primaryUrl) {
        this.primaryUrl = primaryUrl;
    }

    public void setSecondaryUrl(String secondaryUrl) {
        this.secondaryUrl = secondaryUrl;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public StreamInfo(String id, String name, int type, boolean isDrm) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.drm = isDrm;
    }

    /**
     * Must read in the same order as writeToParcel, since a Parcel has no field names; any nonzero
     * byte restores the DRM flag as true.
     */
    protected StreamInfo(Parcel in) {
        codec = in.readString();
        label = in.readString();
        id = in.readString();
        name = in.readString();
        type = in.readInt();
        quality = in.readInt();
        drm = in.readByte() != 0;
        host = in.readString();
        primaryUrl = in.readString();
        secondaryUrl = in.readString();
        token = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(codec);
        dest.writeString(label);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeInt(quality);
        dest.writeByte((byte) (drm ? 1 : 0));
        dest.writeString(host);
        dest.writeString(primaryUrl);
        dest.writeString(secondaryUrl);
        dest.writeString(token);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StreamInfo> CREATOR = new Creator<StreamInfo>() {
        @Override
        public StreamInfo createFromParcel(Parcel in) {
            return new StreamInfo(in);
        }

        @Override
        public StreamInfo[] newArray(int size) {
            return new StreamInfo[size];
        }
    };
}
