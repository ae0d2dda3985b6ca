/*
 * Callback that receives a search result item when it is selected.
 */
package app.search;

import tv.cybedex.tucano.feature.search.SearchItem;

public interface SectionItemListener {

	void onItemSelected(SearchItem currentItem);
}
