package app.player;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import ui.base.BaseViewModel;

/**
 * The Vimeo player screen's model: turns the asset's video URL into the Vimeo video id.
 */
public class SettingsViewModel extends BaseViewModel {

    private final MutableLiveData<String> videoId = new MutableLiveData<>();
    private final MutableLiveData<Boolean> error = new MutableLiveData<>();

    /**
     * The id is the last all-digit path segment, as in https://vimeo.com/76979871 or
     * https://player.vimeo.com/video/76979871?h=abc. A URL without one, or no URL, is an error.
     */
    public void setUrl(String url) {
        String id = null;
        if (url != null) {
            List<String> segments = Uri.parse(url.trim()).getPathSegments();
            for (int i = segments.size() - 1; i >= 0 && id == null; i--) {
                if (segments.get(i).matches("\\d+")) {
                    id = segments.get(i);
                }
            }
        }
        if (id != null) {
            videoId.setValue(id);
        } else {
            error.setValue(true);
        }
    }

    public LiveData<String> getVideoId() {
        return videoId;
    }

    public LiveData<Boolean> getError() {
        return error;
    }
}
