/*
 * Declares three callbacks, play, info and favourite, each receiving the SecondaryContentItem
 * acted on.
 */
package app.events;

import app.home.secondary.SecondaryContentItem;

public interface ItemListener {

    void onItemPlay(SecondaryContentItem secondaryContentItem);

    void onItemInfo(SecondaryContentItem secondaryContentItem);

    void onItemFavourite(SecondaryContentItem secondaryContentItem);
}
