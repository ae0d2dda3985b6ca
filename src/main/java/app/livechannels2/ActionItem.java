/*
 * Holds one selectable action: an id, icon, label and description fixed at construction, plus a
 * selected index that starts at 0 and is the only mutable field.
 */
package app.livechannels2;

import android.graphics.drawable.Drawable;

public class ActionItem {
    private int selectedIndex = 0;
    private final int itemId;
    private final Drawable icon;
    private final String label;
    private final String description;

    /**
     * Leaves the id at 0 and every reference null; being private, only this class can use it.
     */
    private ActionItem() {
        itemId = 0;
        icon = null;
        label = null;
        description = null;
    }

    public ActionItem(int itemId, Drawable icon, String label, String description) {
        this.itemId = itemId;
        this.icon = icon;
        this.label = label;
        this.description = description;
    }

    public String getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getItemId() {
        return itemId;
    }

    public String getDescription() {
        return description;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
