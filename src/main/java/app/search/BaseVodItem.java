/*
 * Abstract search result item that always uses the VOD content card layout and returns the
 * thumbnail placeholder mipmap from createDisplayMode.
 */
package app.search;

import app.media.ConfigRepository;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.feature.search.SearchItem;

public abstract class BaseVodItem extends SearchItem {

	public BaseVodItem(ConfigRepository host, int layout) {
		super(host, layout);
	}

	@Override
	public int getLayoutRes() {
		return R.layout.item_vod_cw_vod_content;
	}

	@Override
	protected int createDisplayMode() {
		return R.mipmap.placeholder_thumbnail;
	}
}
