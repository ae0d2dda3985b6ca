package tv.cybedex.tucano.common.restservice.pojo.user.profile;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A viewer profile of the account ({@code crm/profile}). Also stored as JSON in the preferences
 * and passed between screens as a Parcelable.
 * <p>
 * A {@code moralityLevel} of 0 means no parental restriction; otherwise it is the highest age
 * rating the profile may watch. Two ids are never sent by the backend: {@link #CREATE_ID} marks a
 * profile being created and {@link #FAKE_ID} stands in when no profile is known.
 */
public class Profile implements Parcelable {

    private static final long CREATE_ID = -2L;
    private static final long FAKE_ID = -1L;

    private long id;
    private String name;
    private String language;
    private String picture;
    private int moralityLevel;
    private boolean isDefault;
    private boolean isKidProfile;

    private Profile() {
    }

    /** A copy of the given profile, to be edited without touching the original. */
    public Profile(Profile profile) {
        this.id = profile.id;
        this.name = profile.name;
        this.language = profile.language;
        this.picture = profile.picture;
        this.moralityLevel = profile.moralityLevel;
        this.isDefault = profile.isDefault;
        this.isKidProfile = profile.isKidProfile;
    }

    protected Profile(Parcel in) {
        id = in.readLong();
        name = in.readString();
        language = in.readString();
        picture = in.readString();
        moralityLevel = in.readInt();
        isDefault = in.readByte() != 0;
        isKidProfile = in.readByte() != 0;
    }

    /** A blank profile for the creation screen. */
    public static Profile createProfile() {
        Profile profile = new Profile();
        profile.id = CREATE_ID;
        profile.name = "";
        return profile;
    }

    /** The stand-in used while no real profile is known (none stored or loading failed). */
    public static Profile fakeProfile() {
        Profile profile = new Profile();
        profile.id = FAKE_ID;
        profile.name = "";
        return profile;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setUserName(String name) {
        this.name = name;
    }

    /** Language id of the profile's interface and content. */
    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /** Image id of the avatar, or a local picture name; null or empty when there is none. */
    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getMoralityLevel() {
        return moralityLevel;
    }

    /** Sets the highest age rating the profile may watch, 0 for no restriction. */
    public void setMaximumMorality(int moralityLevel) {
        this.moralityLevel = moralityLevel;
    }

    /** The account's main profile, which cannot be deleted. */
    public boolean isDefault() {
        return isDefault;
    }

    public boolean isKidProfile() {
        return isKidProfile;
    }

    public void setIsKidProfile(boolean isKidProfile) {
        this.isKidProfile = isKidProfile;
    }

    /**
     * True when the other profile has the same name, language, restriction, kid flag and picture,
     * whatever their ids.
     */
    public boolean areSimilar(Profile other) {
        return areSimilarExceptPicture(other) && equalStrings(picture, other.picture);
    }

    /** Like {@link #areSimilar(Profile)} but ignoring the picture. */
    public boolean areSimilarExceptPicture(Profile other) {
        return equalStrings(name, other.name)
                && equalStrings(language, other.language)
                && moralityLevel == other.moralityLevel
                && isKidProfile == other.isKidProfile;
    }

    private static boolean equalStrings(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Profiles are the same profile when their ids match. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Profile)) {
            return false;
        }
        return id == ((Profile) o).id;
    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(language);
        dest.writeString(picture);
        dest.writeInt(moralityLevel);
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeByte((byte) (isKidProfile ? 1 : 0));
    }

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };
}
