package ui;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.livechannels2.ActionItem;
import app.vod2.VodActions;
import tv.cybedex.tucano.TucanoApplication;
import tv.norvalix.beemix.selecta.R;

/**
 * The VOD player's actions (menu_vod_actions) that the active configuration shows, in their menu
 * order.
 */
public final class VodActionRegistry {

    private VodActionRegistry() {
    }

    public static VodActionRegistry getInstance() {
        return Holder.INSTANCE;
    }

    private static final class Holder {
        private static final VodActionRegistry INSTANCE = new VodActionRegistry();
    }

    /**
     * Read on each call, so a configuration change shows or hides actions the next time the
     * player builds its buttons.
     */
    public List<ActionItem> getActions() {
        Context context = TucanoApplication.getInstance();
        // The PopupMenu is never shown; it only provides a Menu to inflate into.
        Menu menu = new PopupMenu(context, null).getMenu();
        new MenuInflater(context).inflate(R.menu.menu_vod_actions, menu);

        List<ActionItem> actions = new ArrayList<>(menu.size());
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            if (VodActions.Companion.shouldShowVodAction(menuItem.getItemId())) {
                ActionItem item = new ActionItem(menuItem.getItemId(), menuItem.getIcon(), menuItem.getTitle().toString(), "");
                // The menu order is kept in selectedIndex so the list can be sorted by it.
                item.setSelectedIndex(menuItem.getOrder());
                actions.add(item);
            }
        }
        Collections.sort(actions, (left, right) -> Integer.compare(left.getSelectedIndex(), right.getSelectedIndex()));
        return actions;
    }
}
