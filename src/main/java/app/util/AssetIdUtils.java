/*
 * Reads an asset id from the second slash-separated segment of an item's first path, giving -1
 * when there is no path or no such segment.
 */
package app.util;

import java.util.List;

import tv.cybedex.tucano.common.model.AssetItem;

public final class AssetIdUtils {
    public static long parseAssetId(List<String> list) {
        if (CollectionUtils.isNullOrEmpty(list)) {
            return -1;
        }
        String[] split = list.get(0).split("/");
        if (split.length < 2) {
            return -1;
        }
        // For example "/42/x" splits into "", "42" and "x" and yields 42; a segment that is not a
        // number throws NumberFormatException.
        return Long.parseLong(split[1]);
    }

    public static long getAssetIdFromItem(AssetItem assetItem) {
        return parseAssetId(assetItem.getPath());
    }
}
