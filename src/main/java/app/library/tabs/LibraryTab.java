package app.library.tabs;

/**
 * The tabs of the library screen, in their pager order. The path names a tab in intents
 * ("BUNDLE_FRAG_TAG") and in the arguments of the tab's fragment.
 */
public enum LibraryTab {
    RENTALS("rentals", 0),
    PAST_RENTALS("past_rentals", 1),
    DOWNLOADS("downloads", 2),
    RECORDS("records", 3);

    private final String path;
    private final int position;

    LibraryTab(String path, int position) {
        this.path = path;
        this.position = position;
    }

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    /**
     * The tab with this path, or null when no tab has it.
     */
    public static LibraryTab fromName(String name) {
        for (LibraryTab tab : values()) {
            if (tab.path.equals(name)) {
                return tab;
            }
        }
        return null;
    }
}
