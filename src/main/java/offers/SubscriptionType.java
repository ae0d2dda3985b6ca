package offers;

/**
 * What a subscription offer must cover: the content's packages (VOD and catch-up) or its channel
 * (live). NONE offers every subscription.
 */
public enum SubscriptionType {
    NONE(0),
    LIVE(1),
    VOD_CATCHUP(2);

    private final int id;

    SubscriptionType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
