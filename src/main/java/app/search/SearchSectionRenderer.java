/*
 * Draws search sections into a LinearLayout, one SearchResultView per section in list order, and
 * replaces whatever was shown. clear empties the layout.
 */
package app.search;

import android.widget.LinearLayout;

import java.util.List;

import tv.cybedex.tucano.feature.search.SearchResultView;

public class SearchSectionRenderer {

    private List<SearchSection> sections;

    public void render(List<SearchSection> sections,
                       LinearLayout resultLayout,
                       SectionSelectionListener listener) {
        this.sections = sections;

        // Old views are removed first, so repeated renders never duplicate sections; an empty list
        // leaves the layout blank.
        resultLayout.removeAllViews();
        for (SearchSection section : sections) {
            resultLayout.addView(new SearchResultView(resultLayout.getContext())
                                         .setItems(section.getItems())
                                         .bindHeader(section, listener)
            );
        }
    }

    public void clear(LinearLayout resultLayout) {
        resultLayout.removeAllViews();
    }
}
