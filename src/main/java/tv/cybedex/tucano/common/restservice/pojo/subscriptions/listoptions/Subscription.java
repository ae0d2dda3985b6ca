package tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.network.ImageUriBuilder;

/**
 * A subscription option (offer) of {@code proxy/listOptions} and {@code proxy/availableOffers}.
 * Validity dates are UTC epoch seconds; {@code statusId} is an {@link OfferStatus} value. Two
 * subscriptions are equal when they are the same option ({@code idOption}).
 */
public class Subscription implements Parcelable {

    private int idOption;
    private String name;
    private String synopsis;
    private int imageType;
    private Integer statusId;
    private Long validFrom;
    private Long validTo;
    private Boolean downloadContent;
    private ObjectIds objectIds;
    private Double priceWithVat;
    private PriceDetail priceDetail;
    private List<ExternalId> externalId;
    private boolean upToDate;
    private Boolean isVisible;

    public Subscription() {
    }

    protected Subscription(Parcel in) {
        idOption = in.readInt();
        name = in.readString();
        synopsis = in.readString();
        imageType = in.readInt();
        statusId = (Integer) in.readValue(Integer.class.getClassLoader());
        validFrom = (Long) in.readValue(Long.class.getClassLoader());
        validTo = (Long) in.readValue(Long.class.getClassLoader());
        downloadContent = (Boolean) in.readValue(Boolean.class.getClassLoader());
        if (in.readByte() != 0) {
            objectIds = new ObjectIds();
            objectIds.packages = readIntegerList(in);
            objectIds.channel = readIntegerList(in);
        }
        priceWithVat = (Double) in.readValue(Double.class.getClassLoader());
        if (in.readByte() != 0) {
            priceDetail = new PriceDetail();
            priceDetail.recurrencePeriod = in.readInt();
            priceDetail.recurrenceUnit = in.readString();
        }
        int externalIdCount = in.readInt();
        if (externalIdCount >= 0) {
            externalId = new ArrayList<>(externalIdCount);
            for (int i = 0; i < externalIdCount; i++) {
                ExternalId item = new ExternalId();
                item.store = in.readString();
                item.id = in.readString();
                externalId.add(item);
            }
        }
        upToDate = in.readByte() != 0;
        isVisible = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public int getIdOption() {
        return idOption;
    }

    public String getName() {
        return name;
    }

    /** HTML text. */
    public String getSynopsis() {
        return synopsis;
    }

    public int getImageType() {
        return imageType;
    }

    /** Null when the backend gives no status. */
    public Integer getStatusId() {
        return statusId;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    /** Start of validity, null when the option has not been taken. */
    public Long getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(Long validFrom) {
        this.validFrom = validFrom;
    }

    /** End of validity (or next billing date of a recurring option), null when it never ends. */
    public Long getValidTo() {
        return validTo;
    }

    public void setValidTo(Long validTo) {
        this.validTo = validTo;
    }

    /** Whether the option's content may be downloaded; null counts as no. */
    public Boolean getDownloadContent() {
        return downloadContent;
    }

    public ObjectIds getObjectIds() {
        return objectIds;
    }

    public Double getPriceWithVat() {
        return priceWithVat;
    }

    /** Null for an option without recurrence details. */
    public PriceDetail getPriceDetail() {
        return priceDetail;
    }

    /** The option's ids in the app stores; never null. */
    public List<ExternalId> getExternalId() {
        if (externalId == null) {
            externalId = new ArrayList<>();
        }
        return externalId;
    }

    /** True when the user holds this option. */
    public boolean isUpToDate() {
        return upToDate;
    }

    /** False only when the backend hides the option from the user's list; absent means shown. */
    public boolean getIsVisible() {
        return isVisible == null || isVisible;
    }

    /** The option's banner image, of the option's image type. */
    public ImageUriBuilder getOptionsUrl() {
        return new ImageUriBuilder()
                .setId(String.valueOf(idOption))
                .setType(String.valueOf(imageType));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Subscription)) {
            return false;
        }
        return idOption == ((Subscription) o).idOption;
    }

    @Override
    public int hashCode() {
        return idOption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(idOption);
        dest.writeString(name);
        dest.writeString(synopsis);
        dest.writeInt(imageType);
        dest.writeValue(statusId);
        dest.writeValue(validFrom);
        dest.writeValue(validTo);
        dest.writeValue(downloadContent);
        dest.writeByte((byte) (objectIds != null ? 1 : 0));
        if (objectIds != null) {
            writeIntegerList(dest, objectIds.packages);
            writeIntegerList(dest, objectIds.channel);
        }
        dest.writeValue(priceWithVat);
        dest.writeByte((byte) (priceDetail != null ? 1 : 0));
        if (priceDetail != null) {
            dest.writeInt(priceDetail.recurrencePeriod);
            dest.writeString(priceDetail.recurrenceUnit);
        }
        if (externalId == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(externalId.size());
            for (ExternalId item : externalId) {
                dest.writeString(item.store);
                dest.writeString(item.id);
            }
        }
        dest.writeByte((byte) (upToDate ? 1 : 0));
        dest.writeValue(isVisible);
    }

    private static void writeIntegerList(Parcel dest, List<Integer> list) {
        if (list == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(list.size());
        for (Integer value : list) {
            dest.writeValue(value);
        }
    }

    private static List<Integer> readIntegerList(Parcel in) {
        int size = in.readInt();
        if (size < 0) {
            return null;
        }
        List<Integer> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add((Integer) in.readValue(Integer.class.getClassLoader()));
        }
        return list;
    }

    public static final Creator<Subscription> CREATOR = new Creator<Subscription>() {
        @Override
        public Subscription createFromParcel(Parcel in) {
            return new Subscription(in);
        }

        @Override
        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    };

    /** What the option gives access to: VOD package ids and live channel ids. */
    public static class ObjectIds {

        private List<Integer> packages;
        private List<Integer> channel;

        /** Never null. */
        public List<Integer> getPackages() {
            if (packages == null) {
                packages = new ArrayList<>();
            }
            return packages;
        }

        /** Never null. */
        public List<Integer> getChannel() {
            if (channel == null) {
                channel = new ArrayList<>();
            }
            return channel;
        }
    }

    /** Billing recurrence: every {@code recurrencePeriod} {@code recurrenceUnit}s; period 0 = one-off. */
    public static class PriceDetail {

        private int recurrencePeriod;
        /** Name of a string resource (for example "month"), null for a one-off price. */
        private String recurrenceUnit;

        public int getRecurrencePeriod() {
            return recurrencePeriod;
        }

        public String getRecurrenceUnit() {
            return recurrenceUnit;
        }
    }

    /** The option's product id in one app store ("google", …). */
    public static class ExternalId {

        private String store;
        private String id;

        public String getStore() {
            return store;
        }

        public String getId() {
            return id;
        }
    }
}
