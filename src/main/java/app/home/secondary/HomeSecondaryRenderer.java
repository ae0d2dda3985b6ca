/*
 * Rebuilds a container's children from a list of rows: each call empties the container, then adds
 * one HomeSecondaryView per row, bound to that row and given the row's own items.
 */
package app.home.secondary;

import android.widget.LinearLayout;

import java.util.ArrayList;

import tv.cybedex.tucano.feature.home.secondary.HomeSecondaryRow;
import tv.cybedex.tucano.feature.home.secondary.HomeSecondaryView;

public class HomeSecondaryRenderer {

    private ArrayList<HomeSecondaryRow> items;

    public void render(ArrayList<HomeSecondaryRow> items, LinearLayout container) {
        this.items = items;
        // Clearing first makes repeated calls replace the rows rather than append to them.
        container.removeAllViews();

        for (HomeSecondaryRow item : items) {
            container.addView(
                new HomeSecondaryView(container.getContext())
                        .bind(item)
                        .setItems(item.getItems())
            );
        }
    }
}
