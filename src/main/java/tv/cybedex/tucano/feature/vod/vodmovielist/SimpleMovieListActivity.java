/*
 * Shows a catalogue grid. onCreate builds the adapter and the grid, wires the view model's
 * loading, items and one-shot events to the views and to navigation, and then calls loadData. Taps
 * go from the adapter to the view model's selectItem, which answers with either a details event or
 * a category event that this activity turns into a new screen. The view model comes from the
 * injected factory, so that field must be set before createViewModelFactory is called.
 */
package tv.cybedex.tucano.feature.vod.vodmovielist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import javax.inject.Inject;

import adapter.BaseItemAdapter;
import model.ListItem;
import playback.Segment;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.norvalix.beemix.selecta.R;
import ui.base.BaseActivity;

/**
 * A poster grid of one catalogue (KEY_CATALOG_ID), titled KEY_TITLE. An asset opens its details
 * and a series opens its own list. Subclasses may narrow the load (loadData) or change the grid
 * (createAdapter).
 */
public class SimpleMovieListActivity extends BaseActivity<MovieListViewModel, MovieListViewModelFactory>
        implements BaseItemAdapter.OnItemActionListener {

    /**
     * Set by SimpleMovieListActivityInjector; null until then.
     */
    @Inject
    MovieListViewModelFactory viewModelFactory;

    private BaseItemAdapter adapter;
    private ProgressBar progressBar;

    public static void start(Context context, long catalogId, String title) {
        Intent intent = new Intent(context, SimpleMovieListActivity.class);
        intent.putExtra("KEY_CATALOG_ID", catalogId);
        intent.putExtra("KEY_TITLE", title);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_simple_movie_list);
        Toolbar toolbar = findViewById(R.id.movie_list_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getIntent().getStringExtra("KEY_TITLE"));
        }
        progressBar = findViewById(R.id.movie_list_progress);
    }

    @Override
    public Class<MovieListViewModel> getViewModelClass() {
        return MovieListViewModel.class;
    }

    @Override
    public MovieListViewModelFactory createViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = createAdapter();
        RecyclerView list = findViewById(R.id.movie_list_grid);
        // The column count comes from a resource, so it can differ per screen configuration.
        list.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(R.integer.catch_up_grid_column)));
        list.setAdapter(adapter);

        // Boolean.TRUE.equals treats a null value as not loading.
        viewModel.getLoading().observe(this, loading ->
                progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
        viewModel.getItems().observe(this, items -> adapter.setItems(items));
        viewModel.detailsEvent.observe(this, this::openDetails);
        viewModel.categoryEvent.observe(this, this::openCategory);

        // Runs on every creation, including after recreation, so the list is loaded again each
        // time.
        loadData();
    }

    protected void loadData() {
        // The extra must be stored as a long: an int extra, or no extra, gives -1 here, which is
        // why MovieListActivity casts its id to long.
        viewModel.loadMovies(getIntent().getLongExtra("KEY_CATALOG_ID", -1L));
    }

    protected BaseItemAdapter createAdapter() {
        return new MovieGridAdapter(this, new ArrayList<>(), this);
    }

    private void openDetails(Segment segment) {
        VodDetailsActivity.Companion.start(this, segment);
    }

    private void openCategory(BasicCategory category) {
        // Always opens the plain SimpleMovieListActivity, whatever subclass is showing, with the
        // series' catalogue id and title.
        start(this, category.getIdCatalog(), category.getTitle());
    }

    @Override
    public void onItemSelected(ListItem item) {
        viewModel.selectItem(item);
    }

    /**
     * Selecting a row and opening it have the same effect.
     */
    @Override
    public void onItemOpened(ListItem item) {
        viewModel.selectItem(item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow closes this screen instead of navigating to a parent.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
