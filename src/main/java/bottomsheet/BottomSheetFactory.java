/*
 * Creates the bottom sheet controller for a sheet type constant and inflates its layout into the
 * container. The live action menu is loaded on every call. The more sheet takes its items from
 * that menu or from the VOD action registry, depending on isServiceForLive. An unknown type yields
 * null.
 */
package bottomsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ui.VodActionRegistry;
import app.livechannels2.ActionItem;
import app.calnofen.LiveActionMenu;

import playersheet.BottomSheetListener;

import tv.norvalix.beemix.selecta.R;

public class BottomSheetFactory {

    public static final int MORE_LIVE_SHEET = 1;
    public static final int AUDIO_CAPTION_SHEET = 2;

    public static BottomSheetController create(final Context context,
                                               int view_id,
                                               final LayoutInflater inflater,
                                               final ViewGroup container,
                                               final BottomSheetListener listener,
                                               final boolean isServiceForLive) {
        BottomSheetController controller = null;
        // Loaded for every sheet type, including the audio sheet, which does not read it.
        LiveActionMenu.getInstance().load((context));

        switch (view_id) {
            case MORE_LIVE_SHEET:
                // inflate with a non-null container and no attach flag adds the layout to the
                // container and returns the container, so the sheet searches the whole container
                // for its views.
                final MoreLiveBottomSheet liveBottomSheet = new MoreLiveBottomSheet(inflater.inflate(layoutForType(view_id),
                        container));
                List<ActionItem> allItems;
                if (isServiceForLive) {
                    allItems = LiveActionMenu.getInstance().getItems();

                } else {
                    allItems = VodActionRegistry.getInstance().getActions();
                }
                // the first three actions are not part of this sheet
                List<ActionItem> items = new ArrayList<>(allItems.subList(3, allItems.size()));
                // Items are set before the listener: setItems builds the adapter, and setListener
                // then passes the listener into it.
                liveBottomSheet.setItems(items);
                liveBottomSheet.setListener(listener);
                controller = liveBottomSheet;
                break;
            case AUDIO_CAPTION_SHEET:
                controller = new AudioCaptionBottomSheet(inflater.inflate(layoutForType(view_id), container), listener);
                break;
        }

        return controller;
    }

    //region Helpers

    private static int layoutForType(int type) {
        // -1 marks an unknown type; create calls this only inside matching cases.
        int layout = -1;

        switch (type) {
            case MORE_LIVE_SHEET:
                layout = R.layout.bottom_sheet_more_live_player_action;
                break;
            case AUDIO_CAPTION_SHEET:
                layout = R.layout.bottom_sheet_audio_n_closed_caption;
                break;
        }

        return layout;
    }

    //endregion
}
