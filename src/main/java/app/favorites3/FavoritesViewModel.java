/*
 * Loads the user's favorites through AssetRepository and exposes them as a LiveData list of
 * FavoriteItem, with one-shot events for navigation and subscription prompts. Loading starts in
 * the constructor, and either callback clears the loading flag. The item listener drives clicks.
 * Removal is optimistic: the list is updated at once, and the earlier snapshot is restored if the
 * toggle request fails.
 */
package app.favorites3;

import androidx.lifecycle.MutableLiveData;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.media.ArtworkType;
import app.media.ConfigRepository;
import app.ui.favorites.FavoriteContent;
import app.ui.favorites.FavoriteItem;
import app.ui.favorites.FavoriteViewHolder;
import app.util.CollectionUtils;
import app.util.SessionPrefs;
import livedata.SingleLiveEvent;
import offers.OfferInfo;
import offers.SubscriptionType;
import playback.PlaybackItem;
import playback.Segment;
import ui.base.BaseViewModel;

import logging.Logger;

import java.util.ArrayList;

import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.config.Config;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets.FavoritesAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.removeFavoriteAsset.RemoveFavoriteResponse;

public class FavoritesViewModel extends BaseViewModel {

    /**
     * Both the load path and the remove path replace this value. The remove path also mutates the
     * current list in place.
     */
    public MutableLiveData<ArrayList<FavoriteItem>> assets = new MutableLiveData<>();
    public SingleLiveEvent<String> filter = new SingleLiveEvent<>();
    public SingleLiveEvent<Segment> serieDetail = new SingleLiveEvent<>();
    public SingleLiveEvent<PlaybackItem> itemDetail = new SingleLiveEvent<>();
    public SingleLiveEvent<OfferInfo> catchupNavigation = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> subscriptionRequired = new SingleLiveEvent<>();

    private AssetRepository assetRepository;
    private AccountRepository accountRepository;
    private ConfigRepository configRepository;

    public FavoritesViewModel(AssetRepository assetRepository, AccountRepository accountRepository, ConfigRepository configRepository) {
        this.assetRepository = assetRepository;
        this.accountRepository = accountRepository;
        this.configRepository = configRepository;
        initCommands();
        // Loading starts as soon as the view model is built, so observers get data without calling
        // loadFavorites themselves.
        loadFavorites();
    }

    public void loadFavorites() {
        loading.setValue(true);
        disposables.add(
                assetRepository.loadFavorites(new FavoritesAssetRequest())
                        .subscribe(this::onFavoritesLoaded, this::onFavoritesError)
        );
    }

    private void onFavoritesLoaded(AssetContainer container) throws Exception {
        loading.setValue(false);
        postItems(container);
    }

    private void onFavoritesError(Throwable error) throws Exception {
        // An empty list is posted on error so observers leave the loading state with something to
        // show, and the error is then passed to commands.
        assets.setValue(new ArrayList<>());
        loading.setValue(false);
        commands.handle(error);
    }


    /**
     * Defaults are poster artwork and no MOD label when there is no active config or the options
     * are missing. A null container or asset list posts an empty list.
     */
    private void postItems(AssetContainer container) {
        ArrayList<FavoriteItem> list = new ArrayList<>();
        ArtworkType artworkType = ArtworkType.POSTER;
        boolean showModLabel = false;
        if (container != null && container.getAssetItemRealmList() != null) {
            Config config = configRepository.getActiveConfig();

            if (config != null) {
                if (configRepository.getActiveConfig().getOptions() != null) {
                    artworkType = ArtworkType.fromValue(configRepository.getActiveConfig().getOptions().getDisplayMode());
                }
                // The label is shown only when the flag is present and true, so a null flag counts
                // as false.
                if (configRepository.getActiveConfig().getFeatures() != null && configRepository.getActiveConfig().getFeatures().getShowVodModLabel() != null && configRepository.getActiveConfig().getFeatures().getShowVodModLabel())
                    showModLabel = true;

            }

            // Assets come first and series follow, so the list order is every asset and then every
            // series.
            for (AssetItem item : container.getAssetItemRealmList()) {
                list.add(new FavoriteItem(artworkType, showModLabel, item));
            }
            for (BasicCategory item : container.getSerieItemRealmList()) {
                list.add(new FavoriteItem(artworkType, showModLabel, item));
            }
        }

        assets.setValue(list);
    }


    private void logRemoveResponse(RemoveFavoriteResponse it) {
        Logger.debug(it.toString());
    }

    public FavoriteViewHolder.Listener favoritesListener = new FavoriteViewHolder.Listener() {
        @Override
        public void onItemClick(FavoriteItem item) {
            // Suspended users get a subscription prompt instead of navigation. Otherwise the
            // content's package ids go with a VOD catch-up offer.
            if (SessionPrefs.getInstance(getContext()).isUserSuspended()) {
                subscriptionRequired.setValue(true);
            } else {
                catchupNavigation.setValue(new OfferInfo(SubscriptionType.VOD_CATCHUP, ((AssetItem) item.getContent()).getPackageIds()));
            }
        }

        @Override
        public void onDetailsClick(FavoriteItem item) {
            Segment target;
            FavoriteContent content = item.getContent();
            // Only non-catch-up series with a series id or catalog id above 0 open a series
            // segment. For example, serieId 0 and catalogId 0 fall back to a plain segment on the
            // content id.
            if (content.isSerie() && !content.isCatchup()) {
                long serieId = content.getSerieId();
                long catalogId = content.getCatalogId();
                long bookmark = content.getSerieContainerId();
                if (serieId > 0 || catalogId > 0) {
                    target = new Segment(serieId, catalogId, content.getTitle());
                    target.setNote(content.getSynopsis());
                    target.setBookmark(bookmark);
                    // When the clicked content is an episode, its id differs from the series id
                    // and is passed as the start point.
                    if (serieId != content.getId())
                        target.setStartTime(content.getId());
                } else
                    target = new Segment(content.getId(), Integer.MAX_VALUE);
            } else {
                target = new Segment(content.getId(), Integer.MAX_VALUE);
            }
            serieDetail.setValue(target);
        }

        @Override
        public void onRemoveClick(FavoriteItem item) {
            // The snapshot is taken before removal so a failed request can restore the list. A
            // null or empty list snapshots as a new empty list.
            ArrayList<FavoriteItem> newFavorites = assets.getValue();
            ArrayList<FavoriteItem> oldFavorites = CollectionUtils.isNullOrEmpty(newFavorites) ? new ArrayList<>(0) : new ArrayList<>(newFavorites);

            if (newFavorites != null) {
                newFavorites.remove(item);
            }
            /**
             * This is here so that the UI updates immediately after the user presses delete and isn't doing so after the request is resolved
             */
            assets.setValue(newFavorites);
            disposables.add(
                    assetRepository.toggleFavorite(item.getContent())
                            .subscribe(response -> removeFavoriteSuccess(response), error -> removeFavoriteError(oldFavorites, error))
            );
        }

        // A successful removal only logs, since the list was already updated optimistically.
        private void removeFavoriteSuccess(RemoveFavoriteResponse response) throws Exception {
            logRemoveResponse(response);
        }

        private void removeFavoriteError(ArrayList<FavoriteItem> oldFavorites, Throwable error) throws Exception {
            assets.setValue(oldFavorites);
            commands.handle(error);

        }
    };
}
