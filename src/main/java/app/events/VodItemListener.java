/*
 * Has the same three item callbacks as ItemListener, plus a callback for when a whole
 * HomeSecondaryRow is selected.
 */
package app.events;

import app.home.secondary.SecondaryContentItem;
import tv.cybedex.tucano.feature.home.secondary.HomeSecondaryRow;

public interface VodItemListener {

    void onItemPlay(SecondaryContentItem secondaryContentItem);

    void onItemInfo(SecondaryContentItem secondaryContentItem);

    void onItemFavourite(SecondaryContentItem secondaryContentItem);

    void onSecondaryItemSelected(HomeSecondaryRow secondaryItem);
}
