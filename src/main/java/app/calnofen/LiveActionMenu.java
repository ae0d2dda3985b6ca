/*
 * Keeps one shared list of live player actions, filtered by config. load inflates the action menu
 * resource and keeps the items isActionVisible allows. It copies each into an ActionItem and sorts
 * them by menu order. getItems hands out that list, which is null until load has run and is
 * replaced on each later load.
 */
package app.calnofen;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.livechannels2.ActionItem;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.TucanoApplication;

public class LiveActionMenu {
    private List<ActionItem> items;

    private LiveActionMenu() {

    }

    public static LiveActionMenu getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * JVM class initialization creates the instance once, on the first getInstance call.
     */
    private static final class SingletonHolder {
        private static final LiveActionMenu instance = new LiveActionMenu();
    }

    /**
     * Accessibility is always hidden and favourite always shown. The other five read the active
     * config's live player flags at each call, and unknown ids are hidden.
     */
    private boolean isActionVisible(int actionId) {
        switch (actionId) {
            case R.id.menu_live_action_accessibility:
                return false;
            case R.id.menu_live_action_audio_n_subtitle:
                return TucanoApplication.getConfigRepository().getActiveConfig().getLivePlayer().getShowAudioSubs();

            case R.id.menu_live_action_chromecast:
                return TucanoApplication.getConfigRepository().getActiveConfig().getLivePlayer().getShowGoogleCast();

            case R.id.menu_live_action_picture:
                return TucanoApplication.getConfigRepository().getActiveConfig().getLivePlayer().getEnablePicNPic();

            case R.id.menu_live_action_share:
                return TucanoApplication.getConfigRepository().getActiveConfig().getLivePlayer().getShowShare();

            case R.id.menu_live_action_quality:
                return TucanoApplication.getConfigRepository().getActiveConfig().getLivePlayer().getShowQuality();

            case R.id.menu_live_action_fav:
                return true;

            default:
                return false;
        }
    }

    public void load(Context context) {
        MenuInflater menuInflater = new MenuInflater(context);
        // The PopupMenu is built without an anchor only to obtain an empty Menu to inflate into.
        Menu menu = new PopupMenu(context, null).getMenu();

        menuInflater.inflate(R.menu.menu_live_actions, menu);

        int nofMenuItems = menu.size();
        items = new ArrayList<>(nofMenuItems);

        for (int i = 0; i < nofMenuItems; i++) {
            MenuItem menuItem = menu.getItem(i);
            if (this.isActionVisible(menuItem.getItemId())) {
                ActionItem item = new ActionItem(menuItem.getItemId(), menuItem.getIcon(), menuItem.getTitle().toString(), "");
                // Menu order is kept in selectedIndex so the sort below restores the order
                // declared in the resource.
                item.setSelectedIndex(menuItem.getOrder());
                items.add(item);
            }
        }

        Collections.sort(items, (o1, o2) -> LiveActionMenu.compareByOrder(o1, o2));
    }

    private static int compareByOrder(ActionItem left, ActionItem right) {
        return Integer.compare(left.getSelectedIndex(), right.getSelectedIndex());
    }

    public List<ActionItem> getItems() {
        return items;
    }
}
