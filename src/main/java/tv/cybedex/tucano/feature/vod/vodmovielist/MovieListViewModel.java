/*
 * Loads one catalogue's asset container off the main thread and publishes it as a flat list of
 * ListItems, series first and then assets, while driving the inherited loading flag. Selecting an
 * item emits a one-shot event: details for an asset, a category for a series. A load failure
 * clears loading and passes the error to the inherited command handler.
 */
package tv.cybedex.tucano.feature.vod.vodmovielist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.account.AssetRepository;
import app.media.ConfigRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import livedata.SingleLiveEvent;
import model.ListItem;
import playback.Segment;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer;
import ui.base.BaseViewModel;

/**
 * The content of one catalogue for the movie list screens: its series (as categories) followed by
 * its assets. With a channel set, only that channel's assets are kept (catch-up lists).
 */
public class MovieListViewModel extends BaseViewModel {

    private final AssetRepository assetRepository;
    private final MutableLiveData<ArrayList<ListItem>> items = new MutableLiveData<>();
    public final SingleLiveEvent<Segment> detailsEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<BasicCategory> categoryEvent = new SingleLiveEvent<>();

    /**
     * Read when the container arrives, not when loading starts, so it must be set before the load
     * result comes back to take effect.
     */
    private long channelId = -1L;

    public MovieListViewModel(AssetRepository assetRepository, ConfigRepository configRepository) {
        super(configRepository);
        this.assetRepository = assetRepository;
        initCommands();
    }

    /** -1 lists every asset of the catalogue. */
    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public LiveData<ArrayList<ListItem>> getItems() {
        return items;
    }

    public void loadMovies(long catalogId) {
        loading.setValue(true);
        disposables.add(assetRepository.loadAssetContainer(catalogId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onContainerLoaded, this::onLoadFailed));
    }

    private void onContainerLoaded(AssetContainer container) {
        loading.setValue(false);
        ArrayList<ListItem> list = new ArrayList<>();
        // Series are listed only without a channel filter; with a channel set, every series is
        // left out.
        if (container.getSerieItemRealmList() != null && channelId == -1L) {
            for (BasicCategory serie : container.getSerieItemRealmList()) {
                list.add(new ListItem(null, serie));
            }
        }
        if (container.getAssetItemRealmList() != null) {
            for (AssetItem asset : container.getAssetItemRealmList()) {
                // With channel 5, an asset with channel ids [3, 5] is kept, while one with [3] or
                // with null ids is dropped; the channel is compared as an int.
                if (channelId == -1L || (asset.getChannelIds() != null
                        && asset.getChannelIds().contains((int) channelId))) {
                    list.add(new ListItem(asset, null));
                }
            }
        }
        items.setValue(list);
    }

    private void onLoadFailed(Throwable error) {
        loading.setValue(false);
        commands.handle(error);
    }

    /** An asset opens its details; a series opens its own list. */
    public void selectItem(ListItem item) {
        if (item.getPrimary() != null) {
            // An asset is opened by its asset id with -1 as the second value; an item with neither
            // part emits nothing.
            detailsEvent.setValue(new Segment(item.getPrimary().getAssetId(), -1L));
        } else if (item.getSecondary() != null) {
            categoryEvent.setValue(item.getSecondary());
        }
    }
}
