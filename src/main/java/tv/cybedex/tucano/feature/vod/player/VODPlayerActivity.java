/*
 * Plays a VOD asset through PlatformPlayerPresenter and handles the user's audio and subtitle
 * track choices. setupViews builds the presenter from this activity, its player view and the
 * reporter field, which is read at that moment. Audio tracks come from presenter.getItems() and
 * subtitles from presenter.getPlaylist(). A choice is applied through addItem or removeItem, its
 * index is kept in audioIndex or subtitleIndex, and its title is stored in the profile
 * preferences. onPlaybackState applies a pending seek from the view model when the state value is
 * 2.
 */
package tv.cybedex.tucano.feature.vod.player;

import android.view.MenuItem;

import co.belnetra.platform.PlayerView;
import co.belnetra.platform.Reporter;

import player.PlayerArgs;
import player.PlatformPlayerPresenter;

import java.util.List;

import vodplayer.VodPlayerBaseActivity;

import app.player.PlayerViewModel;
import player2.ListItem;
import app.util.AppPreferences;
import app.util.TrackLabels;
import logging.Logger;

public class VODPlayerActivity extends VodPlayerBaseActivity<PlayerView> {
    Reporter reporter;

    /**
     * -1 means no subtitle is selected; otherwise this holds the list index plus one. Selecting
     * index 0 stores 1.
     */
    private int subtitleIndex = -1;
    /**
     * Zero-based index of the selected audio track.
     */
    private int audioIndex = 0;

    @Override
    public void onAudioSelected(String audio){
        final List<ListItem> audios = presenter.getItems();
        // With one track or none there is nothing to choose.
        if(audios.size() <= 1) return;

        // Builds a label for each track title and for the requested audio, both with the track's
        // one-based position, and selects the first pair that matches. indexOf finds the first
        // equal element, so duplicate entries resolve to the earlier position.
        for (ListItem item1 : audios){
            String audioItem1 = TrackLabels.buildLabel(this, item1.getTitle(), "audio", audios.indexOf(item1) + 1);
            String audioItem2 = TrackLabels.buildLabel(this, audio, "audio", audios.indexOf(item1) + 1);
            if(audioItem1.equals(audioItem2)){
                selectAudioTrack(audios.indexOf(item1));
                return;
            }
        }
    }

    @Override
    public void onSubtitleSelected(String subtitle){
        final List<ListItem> subtitles = presenter.getPlaylist();
        // The same matching as for audio, but captions pass the zero-based position to the label
        // builder.
        if(subtitles.size() <= 0) return;

        for (ListItem item1 : subtitles){
            String subtitleItem1 = TrackLabels.buildLabel(this, item1.getTitle(), "caption", subtitles.indexOf(item1));
            String subtitleItem2 = TrackLabels.buildLabel(this, subtitle, "caption", subtitles.indexOf(item1));
            if(subtitleItem1.equals(subtitleItem2)){
                selectSubtitleTrack(subtitles.indexOf(item1));
                return;
            }
        }
    }

    @Override
    public int getSubtitleIndex() {
        return subtitleIndex;
    }

    @Override
    protected void setupViews() {
        this.presenter = new PlatformPlayerPresenter(new PlayerArgs(this, getPlayerView(), this.reporter));
    }

    @Override
    public void selectAudioTrack(int index) {
        // The index must be within getItems(); get throws otherwise. A null entry stores "-1" as
        // the preferred audio.
        if(this.presenter.getItems().size() <= 1) return;
        this.audioIndex = index;
        ListItem audioItem = this.presenter.getItems().get(index);
        this.presenter.addItem(audioItem);
        AppPreferences.getInstance(this).putProfileString("PROFILE_SELECTED_AUDIO_ID", audioItem == null ? "-1" : audioItem.getTitle());
    }

    @Override
    public int getAudioIndex(){
        return this.audioIndex;
    }

    @Override
    public PlayerView getPlayerView(){
        return playerView;
    }

    @Override
    public void selectSubtitleTrack(int index) {
        // index -1 turns subtitles off. The previously added caption is removed only if one was
        // selected: with subtitleIndex 3, get(2) is removed and the index resets to -1. The
        // preference is written in every case, as "-1" when turned off.
        ListItem captionItem = null;
        if(index != -1){
            this.subtitleIndex = index + 1;
            captionItem = this.presenter.getPlaylist().get(index);
            this.presenter.addItem(captionItem);
        } else if(this.subtitleIndex > -1){
            this.presenter.removeItem(this.presenter.getPlaylist().get(this.subtitleIndex - 1));
            this.subtitleIndex = -1;
        }
        AppPreferences.getInstance(this).putProfileString("PROFILE_SELECTED_SUBTITLE_ID", captionItem == null ? "-1" : captionItem.getTitle());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Logger.debug("onOptionsItemSelected item id %s", item.getItemId());
        // The toolbar home button closes the player; other menu items go to the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPlaybackState(int playwhenReady) {
        Logger.debug("videoPlayerAdapter.getSubtitleTracks size %s", presenter.getPlaylist().size());
        switch (playwhenReady){
            case 2:
                // A positive pending seek position is applied once and then cleared, so later
                // state changes with the same value do not seek again.
                if(((PlayerViewModel) viewModel).seekPosition.getValue() != null && ((PlayerViewModel) viewModel).seekPosition.getValue() > 0){
                    presenter.seekTo(((PlayerViewModel) viewModel).seekPosition.getValue());
                    ((PlayerViewModel) viewModel).seekPosition.setValue(null);
                }
                break;
            default:
                break;
        }
    }
}
