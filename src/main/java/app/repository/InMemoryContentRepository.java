package app.repository;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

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
import tv.cybedex.tucano.common.model.vod.listcontent.SeekItem;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.Epg;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.common.restservice.pojo.livetv.favourite.FavouriteChannel;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.Subscription;
import tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice.DeviceItem;

/**
 * The local store, kept in memory for the life of the process. It keeps one table per model class
 * as the database did: a saved object is copied in (later changes by the caller do not reach the
 * store) and every read hands out copies. Objects saved inside others are kept in their own
 * tables too (the channels of a line-up or guide, the programmes of a guide channel, the rails of
 * a screen, the devices of an account), one row per key, so the queries by key find them.
 * <p>
 * The Flowable reads are live: each emits the current result when subscribed to and again after
 * every write to the tables it reads.
 */
public class InMemoryContentRepository implements ContentRepository {

    /** Row holding the assets with a stored seek position (also the continue-watching row). */
    private static final int SEEK_ROW_ID = Integer.MAX_VALUE - 1;

    private static final Comparator<EpgItem> BY_START = (i1, i2) -> Long.compare(i1.getStartutc(), i2.getStartutc());

    /** The model classes kept, one table each (see allTables). */
    private static final Class<?>[] TABLE_TYPES = {Epg.class, EpgChannel.class, EpgItem.class, ChannelItem.class,
            LiveContainer.class, FavouriteChannel.class, MainCategoryContainer.class, MainCategory.class,
            AssetContainer.class, AssetItem.class, SeekItem.class, ScoreAssetItem.class, GdprPartner.class,
            User.class, DeviceContainer.class, DeviceItem.class, HomeContentRow.class, Subscription.class};

    /** Copies objects in and out of the store; dates travel as epoch milliseconds. */
    private final Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateAdapter()).create();
    private final Object lock = new Object();
    /** Emits the class of the rows of each write. */
    private final FlowableProcessor<Class<?>> writes = PublishProcessor.<Class<?>>create().toSerialized();

    private final List<Epg> epgs = new ArrayList<>();
    private final List<EpgChannel> epgChannels = new ArrayList<>();
    private final List<EpgItem> epgItems = new ArrayList<>();
    private final List<ChannelItem> channels = new ArrayList<>();
    private final List<LiveContainer> liveContainers = new ArrayList<>();
    private final List<FavouriteChannel> favourites = new ArrayList<>();
    private final List<MainCategoryContainer> mainCategoryContainers = new ArrayList<>();
    private final List<MainCategory> mainCategories = new ArrayList<>();
    private final List<AssetContainer> assetContainers = new ArrayList<>();
    private final List<AssetItem> assetItems = new ArrayList<>();
    private final List<SeekItem> seekItems = new ArrayList<>();
    private final List<ScoreAssetItem> scores = new ArrayList<>();
    private final List<GdprPartner> gdprPartners = new ArrayList<>();
    private final List<User> users = new ArrayList<>();
    private final List<DeviceContainer> deviceContainers = new ArrayList<>();
    private final List<DeviceItem> devices = new ArrayList<>();
    private final List<HomeContentRow> homeContentRows = new ArrayList<>();
    private final List<Subscription> subscriptions = new ArrayList<>();

    // ---------------------------------------------------------------- reads

    @Override
    public AssetContainer getAssetContainer(int id) {
        synchronized (lock) {
            AssetContainer assetContainer = firstCopy(assetContainers, c -> c.getIdCatalog() == id);
            if (assetContainer == null) {
                return null;
            }
            // The stored seek positions are set on the row's assets (matched by the asset's id); with
            // two seek items for one asset the later one wins.
            for (SeekItem seekItem : seekItems) {
                for (AssetItem assetItem : assetContainer.getAssetItemRealmList()) {
                    if (assetItem.getAssetId() == seekItem.getAssetId()) {
                        assetItem.setSeekTime(seekItem.getSeek());
                    }
                }
            }
            return assetContainer;
        }
    }

    @Override
    public Flowable<MainCategoryContainer> fetchMainCategoryContainer(int categoryId) {
        return observe(MainCategoryContainer.class, () -> copies(mainCategoryContainers, c -> c.getMainCategoryId() == categoryId))
                .filter(results -> !results.isEmpty())
                .map(results -> results.get(0))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<MainCategory> fetchMainCategory(long mainCategoryId) {
        return observe(MainCategory.class, () -> copies(mainCategories, c -> c.getIdCatalog() == mainCategoryId))
                .filter(results -> !results.isEmpty())
                .map(results -> results.get(0));
    }

    @Override
    public Flowable<MainCategory> fetchMainCategoryDetails(long subCategoryId) {
        return fetchMainCategory(subCategoryId);
    }

    /**
     * With no row of that id, a new empty AssetContainer is emitted.
     */
    @Override
    public Flowable<AssetContainer> fetchAssetContainer(long assetId) {
        return observe(AssetContainer.class, () -> copies(assetContainers, c -> c.getIdCatalog() == assetId))
                .map(results -> results.isEmpty() ? new AssetContainer() : results.get(0))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<ScoreAssetItem> fetchScoreAsset(long id) {
        return observe(ScoreAssetItem.class, () -> copies(scores, s -> s.getAssetId() == id))
                .filter(results -> !results.isEmpty())
                .map(results -> results.get(0));
    }

    @Override
    public Flowable<List<GdprPartner>> fetchGdprPartners() {
        return observe(GdprPartner.class, () -> copies(gdprPartners, p -> true))
                .filter(results -> !results.isEmpty());
    }

    /**
     * With no partner of that key, a new GdprPartner with unset fields is emitted.
     */
    @Override
    public Flowable<GdprPartner> fetchGdprPartner(String code) {
        return observe(GdprPartner.class, () -> copies(gdprPartners, p -> equal(p.getKey(), code)))
                .map(results -> results.isEmpty() ? new GdprPartner() : results.get(0));
    }

    /**
     * Asset id to stored seek position; for an asset saved twice, the later position.
     */
    @Override
    public Flowable<Map<Long, Integer>> fetchChannelIndexMap() {
        return observe(SeekItem.class, () -> {
            synchronized (lock) {
                Map<Long, Integer> map = new HashMap<>();
                for (SeekItem item : seekItems) {
                    map.put(item.getAssetId(), item.getSeek());
                }
                return map;
            }
        });
    }

    @Override
    public Flowable<List<AssetContainer>> fetchAssetContainers() {
        return observe(AssetContainer.class, () -> copies(assetContainers, c -> true))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<DeviceContainer> fetchDeviceContainer() {
        return observe(DeviceContainer.class, () -> copies(deviceContainers, c -> true))
                .filter(results -> !results.isEmpty())
                .map(results -> results.get(0));
    }

    /**
     * Null when no user is stored.
     */
    @Override
    public User getUser() {
        synchronized (lock) {
            return firstCopy(users, u -> true);
        }
    }

    @Override
    public Flowable<User> fetchUser() {
        return observe(User.class, () -> copies(users, u -> true))
                .filter(results -> !results.isEmpty())
                .map(results -> results.get(0))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<List<FavouriteChannel>> fetchFavouriteChannels() {
        return observe(FavouriteChannel.class, () -> copies(favourites, f -> true));
    }

    @Override
    public Flowable<Epg> fetchEpg(int channelId) {
        return observe(Epg.class, () -> copies(epgs, e -> e.getEpgId() == channelId))
                .filter(results -> !results.isEmpty())
                .map(results -> results.get(0));
    }

    @Override
    public Flowable<EpgChannel> fetchEpgChannel(long channelId) {
        return observe(EpgChannel.class, () -> copies(epgChannels, c -> c.getChannelId() == channelId))
                .filter(results -> !results.isEmpty())
                .map(results -> results.get(0));
    }

    /**
     * The programmes of the channel that overlap the window [startDayTimestamp, dayRange) (both
     * epoch seconds; the second argument is the end of the window, not a length): those ending
     * after its start and starting before its end, by start time.
     */
    @Override
    public Flowable<List<EpgItem>> fetchEpgItems(long channelId, int startDayTimestamp, int dayRange) {
        return observe(EpgItem.class, () -> {
            List<EpgItem> results = copies(epgItems, i -> i.getIdChannel() == channelId
                    && i.getEndutc() > startDayTimestamp
                    && i.getStartutc() < dayRange);
            Collections.sort(results, BY_START);
            return results;
        });
    }

    @Override
    public Flowable<ChannelItem> fetchChannel(long channelId) {
        return observe(ChannelItem.class, () -> copies(channels, c -> c.getIdChannel() == channelId))
                .filter(results -> !results.isEmpty())
                .map(results -> results.get(0));
    }

    @Override
    public Flowable<List<ChannelItem>> fetchChannels() {
        return observe(ChannelItem.class, () -> copies(channels, c -> true));
    }

    /**
     * The stored guide channel, whatever the timestamp; a new empty EpgChannel when there is none.
     */
    @Override
    public Flowable<EpgChannel> fetchEpgChannelForRange(long channelItem, long prevTimestamp) {
        return observe(EpgChannel.class, () -> copies(epgChannels, c -> c.getChannelId() == channelItem))
                .map(results -> results.isEmpty() ? new EpgChannel() : results.get(0));
    }

    // ---------------------------------------------------------------- writes

    /**
     * Clears the whole store, then keeps only this user; emits true once done.
     */
    @Override
    public Single<Boolean> validateUser(User user) {
        return Single.create(emitter -> {
            synchronized (lock) {
                for (List<?> table : allTables()) {
                    table.clear();
                }
                users.add(copy(user));
            }
            for (Class<?> type : TABLE_TYPES) {
                writes.onNext(type);
            }
            emitter.onSuccess(true);
        });
    }

    /**
     * A null hero row is skipped; the rails of the screen are stored with their categories.
     */
    @Override
    public void saveMainCategories(MainCategoryContainer mainCategoryContainer, AssetContainer assetContainer) {
        synchronized (lock) {
            if (assetContainer != null) {
                putAssetContainer(copy(assetContainer));
            }
            MainCategoryContainer stored = copy(mainCategoryContainer);
            put(mainCategoryContainers, stored, c -> c.getMainCategoryId() == stored.getMainCategoryId());
            for (MainCategory category : stored.getMainCategories()) {
                put(mainCategories, category, c -> c.getIdCatalog() == category.getIdCatalog());
                if (category.getAssetItemList() != null) {
                    putAssetContainer(category.getAssetItemList());
                }
            }
        }
        written(AssetContainer.class, MainCategoryContainer.class, MainCategory.class);
    }

    /**
     * Stores the seek positions of the container's assets (only those above 0); the container
     * itself is not stored. Without keepSeek the stored positions are dropped first, with it the
     * new ones are added to them. A null container or one without assets writes nothing.
     */
    @Override
    public void saveAssetContainer(AssetContainer assetContainer, boolean keepSeek) {
        if (assetContainer == null || assetContainer.getAssetItemRealmList().isEmpty()) {
            return;
        }
        synchronized (lock) {
            if (!keepSeek) {
                seekItems.clear();
            }
            for (AssetItem assetItem : assetContainer.getAssetItemRealmList()) {
                Integer seekTime = assetItem.getSeekTime();
                if (seekTime != null && seekTime > 0) {
                    seekItems.add(new SeekItem(assetItem.getAssetId(), seekTime));
                }
            }
        }
        written(SeekItem.class);
    }

    @Override
    public void saveAssetItem(AssetItem assetItem) {
        synchronized (lock) {
            AssetItem stored = copy(assetItem);
            put(assetItems, stored, a -> a.equals(stored));
        }
        written(AssetItem.class);
    }

    /**
     * Replaces the stored line-up; its channels are kept by channel id.
     */
    @Override
    public void saveLiveContainer(LiveContainer liveContainer) {
        synchronized (lock) {
            LiveContainer stored = copy(liveContainer);
            liveContainers.clear();
            liveContainers.add(stored);
            for (ChannelItem channel : stored.getChannelItems()) {
                putChannel(channel);
            }
        }
        written(LiveContainer.class, ChannelItem.class);
    }

    /**
     * Only the last score saved is kept.
     */
    @Override
    public void saveScoreAsset(ScoreAssetItem scoreAssetItem) {
        synchronized (lock) {
            scores.clear();
            scores.add(copy(scoreAssetItem));
        }
        written(ScoreAssetItem.class);
    }

    @Override
    public void saveGdprPartner(GdprPartner partner) {
        synchronized (lock) {
            GdprPartner stored = copy(partner);
            put(gdprPartners, stored, p -> equal(p.getKey(), stored.getKey()));
        }
        written(GdprPartner.class);
    }

    /**
     * The user replaces any stored one.
     */
    @Override
    public void saveUser(User user) {
        synchronized (lock) {
            users.clear();
            users.add(copy(user));
        }
        written(User.class);
    }

    @Override
    public void saveDeviceContainer(DeviceContainer deviceContainer) {
        synchronized (lock) {
            DeviceContainer stored = copy(deviceContainer);
            deviceContainers.clear();
            deviceContainers.add(stored);
            for (DeviceItem device : stored.getDevicesItemsCopy()) {
                put(devices, device, d -> equal(d.getUniqueDeviceId(), device.getUniqueDeviceId()));
            }
        }
        written(DeviceContainer.class, DeviceItem.class);
    }

    /**
     * Deletes the stored device with the same unique device id (the device was removed from the
     * account), also from the stored device list. No such device is not an error.
     */
    @Override
    public void saveDeviceItem(DeviceItem deviceItem) {
        String uniqueDeviceId = deviceItem.getUniqueDeviceId();
        synchronized (lock) {
            boolean removed = false;
            for (Iterator<DeviceItem> it = devices.iterator(); it.hasNext(); ) {
                if (equal(it.next().getUniqueDeviceId(), uniqueDeviceId)) {
                    it.remove();
                    removed = true;
                }
            }
            if (!removed) {
                return;
            }
            for (int i = 0; i < deviceContainers.size(); i++) {
                deviceContainers.set(i, withoutDevice(deviceContainers.get(i), uniqueDeviceId));
            }
        }
        written(DeviceContainer.class, DeviceItem.class);
    }

    /**
     * Removes the asset from the row with that id (equal assets have the same asset id). No such
     * row does nothing.
     */
    @Override
    public void saveAssetItemAt(int assetIndexInRow, AssetItem assetItem) {
        synchronized (lock) {
            AssetContainer row = first(assetContainers, c -> c.getIdCatalog() == assetIndexInRow);
            if (row == null) {
                return;
            }
            row.getAssetItemRealmList().remove(assetItem);
        }
        written(AssetContainer.class);
    }

    /**
     * Adds the asset to the row with that id, creating the row when there is none.
     */
    @Override
    public void saveAssetAtPosition(int assetIndexInRow, AssetItem assetItem) {
        synchronized (lock) {
            rowOf(assetIndexInRow).getAssetItemRealmList().add(copy(assetItem));
        }
        written(AssetContainer.class);
    }

    /**
     * Adds the asset to the seek row and stores its seek position (next to any earlier one).
     */
    @Override
    public void saveAssetItemWithPosition(AssetItem assetItem, int item_index) {
        synchronized (lock) {
            rowOf(SEEK_ROW_ID).getAssetItemRealmList().add(copy(assetItem));
            seekItems.add(new SeekItem(assetItem.getAssetId(), item_index));
        }
        written(AssetContainer.class, SeekItem.class);
    }

    /**
     * Adds the category to the sub-categories of the row with that id, creating the row when
     * there is none.
     */
    @Override
    public void saveCategoryAt(int category_index, BasicCategory category) {
        synchronized (lock) {
            rowOf(category_index).getSerieItemRealmList().add(copy(category));
        }
        written(AssetContainer.class);
    }

    /**
     * Removes the category (matched by its id) from the sub-categories of the row with that id.
     * No such row does nothing.
     */
    @Override
    public void saveCategory(int category_index, BasicCategory category) {
        synchronized (lock) {
            AssetContainer row = first(assetContainers, c -> c.getIdCatalog() == category_index);
            if (row == null) {
                return;
            }
            for (Iterator<BasicCategory> it = row.getSerieItemRealmList().iterator(); it.hasNext(); ) {
                if (it.next().getId() == category.getId()) {
                    it.remove();
                }
            }
        }
        written(AssetContainer.class);
    }

    /**
     * Deletes the guide slices of days before the given time (epoch milliseconds, compared with
     * each slice's midnight).
     */
    @Override
    public void deleteAsset(long itemId) {
        synchronized (lock) {
            for (Iterator<Epg> it = epgs.iterator(); it.hasNext(); ) {
                if (it.next().getMidnight() < itemId) {
                    it.remove();
                }
            }
        }
        written(Epg.class);
    }

    /**
     * Replaces the favourite channels.
     */
    @Override
    public void saveFavourites(List<FavouriteChannel> favourites) {
        synchronized (lock) {
            this.favourites.clear();
            for (FavouriteChannel favourite : favourites) {
                this.favourites.add(copy(favourite));
            }
        }
        written(FavouriteChannel.class);
    }

    /**
     * Stores the guide slice under its epgId. Its channels are kept by channel id (a channel saved
     * again takes the earlier one's programmes it lacks and replaces it, in every stored slice) and
     * their programmes by programme, so the programmes of earlier slices stay queryable by time.
     */
    @Override
    public void saveEpg(Epg epg) {
        synchronized (lock) {
            Epg stored = copy(epg);
            for (EpgChannel channel : stored.getEpgChannels()) {
                EpgChannel earlier = first(epgChannels, c -> c.getChannelId() == channel.getChannelId());
                if (earlier != null) {
                    for (EpgItem item : earlier.getEpgItems()) {
                        if (channel.getEpgItems().indexOf(item) == -1) {
                            channel.getEpgItems().add(item);
                        }
                    }
                }
                for (Epg other : epgs) {
                    int index = other.getEpgChannels().indexOf(channel);
                    if (index != -1) {
                        other.getEpgChannels().set(index, channel);
                    }
                }
                put(epgChannels, channel, c -> c.getChannelId() == channel.getChannelId());
                for (EpgItem item : channel.getEpgItems()) {
                    put(epgItems, item, i -> i.equals(item));
                }
                if (channel.getChannelItem() != null) {
                    putChannel(channel.getChannelItem());
                }
            }
            put(epgs, stored, e -> e.getEpgId() == stored.getEpgId());
        }
        written(Epg.class, EpgChannel.class, EpgItem.class, ChannelItem.class);
    }

    /**
     * Deletes the programmes that ended before the given time (epoch seconds), from the guide
     * channels as well. The name notwithstanding, no favourite is touched.
     */
    @Override
    public void removeFavouriteChannel(long channelId) {
        synchronized (lock) {
            for (Iterator<EpgItem> it = epgItems.iterator(); it.hasNext(); ) {
                if (it.next().getEndutc() < channelId) {
                    it.remove();
                }
            }
            for (EpgChannel channel : epgChannels) {
                for (Iterator<EpgItem> it = channel.getEpgItems().iterator(); it.hasNext(); ) {
                    if (it.next().getEndutc() < channelId) {
                        it.remove();
                    }
                }
            }
        }
        written(EpgItem.class, EpgChannel.class, Epg.class);
    }

    /**
     * Replaces the home screen rows.
     */
    @Override
    public void saveHomeContentRows(List<HomeContentRow> rows) {
        synchronized (lock) {
            homeContentRows.clear();
            for (HomeContentRow row : rows) {
                homeContentRows.add(copy(row));
            }
        }
        written(HomeContentRow.class);
    }

    /**
     * Stores the row under its idCatalog, replacing the earlier one.
     */
    @Override
    public void saveAssetContainerItem(AssetContainer response) {
        synchronized (lock) {
            putAssetContainer(copy(response));
        }
        written(AssetContainer.class);
    }

    /**
     * Kept by option id.
     */
    @Override
    public void saveSubscriptions(List<Subscription> subscriptionList) {
        synchronized (lock) {
            for (Subscription subscription : subscriptionList) {
                Subscription stored = copy(subscription);
                put(subscriptions, stored, s -> s.getIdOption() == stored.getIdOption());
            }
        }
        written(Subscription.class);
    }

    /**
     * Set on the stored user; dropped when no user is stored.
     */
    @Override
    public void saveAccountDetails(AccountDetails accountDetails) {
        synchronized (lock) {
            if (users.isEmpty()) {
                return;
            }
            users.get(0).setAccountDetails(copy(accountDetails));
        }
        written(User.class);
    }

    // ---------------------------------------------------------------- helpers

    private List<List<?>> allTables() {
        List<List<?>> tables = new ArrayList<>();
        Collections.addAll(tables, epgs, epgChannels, epgItems, channels, liveContainers, favourites,
                mainCategoryContainers, mainCategories, assetContainers, assetItems, seekItems, scores,
                gdprPartners, users, deviceContainers, devices, homeContentRows, subscriptions);
        return tables;
    }

    /** A condition on a stored row. */
    private interface Match<T> {
        boolean test(T row);
    }

    /** Runs the query now, then again after each write to the table. */
    private <R> Flowable<R> observe(Class<?> table, Callable<R> query) {
        return writes.filter(table::equals)
                .startWith(table)
                .onBackpressureLatest()
                .map(type -> query.call());
    }

    private void written(Class<?>... tables) {
        for (Class<?> table : tables) {
            writes.onNext(table);
        }
    }

    private <T> List<T> copies(List<T> table, Match<T> match) {
        synchronized (lock) {
            List<T> results = new ArrayList<>();
            for (T row : table) {
                if (match.test(row)) {
                    results.add(copy(row));
                }
            }
            return results;
        }
    }

    private <T> T firstCopy(List<T> table, Match<T> match) {
        T row = first(table, match);
        return row == null ? null : copy(row);
    }

    private static <T> T first(List<T> table, Match<T> match) {
        for (T row : table) {
            if (match.test(row)) {
                return row;
            }
        }
        return null;
    }

    /** Replaces the row matching the new one's key, or adds it at the end. */
    private static <T> void put(List<T> table, T row, Match<T> sameKey) {
        for (int i = 0; i < table.size(); i++) {
            if (sameKey.test(table.get(i))) {
                table.set(i, row);
                return;
            }
        }
        table.add(row);
    }

    private void putAssetContainer(AssetContainer container) {
        put(assetContainers, container, c -> c.getIdCatalog() == container.getIdCatalog());
    }

    private void putChannel(ChannelItem channel) {
        put(channels, channel, c -> c.getIdChannel() == channel.getIdChannel());
    }

    /** The stored row with that id; a new empty one is stored when there is none. */
    private AssetContainer rowOf(long idCatalog) {
        AssetContainer row = first(assetContainers, c -> c.getIdCatalog() == idCatalog);
        if (row == null) {
            row = new AssetContainer();
            row.setIdCatalog(idCatalog);
            assetContainers.add(row);
        }
        return row;
    }

    /** The same container without the device of that id in any of its lists. */
    private DeviceContainer withoutDevice(DeviceContainer container, String uniqueDeviceId) {
        JsonObject json = gson.toJsonTree(container).getAsJsonObject();
        for (Entry<String, JsonElement> field : json.entrySet()) {
            if (!field.getValue().isJsonArray()) {
                continue;
            }
            JsonArray list = field.getValue().getAsJsonArray();
            for (Iterator<JsonElement> it = list.iterator(); it.hasNext(); ) {
                JsonElement element = it.next();
                if (element.isJsonObject() && element.getAsJsonObject().has("uniqueDeviceId")
                        && element.getAsJsonObject().get("uniqueDeviceId").getAsString().equals(uniqueDeviceId)) {
                    it.remove();
                }
            }
        }
        return gson.fromJson(json, DeviceContainer.class);
    }

    @SuppressWarnings("unchecked")
    private <T> T copy(T object) {
        if (object == null) {
            return null;
        }
        return (T) gson.fromJson(gson.toJsonTree(object), object.getClass());
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Writes a date as its epoch milliseconds, so copies keep it exactly. */
    private static final class DateAdapter extends TypeAdapter<Date> {
        @Override
        public void write(JsonWriter out, Date value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value.getTime());
            }
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return new Date(in.nextLong());
        }
    }
}
