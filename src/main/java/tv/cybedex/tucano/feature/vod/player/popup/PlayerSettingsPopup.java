/*
 * Builds the popup's content again on every show: an audio section and then a captions section,
 * each made of a header and one row per track, placed in a focusable PopupWindow under the anchor.
 * Only one window is held at a time, and show first dismisses any earlier one. A tap on a row
 * passes that track to the callback and then closes the popup.
 */
package tv.cybedex.tucano.feature.vod.player.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import player2.ListItem;
import tv.norvalix.beemix.selecta.R;

/**
 * Popup over the player's settings button listing the stream's audio tracks and subtitles; a tap
 * on a track hands it to the callback and closes the popup.
 */
public class PlayerSettingsPopup {

    public interface SettingsCallback {
        void onSettingChanged(ListItem item);
    }

    private final SettingsCallback callback;
    /**
     * Null whenever no popup is held; dismiss resets it even when the window had already closed by
     * other means.
     */
    private PopupWindow window;

    public PlayerSettingsPopup(SettingsCallback callback) {
        this.callback = callback;
    }

    /**
     * Replaces a popup that is still showing. Sections without tracks are left out.
     */
    public void show(View anchor, LayoutInflater inflater, List<ListItem> audioTracks, List<ListItem> subtitleTracks) {
        // Closing the previous popup first keeps two windows from stacking over the button.
        dismiss();
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundResource(R.color.colorPrimaryDark);
        addSection(content, R.string.cast_tracks_audio, audioTracks);
        addSection(content, R.string.cast_tracks_captions, subtitleTracks);
        // The true flag makes the window focusable, so it takes key input such as back while it
        // shows.
        window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.showAsDropDown(anchor);
    }

    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
        window = null;
    }

    private void addSection(LinearLayout content, int titleRes, List<ListItem> tracks) {
        // A null or empty list adds neither header nor rows; with both lists empty the popup still
        // shows, with nothing in it.
        if (tracks == null || tracks.isEmpty()) {
            return;
        }
        // Headers get full padding with none below; rows get half above and below, e.g. 16 px of
        // padding gives 8 px.
        int padding = content.getResources().getDimensionPixelSize(R.dimen.dp_16);
        TextView title = new TextView(content.getContext());
        title.setText(titleRes);
        title.setTextColor(content.getResources().getColor(R.color.primary_3_color, null));
        title.setPadding(padding, padding, padding, 0);
        content.addView(title);
        for (ListItem track : tracks) {
            TextView row = new TextView(content.getContext());
            row.setText(track.getTitle());
            row.setTextColor(content.getResources().getColor(R.color.white, null));
            row.setPadding(padding, padding / 2, padding, padding / 2);
            row.setOnClickListener(v -> {
                // The callback runs while the popup is still open; the popup is closed right after
                // it returns.
                callback.onSettingChanged(track);
                dismiss();
            });
            content.addView(row);
        }
    }
}
