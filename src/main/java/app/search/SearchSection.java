/*
 * Pairs a section header (its type) with the list items built for it and relays item selections
 * from those items to an outer listener. The factory creates it and attaches the listener right
 * away; the renderer reads its items and header.
 */
package app.search;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.mikepenz.fastadapter.IItem;

import tv.cybedex.tucano.feature.search.SearchItem;

public class SearchSection implements SectionItemListener {

	private SearchSectionInfo header;
	private ArrayList<IItem> items = new ArrayList<>();
	private SectionItemListener listener;

	public SearchSection(SearchSectionInfo tmpHeader, List<SearchItem> rawItems) {
		header = tmpHeader;

		// Each item's setImageOptions is called with this section, which replaces the null the
		// factory set, and the returned item is stored.
		for (SearchItem searchItem : rawItems) {
			items.add(searchItem.setImageOptions(this));
		}
	}

	public SearchSectionInfo getHeader() {
		return header;
	}

	public String getTitle(Context context) {
		return SearchSectionInfo.getTitle(context, header.getSectionType());
	}

	public ArrayList<IItem> getItems() {
		return items;
	}

	public SearchSection setListener(SectionItemListener tmpListener) {
		listener = tmpListener;
		return this;
	}

	@Override
	public void onItemSelected(SearchItem searchItem) {
		// Selections are dropped until setListener has been called.
		if (listener == null) {
			return;
		}

		listener.onItemSelected(searchItem);
	}

}
