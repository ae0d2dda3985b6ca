package drawer;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drives the main screen's navigation drawer: the screen content and its loading overlay slide
 * aside with the drawer, and toggle() opens or closes it.
 */
public class DrawerSetup implements DrawerLayout.DrawerListener {

    private final ViewGroup contentView;
    private final DrawerLayout drawer;
    private final View loadingFrame;
    private final View root;

    public DrawerSetup(ViewGroup contentView, DrawerLayout drawer, View loadingFrame, View root) {
        this.contentView = contentView;
        this.drawer = drawer;
        this.loadingFrame = loadingFrame;
        this.root = root;
    }

    public void toggle() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            drawer.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        // The drawer opens from the start edge, which is the right edge in RTL layouts.
        float offset = drawerView.getWidth() * slideOffset;
        if (contentView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            offset = -offset;
        }
        root.setTranslationX(offset);
        loadingFrame.setTranslationX(offset);
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        // Focus moves into the drawer, so keyboard and D-pad users land on the menu.
        drawerView.requestFocus();
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        root.setTranslationX(0f);
        loadingFrame.setTranslationX(0f);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        // Position is driven by onDrawerSlide alone.
    }
}
