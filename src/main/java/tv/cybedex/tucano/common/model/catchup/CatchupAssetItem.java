/*
 * Immutable pairing of a catch-up asset with its broadcast start and the catalogue id it was
 * listed under, with value equality over all three.
 */
package tv.cybedex.tucano.common.model.catchup;

import java.util.Objects;

import tv.cybedex.tucano.common.model.AssetItem;

/**
 * A catch-up programme of a channel's day, with its broadcast start (epoch milliseconds) and the
 * catch-up category it was listed in.
 */
public class CatchupAssetItem {

    private final AssetItem assetItem;
    private final long startDate;
    private final long idCatalog;

    public CatchupAssetItem(AssetItem assetItem, long startDate, long idCatalog) {
        this.assetItem = assetItem;
        this.startDate = startDate;
        this.idCatalog = idCatalog;
    }

    public AssetItem getAssetItem() {
        return assetItem;
    }

    public long getStartDate() {
        return startDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CatchupAssetItem that = (CatchupAssetItem) o;
        // All three fields must match, so the same asset at another start time or in another
        // category is a distinct item; the getClass check keeps subclasses unequal.
        return startDate == that.startDate && idCatalog == that.idCatalog
                && Objects.equals(assetItem, that.assetItem);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, so both must change together.
        return Objects.hash(assetItem, startDate, idCatalog);
    }
}
