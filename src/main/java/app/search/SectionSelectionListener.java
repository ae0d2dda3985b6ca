/*
 * Callback that receives a selected search section; SearchFragment implements it to switch tabs.
 */
package app.search;

public interface SectionSelectionListener {

    void onSectionSelected(SearchSection section);
}
