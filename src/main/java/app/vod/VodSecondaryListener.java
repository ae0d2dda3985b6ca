/*
 * Callbacks that receive a VodSecondaryContentItem when it is selected or removed.
 */
package app.vod;

import tv.cybedex.tucano.feature.vod.dorbero.secondary.VodSecondaryContentItem;

public interface VodSecondaryListener {
    void onItemSelected(VodSecondaryContentItem item);
    void onItemRemoved(VodSecondaryContentItem item);
}
