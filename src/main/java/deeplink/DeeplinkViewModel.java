package deeplink;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.media.ConfigRepository;

import livedata.SingleLiveEvent;

import tv.cybedex.tucano.common.model.config.Config;

import ui.base.BaseViewModel;

/**
 * The start screen's model: loads the configuration, then tells the screen to route.
 */
public class DeeplinkViewModel extends BaseViewModel {

    private final SingleLiveEvent<Boolean> routeTrigger = new SingleLiveEvent<>();

    public DeeplinkViewModel(ConfigRepository configRepository) {
        super(configRepository);
    }

    /**
     * Routing waits for the remote configuration. A failed fetch still routes: the repository then
     * serves its bundled configuration.
     */
    public void load() {
        Single<Config> fetch = configRepository.fetchRemoteConfig();
        if (fetch == null) {
            routeTrigger.setValue(true);
            return;
        }
        loading.setValue(true);
        disposables.add(fetch
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> onConfigLoaded(), error -> onConfigLoaded()));
    }

    private void onConfigLoaded() {
        loading.setValue(false);
        routeTrigger.setValue(true);
    }

    public LiveData<Boolean> getRouteTrigger() {
        return routeTrigger;
    }
}
