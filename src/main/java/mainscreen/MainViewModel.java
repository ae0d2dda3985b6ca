package mainscreen;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.account.AccountRepository;
import app.account.AnalyticsRepository;
import app.repository.ContentRepository;
import app.util.MapValues;
import chromecast.CastMiniViewController;
import livedata.SingleLiveEvent;
import timber.log.Timber;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.cast.TucanoMediaInfo;
import tv.cybedex.tucano.common.model.config.GdprPartner;
import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer;
import ui.base.BaseViewModel;

/**
 * Main screen state: casts assets chosen on the main screen, reports the cast position when a
 * session ends and tells the activity whether the user consented to analytics.
 */
public class MainViewModel extends BaseViewModel {

    private final ContentRepository contentRepository;
    private final AccountRepository accountRepository;
    private final AnalyticsRepository analyticsRepository;

    private final SingleLiveEvent<TucanoMediaInfo> castMedia = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> analyticsConsent = new MutableLiveData<>();

    public MainViewModel(ContentRepository contentRepository, AccountRepository accountRepository,
                         AnalyticsRepository analyticsRepository) {
        this.contentRepository = contentRepository;
        this.accountRepository = accountRepository;
        this.analyticsRepository = analyticsRepository;
        loadAnalyticsConsent();
    }

    /**
     * Sends the cast position as a seek event (event 1004, like the local player), as LINEAR (11)
     * for live streams and VOD+CATCHUP (10) otherwise. The cast position is in milliseconds.
     */
    public void saveCastProgress(long assetId, long positionMillis, boolean live) {
        disposables.add(analyticsRepository.sendEvent(live ? 11 : 10, 1, 1004,
                MapValues.toMap("assetId", assetId, "position", positionMillis / 1000L, "unit", "seconds"))
                .subscribe(sent -> Timber.d("cast progress sent: %s", sent), Timber::e));
    }

    /**
     * Casts the asset of that id as found in the cached containers; an unknown id casts nothing.
     */
    public void playOnChromecast(long assetId) {
        disposables.add(contentRepository.fetchAssetContainers()
                .firstElement()
                .subscribe(containers -> {
                    AssetItem asset = findAsset(containers, assetId);
                    if (asset != null) {
                        selectAsset(asset);
                    }
                }, Timber::e));
    }

    private static AssetItem findAsset(List<AssetContainer> containers, long assetId) {
        for (AssetContainer container : containers) {
            if (container.getAssetItemRealmList() == null) {
                continue;
            }
            for (AssetItem item : container.getAssetItemRealmList()) {
                if (item.getAssetId() == assetId) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Builds the cast media of the asset, resuming at its seek time (seconds), and posts it.
     */
    public void selectAsset(AssetItem asset) {
        if (asset == null) {
            return;
        }
        TucanoMediaInfo mediaInfo = new TucanoMediaInfo();
        mediaInfo.setMedia(CastMiniViewController.buildVodMedia(getContext(), asset, null));
        mediaInfo.setMediaInfo(CastMiniViewController.buildVodMediaInfo(asset, mediaInfo, null));
        Integer seek = asset.getSeekTime();
        mediaInfo.setSeekTime(seek != null && seek > 0 ? seek * 1000L : 0L);
        castMedia.setValue(mediaInfo);
    }

    /**
     * Consent is given when an enabled GDPR partner's key names analytics.
     */
    private void loadAnalyticsConsent() {
        disposables.add(accountRepository.getGdprPartners()
                .subscribe(partners -> {
                    boolean given = false;
                    for (GdprPartner partner : partners) {
                        if (partner.getKey() != null && partner.getKey().toLowerCase().contains("analytics")
                                && Boolean.TRUE.equals(partner.isEnabled())) {
                            given = true;
                        }
                    }
                    analyticsConsent.postValue(given);
                }, Timber::e));
    }

    public LiveData<TucanoMediaInfo> getCastMedia() {
        return castMedia;
    }

    public LiveData<Boolean> getAnalyticsConsent() {
        return analyticsConsent;
    }
}
