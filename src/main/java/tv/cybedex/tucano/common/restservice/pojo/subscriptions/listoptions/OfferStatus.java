package tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions;

/**
 * Status of a subscription option, as the backend's {@code statusId}.
 */
public enum OfferStatus {
    ORDERED(1),
    PENDING(2),
    ACTIVE(3),
    SUSPENDED(4),
    TERMINATED(5),
    CANCELED(6);

    /** Lookup entry point, called from Java as {@code OfferStatus.Companion.fromValue(id)}. */
    public static final Companion Companion = new Companion();

    private final int value;

    OfferStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** True when the status id names one of the known statuses. */
    public static boolean isValidStatus(Integer statusId) {
        return Companion.fromValue(statusId) != null;
    }

    public static final class Companion {

        private Companion() {
        }

        /** The status with the given id, or null for a missing or unknown id. */
        public OfferStatus fromValue(Integer statusId) {
            if (statusId == null) {
                return null;
            }
            for (OfferStatus status : values()) {
                if (status.value == statusId) {
                    return status;
                }
            }
            return null;
        }
    }
}
