/*
 * Runs CatchupViewModel on an in-memory store shared by its three repositories, with the main
 * looper paused. Queued work therefore happens only when a test idles the looper. One test checks
 * how EPG programmes are paired with catch-up assets across time zones. The other checks the day
 * tabs, the catalog request each tab makes, and that clearing the view model stops store updates
 * from reaching it.
 */
package viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.account.LiveTvRepository;
import app.account2.VodApi;
import app.media.ConfigRepository;
import app.repository.InMemoryContentRepository;
import app.selection.Selection;
import io.reactivex.Single;
import live.epg.PageParams;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.common.model.catchup.CatchupOneDayContainer;
import tv.cybedex.tucano.common.model.live.LiveContainer;
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategoryContainer;
import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer;
import tv.cybedex.tucano.common.restservice.pojo.vod.listcontent.ListContentRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.Epg;
import tv.cybedex.tucano.feature.live.epgchannels.page.OneChannelEPGItem;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CatchupViewModelTest {

    /**
     * The zone in force before the test, restored after it because a test changes the JVM-wide
     * default.
     */
    private final DateTimeZone deviceZone = DateTimeZone.getDefault();
    private final InMemoryContentRepository store = new InMemoryContentRepository();
    private final Gson gson = new Gson();

    /** The News channel (5) in the store, which both tests read. */
    @Before
    public void saveChannel() {
        // Gson's lenient parsing accepts the single-quoted JSON used throughout.
        store.saveLiveContainer(gson.fromJson("{'channelItems':[{'idChannel':5,'name':'News'}]}", LiveContainer.class));
    }

    @After
    public void restoreZone() {
        DateTimeZone.setDefault(deviceZone);
    }

    /**
     * A catch-up day page pairs each programme with the catch-up asset starting at the same second
     * (the backend sends tSSTARTUTC in UTC), whatever the device's time zone; others stay plain.
     */
    @Test
    public void aProgrammeGetsTheCatchupAssetStartingAtTheSameSecond() {
        // A +1 h device zone would shift a start time read as local time by one hour, pairing it
        // with the wrong programme.
        DateTimeZone.setDefault(DateTimeZone.forOffsetHours(1));
        // 1700000000 is 2023-11-14 22:13:20 UTC
        store.saveEpg(gson.fromJson("{'epgId':1,'epgChannels':[{'channelId':5,'epgItems':["
                + "{'idEpg':1,'idChannel':5,'startutc':1700000000,'endutc':1700003600},"
                + "{'idEpg':2,'idChannel':5,'startutc':1700003600,'endutc':1700007200}]}]}", Epg.class));
        // Programme 2 starts at 1700003600, which is 23:13:20 UTC. Asset 900 carries exactly that
        // time, while 901 is one second late and matches nothing. Programme 1 starts at 22:13:20
        // UTC and gets no asset. Reading the time in the +1 zone would wrongly pair 900 with
        // programme 1.
        store.saveAssetContainerItem(gson.fromJson("{'idCatalog':77,'assetItemRealmList':["
                + "{'assetId':901,'directMetadata':{'tSSTARTUTC':'2023-11-14 23:13:21'}},"
                + "{'assetId':900,'directMetadata':{'tSSTARTUTC':'2023-11-14 23:13:20'}}]}", AssetContainer.class));
        CatchupViewModel viewModel = viewModel(null);

        // the day starts at 2023-11-14 00:00 UTC
        viewModel.loadCatchup(new PageParams(new CatchupOneDayContainer(1699920000000L, 5, 77)));
        shadowOf(Looper.getMainLooper()).idle();

        List<OneChannelEPGItem> items = viewModel.epgItems.getValue();
        assertEquals(2, items.size());
        assertFalse(items.get(0).hasCatchup());
        assertEquals(900L, items.get(1).getCatchupAsset().getAssetItem().getAssetId());
    }

    /**
     * The channel's default list sorts before its days and adds no tab: the last of the two day tabs
     * is preselected, and picking the first tab loads that day's catalog. Once the view model is
     * cleared, the default list's top content no longer reaches it.
     */
    @Test
    public void theLastDayTabIsPreselectedAndATabLoadsItsOwnDay() {
        // Category 905 has a "_default" list (9050) and two day lists named by epoch seconds: 9051
        // is 1699920000, 2023-11-14 00:00 UTC, and 9052 is 86400 s later, the next day.
        store.saveMainCategories(gson.fromJson("{'mainCategoryId':1,'mainCategories':[{'idCatalog':905,'basicCategory':{'name':'News'},"
                + "'secondCategoryList':[{'idCatalog':9050,'name':'_default'},{'idCatalog':9051,'name':'1699920000'},"
                + "{'idCatalog':9052,'name':'1700006400'}]}]}", MainCategoryContainer.class), null);
        List<Long> requested = new ArrayList<>();
        // Every call to the fake API records the id of its ListContentRequest and returns a Single
        // that never emits. The list therefore shows which catalogs were asked for, and in what
        // order, while no response changes the state.
        VodApi api = (VodApi) Proxy.newProxyInstance(VodApi.class.getClassLoader(), new Class<?>[]{VodApi.class}, (proxy, method, args) -> {
            requested.add(((ListContentRequest) args[0]).getId());
            return Single.never();
        });
        CatchupViewModel viewModel = viewModel(api);

        // The 5 and 905 match the channel and the main category saved above.
        viewModel.setSelection(new Selection(5, 905, "News"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, viewModel.tabItems.getValue().size());
        // Two day tabs are present (the default list adds none), and index 1, the later day, is
        // selected.
        assertEquals("the last day tab", 1, (int) viewModel.selectedTab.getValue());

        viewModel.selectTab(0);
        // Tab 0 is the first day, so the latest request asks for catalog 9051.
        assertEquals("the first day's catalog", 9051L, (long) requested.get(requested.size() - 1));

        // A ViewModelStore whose factory returns this same instance. Clearing the store runs the
        // view model's onCleared, the way a finished screen would.
        ViewModelStore owner = new ViewModelStore();
        new ViewModelProvider(owner, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> type) {
                return type.cast(viewModel);
            }
        }).get(CatchupViewModel.class);
        owner.clear();
        // Saving top content for the default list 9050 after clearing must no longer update
        // topContentItems.
        store.saveAssetContainerItem(gson.fromJson("{'idCatalog':9050,'assetItemRealmList':[{'assetId':950}]}", AssetContainer.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no top content after clearing", viewModel.topContentItems.getValue());
    }

    /** A view model on the store, whose catalogs come from {@code api} (null when the store holds them). */
    private CatchupViewModel viewModel(VodApi api) {
        // All three repositories read the same store, and the collaborators these tests never
        // reach are null.
        Application app = RuntimeEnvironment.getApplication();
        ConfigRepository config = TucanoApplication.getConfigRepository();
        return new CatchupViewModel(new AssetRepository(api, null, app, store, config),
                new LiveTvRepository(null, store, app, null), new AccountRepository(null, app, store, config));
    }
}
