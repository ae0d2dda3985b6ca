package offers;

import java.util.List;

/**
 * A request to show the offers that unlock some content: the ids the offers must contain (the
 * content's packages, or its channel) and which kind of ids they are.
 */
public class OfferInfo {

    private final SubscriptionType offerType;
    private final int[] offerId;

    public OfferInfo(SubscriptionType offerType, List<Integer> packageIds) {
        this.offerType = offerType;
        this.offerId = new int[packageIds == null ? 0 : packageIds.size()];
        for (int i = 0; i < offerId.length; i++) {
            offerId[i] = packageIds.get(i);
        }
    }

    public OfferInfo(SubscriptionType offerType, long channelId) {
        this.offerType = offerType;
        this.offerId = new int[]{(int) channelId};
    }

    public SubscriptionType getOfferType() {
        return offerType;
    }

    public int[] getOfferId() {
        return offerId;
    }
}
