/*
 * Builds FavoritesViewModel over an in-memory store holding a signed-in user, a favourites row and
 * a three-asset row. It then follows a deep link into that row and checks the listed order, the
 * selected position and the favourite flag.
 */
package app.favorites2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.download.ui.VodParams;
import app.media.ConfigRepository;
import app.repository.InMemoryContentRepository;
import playback.Segment;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FavoritesViewModelTest {

    /**
     * A deep link to a row lists its assets by asset id and selects the linked asset at its place
     * in that order; the favourite flag is that asset's, from the signed-in user's favourites.
     */
    @Test
    public void deepLinkedAssetIsSelectedInTheRowSortedByAssetId() {
        Application app = RuntimeEnvironment.getApplication();
        ConfigRepository config = TucanoApplication.getConfigRepository();
        InMemoryContentRepository store = new InMemoryContentRepository();
        Gson gson = new Gson();
        store.saveUser(new User(1, true, "jane@example.com", "en", "en"));
        // the favourites row
        store.saveAssetContainerItem(gson.fromJson("{'idCatalog':" + Integer.MAX_VALUE
                + ",'assetItemRealmList':[{'assetId':20}]}", AssetContainer.class));
        // The assets are stored out of order, 30, 10, 20, so the expected 10, 20, 30 below can
        // only come from sorting by asset id.
        store.saveAssetContainerItem(gson.fromJson("{'idCatalog':300,'assetItemRealmList':["
                + "{'assetId':30,'title':'C','directMetadata':{'seriesName':'S'}},"
                + "{'assetId':10,'title':'A','directMetadata':{'seriesName':'S'}},"
                + "{'assetId':20,'title':'B','directMetadata':{'seriesName':'S'}}]}", AssetContainer.class));
        // Both repositories read the store filled above; their other arguments are passed as null.
        FavoritesViewModel viewModel = new FavoritesViewModel(new AssetRepository(null, null, app, store, config),
                new AccountRepository(null, app, store, config), config);
        // With the paused looper, work the view model posts to the main thread runs only when the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        // 20 and 300 are the asset id and the idCatalog of the row stored above.
        viewModel.handleDeepLink(new Segment(20, 300));
        shadowOf(Looper.getMainLooper()).idle();

        List<Long> ids = new ArrayList<>();
        for (VodParams params : viewModel.getItems().getValue()) {
            ids.add(params.getAssetId());
        }
        assertEquals(List.of(10L, 20L, 30L), ids);
        // Asset 20 is second in the sorted list, so its index is 1.
        assertEquals(Integer.valueOf(1), viewModel.getSelectedPosition().getValue());
        // Asset 20 is the one asset of the favourites row.
        assertEquals(Boolean.TRUE, viewModel.getFavoriteState().getValue());
    }
}
