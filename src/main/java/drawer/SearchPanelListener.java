package drawer;

/**
 * A screen that can lay the search panel over its content.
 */
public interface SearchPanelListener {
    void openSearchPanel();

    void closeSearchPanel();
}
