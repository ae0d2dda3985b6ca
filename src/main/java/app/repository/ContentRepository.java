/*
 * Declares the data-access contract for catalogue, user, device, favourite-channel and
 * programme-guide data, with no behaviour of its own. Most reads come back as RxJava Flowable
 * streams. validateUser yields a single Boolean through a Single, and getAssetContainer and
 * getUser return a value directly. Every save, delete and remove method returns void, so its
 * return type gives a caller no completion or failure signal and nothing to chain on the way a
 * fetch does.
 */
package app.repository;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.common.model.config.GdprPartner;
import tv.cybedex.tucano.common.model.homecontent.HomeContentRow;
import tv.cybedex.tucano.common.model.live.LiveContainer;
import tv.cybedex.tucano.common.model.user.AccountDetails;
import tv.cybedex.tucano.common.model.user.DeviceContainer;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.model.vod.ScoreAssetItem;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategory;
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategoryContainer;
import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.Epg;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.common.restservice.pojo.livetv.favourite.FavouriteChannel;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.Subscription;
import tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice.DeviceItem;

public interface ContentRepository {

    // Main categories
    AssetContainer getAssetContainer(int index);
    /**
     * Takes an int id while fetchMainCategory and fetchMainCategoryDetails take longs, so a long
     * id passed here must be cast and loses any bits beyond the int range.
     */
    Flowable<MainCategoryContainer> fetchMainCategoryContainer(int categoryId);
    Flowable<MainCategory> fetchMainCategory(long mainCategoryId);
    /**
     * The parameter is a sub-category id, yet the stream emits a MainCategory, the same type
     * fetchMainCategory emits.
     */
    Flowable<MainCategory> fetchMainCategoryDetails(long subCategoryId);

    Flowable<AssetContainer> fetchAssetContainer(long assetId);

    // User information
    Single<Boolean> validateUser(User user);

    Flowable<ScoreAssetItem> fetchScoreAsset(long id);
    Flowable<List<GdprPartner>> fetchGdprPartners();
    Flowable<GdprPartner> fetchGdprPartner(String code);
    Flowable<Map<Long, Integer>> fetchChannelIndexMap();
    Flowable<List<AssetContainer>> fetchAssetContainers();
    Flowable<DeviceContainer> fetchDeviceContainer();

    /**
     * Returns directly, unlike fetchUser, which delivers a User through a Flowable.
     */
    User getUser();

    void saveMainCategories(MainCategoryContainer mainCategoryContainer, AssetContainer assetContainer);
    void saveAssetContainer(AssetContainer assetContainer, boolean replace);
    void saveAssetItem(AssetItem assetItem);
    void saveLiveContainer(LiveContainer liveContainer);
    void saveScoreAsset(ScoreAssetItem scoreAssetItem);
    void saveGdprPartner(GdprPartner partner);
    void saveUser(User user);
    void saveDeviceContainer(DeviceContainer deviceContainer);
    void saveDeviceItem(DeviceItem deviceItem);
    /**
     * Both this and saveAssetAtPosition take the id of a row (its container's idCatalog), not an
     * asset id: this one removes the asset from the row, saveAssetAtPosition adds it.
     */
    void saveAssetItemAt(int assetIndexInRow, AssetItem assetItem);
    void saveAssetAtPosition(int assetIndexInRow, AssetItem assetItem);
    /**
     * Takes the asset first and the index second, the reverse of saveAssetItemAt and
     * saveAssetAtPosition; because the types differ, a swapped call fails to compile.
     */
    void saveAssetItemWithPosition(AssetItem assetItem, int item_index);
    /**
     * Has the same parameter list as saveCategory, so the compiler cannot catch a call to the
     * wrong one of the pair.
     */
    void saveCategoryAt(int category_index, BasicCategory category);
    void saveCategory(int category_index, BasicCategory category);
    void deleteAsset(long itemId);

    // device favourite channels
    Flowable<List<FavouriteChannel>> fetchFavouriteChannels();
    /**
     * Takes an int channel id, while the other channel lookups here take longs.
     */
    Flowable<Epg> fetchEpg(int channelId);
    Flowable<EpgChannel> fetchEpgChannel(long channelId);
    Flowable<List<EpgItem>> fetchEpgItems(long channelId, int startDayTimestamp, int dayRange);
    void saveFavourites(List<FavouriteChannel> favourites);
    void saveEpg(Epg epg);
    Flowable<ChannelItem> fetchChannel(long channelId);
    Flowable<List<ChannelItem>> fetchChannels();
    void removeFavouriteChannel(long channelId);

    void saveHomeContentRows(List<HomeContentRow> rows);
    void saveAssetContainerItem(AssetContainer response);
    void saveSubscriptions(List<Subscription> subscriptionList);
    /**
     * The first parameter is a long, not a ChannelItem, despite its name.
     */
    Flowable<EpgChannel> fetchEpgChannelForRange(long channelItem, long prevTimestamp);
    Flowable<User> fetchUser();

    void saveAccountDetails(AccountDetails accountDetails);
}
