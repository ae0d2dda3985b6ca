/*
 * Callback for a navigation menu: one method reports a chosen item, the other a position change.
 */
package app.navigation;

public interface NavigationListener {

    void onItemSelected(NavigationItem item);
    void onPositionChanged(int position);
}
