package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.subscribers.TestSubscriber;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.Epg;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;

@RunWith(RobolectricTestRunner.class)
public class InMemoryContentRepositoryTest {

    private static Epg epg(String json) {
        return new Gson().fromJson(json, Epg.class);
    }

    private static List<Long> ids(List<EpgItem> items) {
        List<Long> ids = new ArrayList<>();
        for (EpgItem item : items) {
            ids.add(item.getIdEpg());
        }
        return ids;
    }

    /**
     * The programmes of a channel that overlap [start, end), by start time, from every slice
     * saved (a programme in two slices once); the query emits again after each save.
     */
    @Test
    public void epgItemsAreTheChannelsProgrammesOverlappingTheWindow() {
        InMemoryContentRepository store = new InMemoryContentRepository();
        TestSubscriber<List<EpgItem>> window = store.fetchEpgItems(1, 1000, 3000).test();

        store.saveEpg(epg("{'epgId':1,'epgChannels':[{'channelId':1,'epgItems':["
                + "{'idEpg':11,'idChannel':1,'startutc':2000,'endutc':3000},"
                + "{'idEpg':10,'idChannel':1,'startutc':1000,'endutc':2000},"
                + "{'idEpg':12,'idChannel':1,'startutc':3000,'endutc':4000},"
                + "{'idEpg':13,'idChannel':1,'startutc':500,'endutc':1000}]},"
                + "{'channelId':2,'epgItems':[{'idEpg':20,'idChannel':2,'startutc':1500,'endutc':2500}]}]}"));
        store.saveEpg(epg("{'epgId':2,'epgChannels':[{'channelId':1,'epgItems':["
                + "{'idEpg':12,'idChannel':1,'startutc':3000,'endutc':4000},"
                + "{'idEpg':14,'idChannel':1,'startutc':4000,'endutc':5000}]}]}"));

        List<List<EpgItem>> emitted = window.values();
        assertEquals(0, emitted.get(0).size());
        assertEquals(List.of(10L, 11L), ids(emitted.get(emitted.size() - 1)));
        assertEquals(List.of(13L, 10L, 11L, 12L, 14L), ids(store.fetchEpgItems(1, 0, 10_000).blockingFirst()));
        // the channel itself holds its latest slice's programmes, then those of earlier slices it lacked
        assertEquals(List.of(12L, 14L, 11L, 10L, 13L), ids(store.fetchEpgChannel(1).blockingFirst().getEpgItems()));
    }

    /**
     * A seek position saved for an asset is found by its id, the later one when saved twice, and
     * is set on the asset when its row is read; the caller's object is not the stored one.
     */
    @Test
    public void seekPositionIsKeptPerAsset() {
        InMemoryContentRepository store = new InMemoryContentRepository();
        AssetItem first = new AssetItem();
        first.setAssetId(42);
        AssetItem second = new AssetItem();
        second.setAssetId(7);

        store.saveAssetItemWithPosition(first, 60);
        store.saveAssetItemWithPosition(second, 15);
        store.saveAssetItemWithPosition(first, 120);
        first.setSeekTime(999);

        Map<Long, Integer> positions = store.fetchChannelIndexMap().blockingFirst();
        assertEquals(Integer.valueOf(120), positions.get(42L));
        assertEquals(Integer.valueOf(15), positions.get(7L));
        assertNull(positions.get(1L));
        AssetContainer row = store.getAssetContainer(Integer.MAX_VALUE - 1);
        assertEquals(Integer.valueOf(120), row.getAssetItemRealmList().get(0).getSeekTime());
        assertEquals(Integer.valueOf(15), row.getAssetItemRealmList().get(1).getSeekTime());
    }
}
