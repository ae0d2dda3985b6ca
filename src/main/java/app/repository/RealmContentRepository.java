/*
 * Stores and reads the app's content model through Realm: users, EPG data, catalogs, asset
 * containers with seek positions, favourites, GDPR partners, devices and subscriptions. Each
 * public save method hands a lambda to l0_2.J0().F0, and that lambda passes the l0_2 it receives
 * to a private helper, which makes the write calls on it. Each fetch method starts from
 * l0_2.J0().S0(type), adds field conditions, and hands lambdas to p() and x() on the returned
 * chain. getUser and getAssetContainer instead read one row on the spot and return null when none
 * matches. Seek positions live in separate SeekItem rows keyed by asset id: saveAssetContainer and
 * addSeekItem write them, and getAssetContainer and fetchChannelIndexMap read them back.
 */
package app.repository;

import da.d_2;
import da.o_2;
import da.p_2;

import fa.a_2;

import app.media.ConfigRepository;

import io.realm.e1_2;
import io.realm.h1_2;
import io.realm.l0_2;
import io.realm.v0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.util.CollectionUtils;

import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.common.model.config.GdprPartner;
import tv.cybedex.tucano.common.model.homecontent.HomeContentRow;
import tv.cybedex.tucano.common.model.live.LiveContainer;
import tv.cybedex.tucano.common.model.live.epg.EPGDataKey;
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

public class RealmContentRepository implements ContentRepository {

    private ConfigRepository dataSource;

    public RealmContentRepository(ConfigRepository dataSource) {
        this.dataSource = dataSource;
    }


    @Override
    public void saveMainCategories(MainCategoryContainer mainCategories, AssetContainer heroContainer) {
        // The hero container goes first to saveAssetAndCategories, the reverse of this method's
        // parameter order. A null hero container is skipped there, but the categories are still
        // written.
        l0_2.J0().F0(realm -> saveAssetAndCategories(heroContainer, mainCategories, realm));
    }

    @Override
    public d_2<Epg> fetchEpg(int channelId) {
        // Matches epgId against channelId. The p() lambda accepts only results whose g() and z()
        // are both true and that hold at least one row. The x() lambda then passes only the first
        // row through s0, so if several Epg rows share the id, only one is returned.
        return l0_2.J0().S0(Epg.class)
                .d("epgId", channelId)
                .i()
                .j()
                .p(results -> ( results.g() && results.z() && !results.isEmpty()))
                .i()
                .x(results -> (l0_2.J0().s0((Epg) results.get(0))));
    }

    @Override
    public User getUser() {
        // Reads the first User row directly, with no chain. s0 is applied only when a row exists,
        // and null is returned when there is none.
        User user = l0_2.J0().S0(User.class)
                .j();
        if (user != null) {
            return l0_2.J0().s0(user);
        }
        return null;
    }

    @Override
    public void saveFavourites(final List<FavouriteChannel> list) {
        // The inner call has two arguments, so it resolves to the private static
        // saveFavourites(list, realm) and does not recurse. The same overload pattern holds for
        // the other one-argument save methods that call a same-named helper.
        l0_2.J0().F0(realm -> saveFavourites(list, realm));

    }

    @Override
    public void saveAssetItemAt(int position, AssetItem assetItem) {
        l0_2.J0().F0(realm -> removeAssetItem(position, assetItem, realm));
    }

    @Override
    public void saveAssetAtPosition(int position, final AssetItem item) {
        l0_2.J0().F0(realm -> this.addAssetItem(position, item, realm));
    }

    @Override
    public void saveAccountDetails(final AccountDetails details) {
        l0_2.J0().F0(realm -> this.updateAccountDetails(details, realm));
    }

    @Override
    public d_2<MainCategory> fetchMainCategory(final long categoryId) {
        // Takes a long id and uses e(), while fetchMainCategoryContainer takes an int and uses
        // d(). The p() lambda requires size() != 0 before the first row is passed through s0.
        return l0_2.J0().S0(MainCategory.class)
                .e("idCatalog", categoryId)
                .i()
                .j()
                .p( results -> (results.g() && results.z() && results.size() != 0))
                .x(results -> (l0_2.J0().s0((MainCategory) results.get(0))));
    }

    @Override
    public o_2<Boolean> validateUser(final User user) {
        // Adds no emitter logic of its own: saveUserWithResult writes the user and then emits true
        // on the emitter that o_2.c supplies.
        return o_2.c((p_2<Boolean> emitter) -> saveUserWithResult(user, emitter));
    }

    @Override
    public d_2<MainCategory> fetchMainCategoryDetails(long categoryId) {
        // Runs the same query and checks as fetchMainCategory, but returns the first row as it is,
        // without passing it through s0.
        return l0_2.J0().S0(MainCategory.class)
                .e("idCatalog", categoryId)
                .i()
                .j()
                .p(results -> (results.g() && results.z() && !results.isEmpty()))
                .x(results -> (MainCategory) results.get(0));
    }

    @Override
    public void saveScoreAsset(final ScoreAssetItem assetItem) {
        l0_2.J0().F0(realm -> saveScoreAssetItem(assetItem, realm));
    }

    @Override
    public void saveGdprPartner(final GdprPartner gdprPartner) {
        l0_2.J0().F0(realm -> saveGdprPartner(gdprPartner, realm));

    }

    @Override
    public d_2<List<AssetContainer>> fetchAssetContainers() {
        // No p() lambda is given, so an empty result set still reaches u0. The list is then passed
        // to y(a_2.c()).
        return l0_2.J0().S0(AssetContainer.class)
                .i()
                .j()
                .x(r -> l0_2.J0().u0(r))
                .y(a_2.c());
    }

    @Override
    public d_2<DeviceContainer> fetchDeviceContainer() {
        // The first DeviceContainer row is returned directly, without s0, after the same g(), z()
        // and non-empty checks used elsewhere.
        return l0_2.J0().S0(DeviceContainer.class)
                .i()
                .j()
                .p( results -> ( (results.g() && results.z() && !results.isEmpty())))
                .x(c -> c.get(0));
    }

    @Override
    public d_2<AssetContainer> fetchAssetContainer(long id) {
        // The p() lambda checks only g() and z(), not size. An empty result therefore reaches the
        // x() lambda.
        return l0_2.J0().S0(AssetContainer.class)
                .e("idCatalog", id)
                .i()
                .j()
                .p(o -> ((o.g() && o.z())))
                .x(r -> {
                    if (r.size() > 0) {
                        return l0_2.J0().u0(r).get(0);
                    } else {
                        // When no row matches, for example id 7 with no stored container, callers
                        // get a fresh AssetContainer with default fields instead of no value.
                        return new AssetContainer();
                    }
                })
                .y(a_2.c());
    }

    @Override
    public void saveCategory(int position ,
                             final BasicCategory category) {
        l0_2.J0().F0(realm -> this.removeCategory(position, category, realm));
    }

    @Override
    public d_2<EpgChannel> fetchEpgChannel(long channelId) {
        return l0_2.J0().S0(EpgChannel.class)
                .e("channelId", channelId)
                .i()
                .j()
                .p(results -> (results.g() && results.z() && !results.isEmpty()))
                .x(results -> (l0_2.J0().s0((EpgChannel) results.get(0))));
    }

    @Override
    public d_2<List<FavouriteChannel>> fetchFavouriteChannels() {
        // e1_2::z is the only check here, with no emptiness test. An empty favourites table still
        // passes on to u0.
        return l0_2.J0().S0(FavouriteChannel.class).i().j()
                .p(e1_2::z)
                .i()
                .x(r -> (l0_2.J0().u0(r)));
    }

    @Override
    public d_2<List<EpgItem>> fetchEpgItems(long channelId, int startTs, int endTs) {
        // Restricts to one channel, bounds endutc by startTs and startutc by endTs, and orders by
        // startutc ascending, so the earliest start comes first in the list.
        return l0_2.J0().S0(EpgItem.class)
                .e("idChannel", channelId)
                .l("endutc", startTs)
                .o("startutc", endTs)
                .r("startutc", h1_2.ASCENDING)
                .i()
                .j()
                .x(r -> (l0_2.J0().u0(r)));
    }

    @Override
    public void saveHomeContentRows(final List<HomeContentRow> homeContentRows) {
        l0_2.J0().F0(realm -> saveHomeContentRows(homeContentRows, realm));
    }

    @Override
    public d_2<User> fetchUser() {
        // Unlike most single-row fetches, the p() lambda skips the g() check and tests only z()
        // and non-emptiness. The first element of the u0 list is returned.
        return l0_2.J0().S0(User.class)
                .i()
                .j()
                .p(user -> (user.z() && !user.isEmpty()))
                .i()
                .x(user -> l0_2.J0().u0(user).get(0))
                .y(a_2.c());
    }

    @Override
    public void saveCategoryAt(int position, final BasicCategory basicCategory) {
        l0_2.J0().F0(realm -> this.addCategory(position, basicCategory, realm));
    }

    @Override
    public void saveSubscriptions(List<Subscription> subscriptions) {
        l0_2.J0().F0(realm -> saveSubscriptions(subscriptions, realm));
    }

    @Override
    public void saveLiveContainer(final LiveContainer liveContainer) {
        l0_2.J0().F0(realm -> saveLiveContainer(liveContainer, realm));
    }

    @Override
    public d_2<GdprPartner> fetchGdprPartner(final String partnerKey) {
        // Matches the string key with f(). The p() lambda checks only z(), so a key with no row
        // reaches the x() lambda.
        return l0_2.J0().S0(GdprPartner.class)
                .f("key", partnerKey)
                .i()
                .j()
                .p(users -> (users.z()))
                .x(users -> {
                    if (!users.isEmpty()) {
                        return l0_2.J0().u0(users).get(0);
                    } else {
                        // A missing partner yields a blank GdprPartner rather than no value.
                        return new GdprPartner();
                    }
                });
    }

    @Override
    public void saveAssetItemWithPosition(final AssetItem assetItem, final int seek) {
        l0_2.J0().F0(realm -> this.addSeekItem(assetItem, seek, realm));
    }

    @Override
    public d_2<ChannelItem> fetchChannel(long channelId) {
        return l0_2.J0().S0(ChannelItem.class)
                .e("idChannel", channelId)
                .i()
                .j()
                .p(results -> (results.g() && results.z() && !results.isEmpty()))
                .x(results -> (l0_2.J0().s0((ChannelItem) results.get(0))));
    }

    @Override
    public void removeFavouriteChannel(long channelId) {
        l0_2.J0().F0(realm -> deleteEpgItemsBefore(channelId, realm));
    }

    @Override
    public d_2<EpgChannel> fetchEpgChannelForRange(long channelId, long timestamp) {
        return l0_2.J0().S0(EpgChannel.class)
                .e("channelId", channelId)
                .i()
                .j()
                .p(results -> (results.z()))
                .x(results -> {
                    // Both a null and an empty result produce a fresh EpgChannel. Otherwise the
                    // first row is passed through s0.
                    if (CollectionUtils.isNullOrEmpty(results)) {
                        return new EpgChannel();
                    }
                    return (l0_2.J0().s0((EpgChannel) results.get(0)));
                });
    }

    @Override
    public AssetContainer getAssetContainer(int id) {
        // Reads the container whose idCatalog equals id directly. Its seek times come from the
        // SeekItem rows further down.
        AssetContainer assetContainer = l0_2.J0().S0(AssetContainer.class)
                .d("idCatalog", id)
                .j();
        if (assetContainer != null) {
            assetContainer = l0_2.J0().s0(assetContainer);
            // Reads every stored SeekItem, not only those for this container. The nested loops
            // compare each seek item with each asset item: 3 seek items against 10 assets is 30
            // comparisons.
            List<SeekItem> seekItems = l0_2.J0().S0(SeekItem.class).h();
            if (!CollectionUtils.isNullOrEmpty(seekItems) && !CollectionUtils.isNullOrEmpty(assetContainer.getAssetItemRealmList())) {
                for (final SeekItem seekItem : seekItems) {
                    for (final AssetItem assetItem : assetContainer.getAssetItemRealmList()) {
                        // Matches the item's asset id against the seek item's asset id. For
                        // example, a seek item with asset id 42 and seek 120 sets seekTime 120 on
                        // item 42. If two seek items share an id, the later one in the list wins.
                        if (assetItem.getAssetId() == seekItem.getAssetId()) {
                            assetItem.setSeekTime(seekItem.getSeek());
                        }
                    }
                }
            }
            // The seek times exist only on the returned object. This method makes no write call,
            // so they are not stored back with the container.
            return assetContainer;
        }
        return null;
    }

    @Override
    public d_2<MainCategoryContainer> fetchMainCategoryContainer(int categoryId) {
        // Matches mainCategoryId as an int with d(), and requires size() > 0 before passing the
        // first row through s0 and then y(a_2.c()).
        return l0_2.J0().S0(MainCategoryContainer.class)
                .d("mainCategoryId", categoryId)
                .i()
                .j()
                .p( results -> ( results.g() && results.z() && results.size() > 0))
                .x(results -> (l0_2.J0().s0((MainCategoryContainer) results.get(0))))
                .y(a_2.c());
    }

    @Override
    public d_2<Map<Long, Integer>> fetchChannelIndexMap() {
        return l0_2.J0().S0(SeekItem.class).i().j()
                .p(results -> (results.g() && results.z()))
                .x(results -> {
                    // Maps asset id to seek. A repeated asset id keeps the later value: rows (5,
                    // 30) and (5, 90) give {5=90}. The p() lambda has no emptiness check, so no
                    // rows gives an empty map.
                    Map<Long, Integer> map = new HashMap<>();
                    for (SeekItem item : results) {
                        map.put(item.getAssetId(), item.getSeek());
                    }
                    return map;
                });
    }

    @Override
    public void saveUser(final User user) {
        l0_2.J0().F0(realm -> saveUser(user, realm));
    }

    @Override
    public void saveDeviceItem(final DeviceItem deviceItem) {
        l0_2.J0().F0(realm -> deleteDevice(deviceItem, realm));
    }

    @Override
    public void saveEpg(final Epg epg) {
        l0_2.J0().F0(realm -> saveEpg(epg, realm));
    }

    @Override
    public d_2<List<GdprPartner>> fetchGdprPartners() {
        // Requires z() and a non-empty result, then calls g() on the chain before u0 turns the
        // rows into a list.
        return l0_2.J0().S0(GdprPartner.class)
                .i()
                .j()
                .p( results -> (results.z() && !results.isEmpty()))
                .g()
                .x(results -> l0_2.J0().u0(results));
    }

    @Override
    public void saveDeviceContainer(final DeviceContainer deviceContainer) {
        l0_2.J0().F0(realm -> saveDeviceContainer(deviceContainer, realm));
    }

    @Override
    public d_2<ScoreAssetItem> fetchScoreAsset(long assetId) {
        // Same pattern as the other single-row fetches, keyed by assetId as a long, with the first
        // row passed through s0.
        return l0_2.J0().S0(ScoreAssetItem.class)
                .e("assetId", assetId)
                .i()
                .j()
                .p(results -> (results.z() && results.g() && results.size() != 0))
                .x(results -> (l0_2.J0().s0((ScoreAssetItem) results.get(0))));
    }

    @Override
    public void deleteAsset(long id) {
        l0_2.J0().F0(realm -> deleteEpgDataBefore(id, realm));
    }

    @Override
    public d_2<List<ChannelItem>> fetchChannels() {
        // No p() lambda is given, so every ChannelItem row, including none at all, goes to u0.
        return l0_2.J0().S0(ChannelItem.class)
                .i()
                .j()
                .x(realmResults -> (l0_2.J0().u0(realmResults)));
    }

    @Override
    public void saveAssetItem(final AssetItem assetItem) {
        // Uses Q0 on the item, unlike the other single-object saves, which use y0.
        l0_2.J0().F0(r -> saveAssetItem(assetItem, r));
    }

    @Override
    public void saveAssetContainer(AssetContainer assetContainer, boolean keepSeek) {
        // When the container is null or its item list is empty, nothing runs. Even with keepSeek
        // false, E0 is then not reached. Only SeekItem rows are written by this method; the
        // container is passed to no write call.
        if (assetContainer != null && !CollectionUtils.isNullOrEmpty(assetContainer.getAssetItemRealmList())) {
            List<SeekItem> seekItems = new LinkedList<>();
            for (AssetItem assetItem : assetContainer.getAssetItemRealmList()) {
                // Only items with a positive seek time get a SeekItem. Items with seek times 0 and
                // 45 yield a single SeekItem holding that asset's id and 45.
                if (assetItem.getSeekTime() > 0) {
                    seekItems.add(new SeekItem(assetItem.getAssetId(), assetItem.getSeekTime()));
                }
            }

            // The seek list is finished before F0 runs, so the lambda captures a complete list.
            l0_2.J0().F0(realm -> saveSeekItems(keepSeek, seekItems, realm));
        }
    }

    @Override
    public void saveAssetContainerItem(AssetContainer assetContainer) {
        // Goes through the private saveAssetContainer(container, r), then the two-argument
        // saveAssetContainerItem, then putContainer, which finally calls y0.
        l0_2.J0().F0(r -> this.saveAssetContainer(assetContainer, r));
    }

    private static void saveSeekItems(boolean keepSeek, List<SeekItem> seekItems, l0_2 realm) {
        // With keepSeek false, E0 is called for the whole SeekItem class before z0 writes the new
        // list. With true, only z0 runs on the new items.
        if (!keepSeek) {
            realm.E0(SeekItem.class);
        }
        realm.z0(seekItems);
    }

    private void updateAccountDetails(AccountDetails accountDetails, l0_2 realm) {
        // getUser reads through its own l0_2.J0() and s0, not through the realm argument. The
        // result is changed and then handed to y0 on the realm argument. With no stored user,
        // nothing is written.
        User user = this.getUser();
        if (user != null) {
            user.setAccountDetails(accountDetails);
            realm.y0(user);
        }
    }

    private static void saveAssetItem(AssetItem item, l0_2 realm) {
        realm.Q0(item);
    }

    private void saveAssetContainer(AssetContainer assetContainer, l0_2 realm) {
        saveAssetContainerItem(assetContainer, realm);
    }

    private static void saveDeviceContainer(DeviceContainer deviceContainer, l0_2 realm) {
        realm.y0(deviceContainer);
    }

    private void saveAssetAndCategories(AssetContainer assetContainer, MainCategoryContainer categories, l0_2 realm) {
        // The container, when present, is written before the categories, which always reach y0,
        // even when null.
        if (assetContainer != null) {
            this.saveAssetContainerItem(assetContainer, realm);
        }
        realm.y0(categories);
    }

    private static Boolean addEpgItemIfAbsent(EpgChannel channel, EpgItem item) {
        // indexOf uses equals, so an item equal to one already in the channel is not appended a
        // second time.
        if (channel.getEpgItems().indexOf(item) == -1) {
            channel.getEpgItems().add(item);
        }
        return true;
    }

    private static Boolean mergeEpgChannel(Epg epg, List<EpgChannel> result, EpgChannel item) {
        // Each stored channel is looked up in the incoming Epg by equals. If found, its old items
        // not already present are appended to the incoming channel. Otherwise the stored channel
        // is queued for deletion. With stored channels A and B and incoming A, B is deleted and A
        // keeps its old items.
        int index = epg.getEpgChannels().indexOf(item);
        if (index != -1) {
            EpgChannel channel = epg.getEpgChannels().get(index);
            item.getEpgItems().stream().forEach(epgItem ->
                    addEpgItemIfAbsent(channel, epgItem));
        } else {
            result.add(item);
        }
        return true;
    }

    private static Boolean deleteChannel(EpgChannel c) {
        c.deleteFromRealm();
        return true;
    }

    private static void saveEpg(Epg epg, l0_2 realm) {
        // The stored channels are read through l0_2.J0(), not through the realm parameter that the
        // later writes use.
        Collection<EpgChannel> realChannels = l0_2.J0().S0(EpgChannel.class).h();
        List<EpgChannel> channelsToDelete = new ArrayList<>();
        realChannels.stream().forEach(channel ->
                mergeEpgChannel(epg, channelsToDelete, channel));

        // Deletion waits until the merge loop is done, so the loop never sees channels being
        // removed. The merged Epg then goes to y0.
        channelsToDelete.stream().forEach(c -> deleteChannel(c));
        realm.y0(epg);
    }

    private static void saveFavourites(List<FavouriteChannel> list, l0_2 realm) {
        // E0 is called for the whole FavouriteChannel class before z0 writes the new list. An
        // empty list still reaches E0.
        realm.E0(FavouriteChannel.class);
        realm.z0(list);
    }

    private static void saveGdprPartner(GdprPartner gdprPartner, l0_2 realm) {
        realm.y0(gdprPartner);
    }

    private static void saveHomeContentRows(List<HomeContentRow> rows, l0_2 realm) {
        // Same pattern as saveFavourites: E0 for the whole class, then z0 with the new rows.
        realm.E0(HomeContentRow.class);
        realm.z0(rows);
    }

    private static void saveLiveContainer(LiveContainer liveContainer, l0_2 realm) {
        // E0 for the whole LiveContainer class comes before y0 writes the single container.
        realm.E0(LiveContainer.class);
        realm.y0(liveContainer);
    }

    private static void saveScoreAssetItem(ScoreAssetItem assetItem, l0_2 realm) {
        realm.E0(ScoreAssetItem.class);
        realm.y0(assetItem);
    }

    private static void saveSubscriptions(List<Subscription> subscriptions, l0_2 realm) {
        // Unlike the other list saves, this one calls no E0 first; the subscriptions go straight
        // to z0.
        realm.z0(subscriptions);
    }

    private static void saveUser(User user, l0_2 realm) {
        // Uses E0 and then y0, while clearAndSaveUser, reached through validateUser, uses q() and
        // then x0.
        realm.E0(User.class);
        realm.y0(user);
    }

    private void addAssetItemToContainer(int position, AssetItem item, l0_2 realm) {
        // The int position is used as the idCatalog, and the lookup goes through l0_2.J0(). A
        // missing container is created with that id, a fresh v0_2 list and the item, then written
        // with y0. An existing one has the item appended, and that branch makes no y0 call.
        AssetContainer assetContainer = l0_2.J0().S0(AssetContainer.class)
                .d("idCatalog", position)
                .j();
        if (assetContainer == null) {
            assetContainer = new AssetContainer();
            assetContainer.setIdCatalog(position);
            assetContainer.setAssetItemRealmList(new v0_2());
            assetContainer.getAssetItemRealmList().add(item);
            realm.y0(assetContainer);
        } else {
            // Guards against a stored container whose item list is null, so that add does not
            // throw.
            if (assetContainer.getAssetItemRealmList() == null) {
                assetContainer.setAssetItemRealmList(new v0_2());
            }
            assetContainer.getAssetItemRealmList().add(item);
        }
    }

    private void addCategoryToContainer(int position, BasicCategory category, l0_2 realm) {
        // Category counterpart of addAssetItemToContainer. A new container gets an empty asset
        // list as well as a serie list holding the category.
        AssetContainer assetContainer = l0_2.J0().S0(AssetContainer.class)
                .d("idCatalog", position)
                .j();
        if (assetContainer == null) {
            assetContainer = new AssetContainer();
            assetContainer.setIdCatalog(position);
            assetContainer.setAssetItemRealmList(new v0_2());
            assetContainer.setSerieItemRealmList(new v0_2());
            assetContainer.getSerieItemRealmList().add(category);
            realm.y0(assetContainer);
        } else {
            if (assetContainer.getSerieItemRealmList() == null) {
                assetContainer.setSerieItemRealmList(new v0_2());
            }
            assetContainer.getSerieItemRealmList().add(category);
        }
    }

    private void addAssetItem(int position, AssetItem item, l0_2 realm) {
        this.addAssetItemToContainer(position, item, realm);
    }

    private void saveAssetContainerItem(AssetContainer assetContainer, l0_2 realm) {
        this.putContainer(assetContainer, realm);
    }

    private static void removeAssetItem(int position, AssetItem item, l0_2 realm) {
        // remove drops the first element equal to the item. When the container or its list is
        // missing, nothing is written.
        AssetContainer assetContainer = l0_2.J0().S0(AssetContainer.class)
                .d("idCatalog", position)
                .j();
        if (assetContainer != null && assetContainer.getAssetItemRealmList() != null) {
            assetContainer.getAssetItemRealmList().remove(item);
            realm.y0(assetContainer);
        }
    }



    private void addCategory(int position, BasicCategory category, l0_2 realm) {
        this.addCategoryToContainer(position, category, realm);
    }

    private static void removeCategory(int position, BasicCategory category, l0_2 realm) {
        AssetContainer assetContainer = l0_2.J0().S0(AssetContainer.class)
                .d("idCatalog", position)
                .j();
        if (assetContainer != null && assetContainer.getSerieItemRealmList() != null) {
            assetContainer.getSerieItemRealmList().remove(category);
            realm.y0(assetContainer);
        }
    }

    private static void deleteDevice(DeviceItem deviceItem, l0_2 realm) {
        // The device is matched by uniqueDeviceId. When no row matches, nothing happens.
        DeviceItem item = realm.S0(DeviceItem.class).f("uniqueDeviceId", deviceItem.getUniqueDeviceId()).j();
        if (item != null) {
            item.deleteFromRealm();
        }
    }

    private static void deleteEpgItemsBefore(long channelId, l0_2 realm) {
        e1_2<EpgItem> items = realm.S0(EpgItem.class).p("endutc", channelId).h();
        items.a();
    }

    private static void clearAndSaveUser(User user, l0_2 realm) {
        // q() is called on the realm before x0 writes the user.
        realm.q();
        realm.x0(user);
    }

    private static void deleteEpgDataBefore(long id, l0_2 realm) {
        e1_2<EPGDataKey> dataItems = realm.S0(EPGDataKey.class).q("midnight", id).h();
        dataItems.a();
    }

    private static void saveUserWithResult(User user, final p_2<Boolean> emitter) throws Exception {
        // true is emitted only after the F0 call returns. An exception from it skips onSuccess and
        // leaves this method, as its throws clause allows.
        l0_2.J0().F0(realm -> clearAndSaveUser(user, realm));
        emitter.onSuccess(true);
    }

    private static void putContainer(final AssetContainer assetItem, final l0_2 realm) {
        // End of the container-save chain: the container goes to y0 on the given realm.
        realm.y0(assetItem);
    }

    private void addSeekItem(AssetItem assetItem, int seek, l0_2 realm) {
        // assets with a stored seek position are collected under a reserved catalog id
        this.addAssetItemToContainer(Integer.MAX_VALUE - 1, assetItem, realm);
        // The reserved catalog id is Integer.MAX_VALUE - 1, which is 2147483646. After the asset
        // is added there, a SeekItem with its asset id and the given seek is written with y0.
        realm.y0(new SeekItem(assetItem.getAssetId(), seek));
    }

}
