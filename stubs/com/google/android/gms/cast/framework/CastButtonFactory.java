// Stand-in for Google Cast's CastButtonFactory. No cast device is ever found in this build, so the
// cast menu item is hidden.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class CastButtonFactory {

    private CastButtonFactory() {
    }

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null) {
            throw new IllegalArgumentException("menu doesn't contain a menu item whose ID is " + menuResourceId);
        }
        item.setVisible(false);
        return item;
    }

    /** The route button of the cast controller; without cast devices it stays hidden. */
    public static void setUpMediaRouteButton(Context context, View mediaRouteButton) {
        mediaRouteButton.setVisibility(View.GONE);
    }
}
