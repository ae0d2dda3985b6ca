package app.vod2;

/**
 * A VOD category to open in a list screen: its id and the title shown above the list.
 */
public class CategoryParams {

    private final long id;
    private final String title;

    public CategoryParams(long id, String title) {
        this.id = id;
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
