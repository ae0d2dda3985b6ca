package app.listener;

import model.ContentItem;

/**
 * Receives click and long-click events for a content item.
 */
public interface ItemCallback {

    void onItemClicked(ContentItem item);

    void onItemLongClicked(ContentItem item);

}
