/*
 * Loads one catch-up catalog and exposes it as LiveData: its direct assets in tabItems, one page
 * per listed category in secondaryPages, and the matching channel id. loadCatalog starts the
 * container load and, separately, a one-shot channel lookup. The container's result creates the
 * pages and starts one more load per page. Clicks in the rails reach rowListener and leave as
 * single-shot events. The user comes from the account repository and chooses the placeholder for
 * each rail's items.
 */
package catchup;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.account.LiveTvRepository;
import app.util.SessionPrefs;
import app.vod.catchup.CatchUpCategoryPage;
import com.mikepenz.fastadapter.IItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import livedata.SingleLiveEvent;
import logging.Logger;
import offers.OfferInfo;
import offers.SubscriptionType;
import playback.PlaybackItem;
import playback.Segment;
import rails.SecondaryAssetItem;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.catchup.CatchupItem;
import tv.cybedex.tucano.common.model.isp.ISPHelper;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer;
import tv.cybedex.tucano.feature.vod.dorbero.secondary.VodSecondaryCategory;
import tv.cybedex.tucano.feature.vod.dorbero.secondary.VodSecondaryContentItem;
import tv.cybedex.tucano.feature.vod.dorbero.secondary.VodSecondaryRow;
import ui.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * One catch-up catalog: its own assets (the top pager), one rail per series or sub-category it
 * lists, and the channel it belongs to. Clicks in the rails come back as navigation events: an asset opens its details,
 * a sub-category with sub-categories of its own opens the category list, any other one the movie
 * list; a locked asset asks for the catch-up offer (events gets true for a suspended user).
 */
public class CatchupViewModel extends BaseViewModel {
    public MutableLiveData<List<AssetItem>> tabItems = new MutableLiveData<>();
    public MutableLiveData<List<CatchUpCategoryPage>> secondaryPages = new MutableLiveData<>();
    public MutableLiveData<Long> channelId = new MutableLiveData<>();

    public SingleLiveEvent<Segment> vodDetailsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<BasicCategory> movieListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<BasicCategory> categoryEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<PlaybackItem> playbackItem = new SingleLiveEvent<>();
    public SingleLiveEvent<OfferInfo> offerInfo = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> events = new SingleLiveEvent<>();

    private final AssetRepository catalogService;
    private final LiveTvRepository epgService;
    /**
     * Latest user emitted by the account repository; null until the first emission.
     */
    private User user;
    /**
     * Stays -1 until loadCatalog is called; openDetails puts it into each Segment.
     */
    private long catalogId = -1;

    private final VodSecondaryRow.SeeAllListener rowListener = new VodSecondaryRow.SeeAllListener() {
        @Override
        public void onCatchupClick(VodSecondaryContentItem item) {
            Context context = getContext();
            // A suspended user gets events set to true and no offer. With no context the
            // suspension check is skipped, and an AssetItem gets the catch-up offer for its
            // package ids. A category item does nothing here.
            if (context != null && SessionPrefs.getInstance(context).isUserSuspended()) {
                events.setValue(true);
            } else if (item.getItem() instanceof AssetItem) {
                offerInfo.setValue(new OfferInfo(SubscriptionType.VOD_CATCHUP, ((AssetItem) item.getItem()).getPackageIds()));
            }
        }

        @Override
        public void onAssetClick(SecondaryAssetItem item, long position) {
            // Starts playback of the asset straight away instead of opening its details.
            playbackItem.setValue(PlaybackItem.fromAssetItem(item.getItem()));
        }

        @Override
        public void onItemOpen(VodSecondaryContentItem item, long position) {
            if (item.getItem() instanceof AssetItem) {
                openDetails((AssetItem) item.getItem());
            } else if (item.getItem() instanceof BasicCategory) {
                openCategory((BasicCategory) item.getItem());
            }
        }

        @Override
        public void onAssetOpen(SecondaryAssetItem item, long position) {
            openDetails(item.getItem());
        }

        // A category whose value is null is ignored.
        @Override
        public void onCategoryClick(VodSecondaryCategory category) {
            if (category.getValue() != null) {
                openCategory(category.getValue());
            }
        }
    };

    public CatchupViewModel(AssetRepository catalogService, LiveTvRepository epgService, AccountRepository userRepository) {
        this.catalogService = catalogService;
        this.epgService = epgService;
        // Each emitted user replaces the stored one; an error is only logged and the last user
        // stays in place.
        disposables.add(userRepository.getUsers().subscribe(user -> this.user = user, Logger::e));
        initCommands();
    }

    /**
     * The current user, which picks the ISP's placeholders; null until the first user arrives.
     */
    public User getIsp() {
        return user;
    }

    /**
     * Loads the catalog's own assets and one rail per series or sub-category it lists; each rail
     * is filled when its own content arrives. The channel is looked up when the catalog is a
     * catch-up channel of the hierarchy.
     */
    public void loadCatalog(long catalogId) {
        this.catalogId = catalogId;
        // Starts two independent loads. The container load clears loading on success or failure,
        // while the channel lookup never touches loading.
        loading.setValue(true);
        disposables.add(catalogService.loadCategoryContainer(catalogId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCatalogLoaded, this::onError));
        // Only the first emission of the main category is used, so later updates to it do not
        // repeat the channel search. A failure is only logged and channelId keeps its value.
        disposables.add(catalogService.observeMainCategory(catalogId)
                .take(1)
                .flatMapSingle(catalog -> epgService.getChannelList()
                        .map(channels -> CatchupItem.findChannelForCategory(catalog, channels.getChannelItems())))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onChannelFound, Logger::e));
    }

    private void onCatalogLoaded(AssetContainer container) {
        loading.setValue(false);
        // Copied into a new list so that observers do not hold the container's own list.
        tabItems.setValue(new ArrayList<>(container.getAssetItemRealmList()));

        List<CatchUpCategoryPage> pages = new ArrayList<>();
        for (BasicCategory category : container.getSerieItemRealmList()) {
            // Null entries in the series list are skipped instead of becoming pages.
            if (category == null) continue;
            CatchUpCategoryPage page = new CatchUpCategoryPage(category, true).setListener(rowListener);
            pages.add(page);
            // Each page's content is requested as the page is built. pages is published below once
            // all loads have started, and each finished load publishes it again.
            loadPage(page);
        }
        secondaryPages.setValue(pages);
    }

    private void loadPage(CatchUpCategoryPage page) {
        // A failed page load is only logged, so that page keeps no items.
        disposables.add(catalogService.loadAssetContainer(page.getCategory().getIdCatalog())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(container -> onPageLoaded(page, container), Logger::e));
    }

    /**
     * A rail lists its category's assets, then its series; the rails are shown again with it.
     */
    private void onPageLoaded(CatchUpCategoryPage page, AssetContainer container) {
        // One placeholder serves the whole rail, taken from the user known when the page's content
        // arrives.
        int placeholder = ISPHelper.getLandscapePlaceHolder(user);
        List<IItem> items = new ArrayList<>();
        for (AssetItem asset : container.getAssetItemRealmList()) {
            items.add(new VodSecondaryContentItem().setData(page.getCategory(), asset).setParent(page).setPlaceholder(placeholder));
        }
        for (BasicCategory serie : container.getSerieItemRealmList()) {
            items.add(new VodSecondaryContentItem().setData(page.getCategory(), serie).setParent(page).setPlaceholder(placeholder));
        }
        page.setItems(items);
        // Setting the same list again notifies observers that a page's items changed; the list
        // object itself is unchanged.
        secondaryPages.setValue(secondaryPages.getValue());
    }

    /**
     * -1 when no channel matches the catalog.
     */
    private void onChannelFound(CatchupItem item) {
        // Example: a matched channel with id 12 sets 12, and no matched channel sets -1.
        channelId.setValue(item.getChannel() != null ? item.getChannel().getIdChannel() : -1L);
    }

    private void onError(Throwable throwable) {
        loading.setValue(false);
        commands.handle(throwable);
    }

    private void openDetails(AssetItem asset) {
        // Every asset opened from this screen passes -1 as the second value.
        vodDetailsEvent.setValue(new Segment(asset.getId(), -1, catalogId));
    }

    private void openCategory(BasicCategory category) {
        // A category whose real sub-categories list is non-empty opens the category list, and one
        // with an empty list opens the movie list.
        if (!category.getRealSubCategories().isEmpty()) {
            categoryEvent.setValue(category);
        } else {
            movieListEvent.setValue(category);
        }
    }
}
