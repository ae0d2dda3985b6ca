package vodplayer;

import tv.cybedex.tucano.common.model.AssetItem;

/**
 * Told which asset the user picked in the player, e.g. an episode of the episode list.
 */
public interface AssetSelectionListener {

    void onAssetSelected(AssetItem asset);
}
