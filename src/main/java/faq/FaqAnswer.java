/*
 * Holds three strings and passes them between screens as a Parcelable. The parcel constructor
 * reads title, description and answer in the order writeToParcel writes them, so a new field must
 * be added to both in the same position. CREATOR is what Android uses to rebuild the object from a
 * parcel.
 */
package faq;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One FAQ question as handed to the answer screen: its title, an optional description and the
 * HTML answer.
 */
public class FaqAnswer implements Parcelable {

    private final String title;
    private final String description;
    private final String answer;

    public FaqAnswer(String title, String description, String answer) {
        this.title = title;
        this.description = description;
        this.answer = answer;
    }

    /**
     * Null strings survive the round trip, since Parcel's writeString and readString both accept
     * null.
     */
    protected FaqAnswer(Parcel in) {
        title = in.readString();
        description = in.readString();
        answer = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAnswer() {
        return answer;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(answer);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are set.
        return 0;
    }

    public static final Creator<FaqAnswer> CREATOR = new Creator<FaqAnswer>() {
        @Override
        public FaqAnswer createFromParcel(Parcel in) {
            return new FaqAnswer(in);
        }

        @Override
        public FaqAnswer[] newArray(int size) {
            return new FaqAnswer[size];
        }
    };
}
