package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.AbstractContentListBinding;
import app.ui.binding.CatchupBinding;
import app.ui.binding.FavoritesBinding;
import app.ui.binding.FavoritesViewBinding;
import app.ui.binding.ProgressToolbarBaseBinding;
import app.ui.binding.ProgressToolbarBinding;
import tv.norvalix.beemix.selecta.R;

/**
 * A screen's binding finds its views: DataBindingUtil inflates a layout into the binding mapped to
 * it, with each view in its field.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void layoutsInflateToTheirBindingWithTheirViews() {
        // Views found by id, the root being a field of the binding.
        ViewDataBinding catchup =
                DataBindingUtil.inflate(inflater, R.layout.fragment_catchup, null, false);
        assertTrue(catchup instanceof CatchupBinding);
        AbstractContentListBinding list = (AbstractContentListBinding) catchup;
        assertSame(list.getRoot(), list.contentLayout);
        assertEquals(R.id.fragment_catchup_toolbar, list.toolbar.getId());
        assertEquals(R.id.grid_catchup, list.recyclerView.getId());
        assertSame(catchup, DataBindingUtil.getBinding(catchup.getRoot()));

        // Views found by id inside a view found by its binding_1 tag.
        ViewDataBinding search =
                DataBindingUtil.inflate(inflater, R.layout.activity_search, null, false);
        assertTrue(search instanceof ProgressToolbarBinding);
        ProgressToolbarBaseBinding toolbarBinding = (ProgressToolbarBaseBinding) search;
        assertEquals(R.id.search_toolbar, toolbarBinding.toolbar.getId());
        assertEquals(R.id.search_content, toolbarBinding.contentFrame.getId());
        assertEquals(R.id.search_progress_bar, toolbarBinding.progressBar.getId());

        // An included layout, bound through its own view binding.
        ViewDataBinding favorites =
                DataBindingUtil.inflate(inflater, R.layout.fragment_favorites, null, false);
        assertTrue(favorites instanceof FavoritesBinding);
        FavoritesViewBinding favoritesBinding = (FavoritesViewBinding) favorites;
        assertEquals(R.id.list_favorites, favoritesBinding.favoritesList.getId());
        assertEquals(R.id.fragment_favorite_toolbar, favoritesBinding.toolbar.getId());
        assertEquals(R.id.no_favorites_view, favoritesBinding.emptyLayout.getRoot().getId());
        assertEquals(R.id.no_result_image, favoritesBinding.emptyLayout.noResultImage.getId());
    }
}
