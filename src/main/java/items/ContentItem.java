package items;

import app.vod.VodItem;

/**
 * An entry of a VOD list that shows one asset or category: the item it carries is handed to the
 * click listeners.
 */
public interface ContentItem {

    VodItem getData();
}
