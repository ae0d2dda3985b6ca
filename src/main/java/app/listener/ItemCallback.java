/*
 * Receives an AssetItem when it is clicked or long-clicked.
 */
package app.listener;

import tv.cybedex.tucano.common.model.AssetItem;

public interface ItemCallback {

    void onItemClicked(AssetItem item);

    void onItemLongClicked(AssetItem item);

}
