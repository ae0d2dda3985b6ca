/*
 * Shows live channels in a grid with a collapsible filter bar (category, sort, channel search,
 * reset) and opens a per-channel bottom sheet to play the channel or toggle it as a favourite.
 * onViewCreated builds the grid, subscribes to the view model's LiveData and then builds the
 * filter rows, which read the view model's current group and comparator. Each LiveData callback
 * goes to a private handler that refreshes the filter rows, fills the grid or starts the login,
 * details or offers activity. The host activity must implement ChannelsHost and Navigator. A local
 * broadcast receiver, live from onCreate to onDestroy, reports a channel switch through a second
 * view model when a stream stops.
 */
package livechannels;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.LiveChannelsFragmentBinding;

import app.media.ActionBarHelper;
import app.media.ConfigRepository;

import content.ContentSource;
import content.TitleProvider;

import app.livechannels.LiveChannelsViewModel;
import app.livechannels.LiveChannelsViewModelFactory;

import app.livechannels2.ChannelParams;

import app.decoration.GridSpacingDecoration;
import app.calnofen.SubFilterLabels;
import app.navigation.NavigationItem;
import app.util.SessionPrefs;
import app.util.ViewHelpersKt;

import navigator.Navigator;
import com.google.android.gms.cast.framework.CastButtonFactory;
import livechannel.ViewModelStoreProvider;
import offers.OfferInfo;
import progress.ChannelsHost;
import ui.base.BaseDialogFragment;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.IItem;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.live.LiveChannelFilter;
import tv.cybedex.tucano.common.model.live.SubFilter;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.feature.live.SubFiltersDialogFragment;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.live.livechannels.livechannelscontent.LiveChannelsContentItem;
import tv.cybedex.tucano.feature.live.livefiltercontent.LiveChannelsFilterContentItem;
import tv.cybedex.tucano.feature.live.search.LiveChannelsSearchDialogFragment;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.subscription.OffersActivity;

public class LiveChannelsFragment extends BaseDialogFragment<LiveChannelsViewModel, LiveChannelsViewModelFactory> implements TitleProvider, ContentSource, LiveChannelsFilterContentItem.OnFilterClickListener {
    /**
     * Set through LiveChannelsFragmentInjector and handed to the base class by
     * getViewModelFactory.
     */
    LiveChannelsViewModelFactory presenter;

    /**
     * Stays null until injected; obtainViewModel checks for that.
     */
    ViewModelStoreProvider viewModelStore;
    private LiveChannelsFragmentBinding binding;
    /**
     * Both adapters have their whole contents replaced by set(...): the grid's in
     * onChannelsChanged, the filter bar's in updateFilters.
     */
    private FastItemAdapter gridAdapter = new FastItemAdapter();
    private FastItemAdapter filterAdapter = new FastItemAdapter();
    private ChannelsHost callbacks;
    private Navigator navigator;
    private GridSpacingDecoration gridDecoration;
    /**
     * Fixed-size list built in setupFilters and null before it runs. Its order is relied on: index
     * 0 is the category row, written in onChannelsChanged, and index 1 is the sort row, written in
     * onSortFilterChanged.
     */
    private List<LiveChannelFilter> filters;
    /**
     * Mirrors whether filtersList is shown. toggleFilterVisibility flips it and onPause sets it
     * back to false.
     */
    private boolean filterBarVisible = false;
    /**
     * Holds the most recently opened channel sheet, so the play and favourite handlers can dismiss
     * it.
     */
    private BottomSheetDialog optionsDialog;
    private final BroadcastReceiver streamStopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action string must match the IntentFilter registered in onCreate.
            if ("EXTRA_STOP_STREAM_EVENT".equals(intent.getAction())) {
                // -1 is the default returned when the extra is absent, and it is treated as "no
                // channel".
                long channelId = intent.getLongExtra("EXTRA_CURRENT_CHANNEL_ID", -1L);

                // The switch is reported only when there is a channel id, a store has been
                // injected and the user is logged in. Both calls to obtainViewModel return the
                // same stored instance.
                if (channelId != -1L && obtainViewModel() != null
                        && SessionPrefs.getInstance(getContext()).isUserLoggedIn()) {
                    obtainViewModel().reportChannelSwitch(0, channelId);
                }
            }
        }
    };

    ConfigRepository configProvider;

    /**
     * Returns null until setViewModelStore has run. Otherwise it returns the live-stream view model kept
     * in this fragment's store, the same instance on every call.
     */
    private livechannel.LiveChannelsViewModel obtainViewModel() {
        return viewModelStore == null
                ? null
                : new ViewModelProvider(this, viewModelStore).get(livechannel.LiveChannelsViewModel.class);
    }

    /**
     * Observers are tied to getViewLifecycleOwner, so they are removed when the view is destroyed
     * and added again on the next onViewCreated.
     */
    private void observeViewModel() {

        viewModel.channelItems.observe(getViewLifecycleOwner(), channelItems -> onChannelsChanged(channelItems));

        // The value is a string resource id, which is shown as a short toast.
        viewModel.selectedChannelIndex.observe(getViewLifecycleOwner(), message -> showErrorMessage(message));
        viewModel.loginRequiredEvent.observe(getViewLifecycleOwner(), login -> onLoginRequired(login));
        viewModel.zappingEvent.observe(getViewLifecycleOwner(),
                params -> onChannelDetailsRequested(params));

        // The method reference reads callbacks at this point, so onAttach must already have run.
        viewModel.getLoading().observe(getViewLifecycleOwner(), callbacks::showProgress);
        viewModel.itemLongPressEvent.observe(getViewLifecycleOwner(), item -> onChannelClicked(item));

        viewModel.selectedGroup.observe(getViewLifecycleOwner(), filter -> onCategoryFilterChanged(filter));

        viewModel.comparatorLiveData.observe(getViewLifecycleOwner(), filter -> onSortFilterChanged(filter));

        viewModel.navigationEvent.observe(getViewLifecycleOwner(), offer -> showOffers(offer));

        viewModel.premiumRequiredEvent.observe(getViewLifecycleOwner(), this::handleSuspendedUserPopup);
    }

    /**
     * The column count comes from resources, and the same count is given to the spacing
     * decoration. The decoration is kept in a field so onChannelsChanged can update it. A null
     * item animator turns off change animations when the adapter contents are replaced.
     */
    private void setupGrid() {
        Context context = requireActivity();
        int columnCount = getResources().getInteger(R.integer.favorite_grid_column_amount);
        binding.channelsGrid.setLayoutManager(new GridLayoutManager(context, columnCount));
        int gridMargin = (int) getResources().getDimension(R.dimen.live_channel_margin_grid);
        gridDecoration = new GridSpacingDecoration(gridMargin, gridMargin, gridMargin, columnCount);
        binding.channelsGrid.addItemDecoration(gridDecoration);
        binding.channelsGrid.setAdapter(gridAdapter);
        binding.channelsGrid.setItemAnimator(null);
    }

    private void setupFilters() {
        binding.filtersList.setLayoutManager(new LinearLayoutManager(requireActivity()));

        // Row order is CATEGORY, SORT, SEARCH, RESET. The first two start with the view model's
        // current group and comparator values, so the view model must already exist.
        filters = Arrays.asList(new LiveChannelFilter(getString(R.string.categories), viewModel.getCurrentGroup().getValue(),
                        LiveChannelFilter.FilterType.CATEGORY),
                new LiveChannelFilter(getString(R.string.sortby), viewModel.getComparator().getValue(),
                        LiveChannelFilter.FilterType.SORT),
                new LiveChannelFilter(getString(R.string.channels), LiveChannelFilter.FilterType.SEARCH),
                new LiveChannelFilter(getString(R.string.reset), LiveChannelFilter.FilterType.RESET));
        binding.filtersList.setAdapter(filterAdapter);

        updateFilters(filters);
    }

    @Override
    public Class<LiveChannelsViewModel> getViewModelClass() {
        return LiveChannelsViewModel.class;
    }

    @Override
    public String getSubtitle(Context context) {
        return context.getString(R.string.fragment_live_title);
    }

    @Override
    public String getTitle(Context context) {
        // Null is passed on unchanged to ActionBarHelper.setTitle in setupToolbar.
        return null;
    }

    @Override
    public LiveChannelsViewModelFactory getViewModelFactory() {
        return presenter;
    }

    public static LiveChannelsFragment newInstance() {
        LiveChannelsFragment fragment = new LiveChannelsFragment();

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException if the host does not implement ChannelsHost and
        // Navigator.
        callbacks = (ChannelsHost) context;
        navigator = (Navigator) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The receiver is registered on the activity's LocalBroadcastManager for the whole
        // fragment lifetime, across view recreation, and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(streamStopReceiver,
                new IntentFilter("EXTRA_STOP_STREAM_EVENT"));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        MenuItem filterItem = menu.findItem(R.id.menu_filter);
        filterItem.setVisible(true);

        // The cast route button is set up only when an active config exists, its live player
        // enables cast and the user is logged in.
        if (configProvider.getActiveConfig() != null
                && configProvider.getActiveConfig().getLivePlayer().getShowGoogleCast()
                && SessionPrefs.getInstance(getContext()).isUserLoggedIn()) {
            CastButtonFactory.setUpMediaRouteButton(requireActivity(), menu, R.id.chromecast_menu_item);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_filter) {
            toggleFilterVisibility();
        }
        // The superclass result is returned even when the filter item has been handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy()
    {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(streamStopReceiver);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
        navigator = null;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_channels_list, container, false);
        ActionBarHelper.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbar, true);
        setupToolbar();
        // Without this call the framework does not call onCreateOptionsMenu.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Hiding the bar and clearing the flag keep the two in step, so the next toggle after
        // resume shows the bar.
        ViewHelpersKt.makeInvisible(binding.filtersList);
        filterBarVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Groups are reloaded with false on every resume.
        viewModel.loadGroups(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // observeUser in onStart is paired with disposeSubscriptions in onStop.
        viewModel.observeUser();
    }

    @Override
    public void onStop() {
        viewModel.disposeSubscriptions();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setupGrid must come before any channel update, because onChannelsChanged uses
        // gridDecoration. LiveData delivers values only once the view lifecycle is started, after
        // this method returns, so filters is set before onChannelsChanged reads it.
        setupGrid();
        observeViewModel();
        viewModel.load();
        setupFilters();
    }

    @Override
    public void onFilterClicked(LiveChannelsFilterContentItem filter) {

        // Every click, RESET included, flips the filter bar first, which hides it when it was
        // open.
        toggleFilterVisibility();
        DialogFragment dialog = null;
        String title;
        SubFilter selectedSubFilter;
        List<? extends SubFilter> subFilters;
        switch (filter.getFilter().getType()) {
            case SEARCH:
                dialog = LiveChannelsSearchDialogFragment.newInstance(viewModel.getCurrentChannels(),
                        new LiveChannelsSearchDialogFragment.SearchListener() {
                            @Override
                            public void onDismissed() {

                            }

                            @Override
                            public void onChannelSelected(EpgChannel channelListItem) {
                                // This posts to zappingEvent, whose observer opens
                                // LiveDetailsActivity with the id, morality level and free-to-air
                                // flag. setValue has to run on the main thread.
                                viewModel.zappingEvent
                                        .setValue(new ChannelParams(channelListItem.getChannelItem().getIdChannel(),
                                                channelListItem.getChannelItem().getMoralityLevel(), channelListItem.getChannelItem().isFta()));
                            }
                        }
                );
                break;
            case SORT:
                title = getString(R.string.sortby);
                selectedSubFilter = viewModel.getComparator();
                subFilters = viewModel.getSortOptions();

                dialog = SubFiltersDialogFragment.newInstance(title, selectedSubFilter, subFilters, new SubFiltersDialogFragment.SubFilterListener() {
                    @Override
                    public void onFilterSelected(SubFilter selectedFilter) {
                        // The comparatorLiveData observer then updates the sort label and
                        // refreshes.
                        viewModel.setSort(selectedFilter.getKey());
                    }

                    @Override
                    public void onDismissed() {

                    }
                });
                break;
            case CATEGORY:
                title = getString(R.string.categories);
                selectedSubFilter = viewModel.getCurrentGroup();
                subFilters = viewModel.getSubFilters();

                dialog = SubFiltersDialogFragment.newInstance(title, selectedSubFilter, subFilters, new SubFiltersDialogFragment.SubFilterListener() {
                    @Override
                    public void onFilterSelected(SubFilter selectedFilter) {
                        // The selectedGroup observer then rebuilds the filter rows and refreshes.
                        viewModel.setGroup(selectedFilter.getKey());
                    }

                    @Override
                    public void onDismissed() {

                    }
                });

                break;
            case RESET:
                // RESET opens no dialog, so dialog stays null.
                viewModel.resetSelection();
                break;
        }

        // Only SEARCH, SORT and CATEGORY create a dialog. It is shown on the parent fragment
        // manager under the tag "dialog".
        if (dialog != null) {
            dialog.show(getParentFragmentManager().beginTransaction(),
                    "dialog");
        }
    }

    @Override
    public NavigationItem getRepository() {
        return NavigationItem.LIVE;
    }

    private void onCategoryFilterChanged(SubFilter filter) {
        // The category label is not written here. It is written to filters[0] in
        // onChannelsChanged, and this call rebuilds the rows from the current filter objects.
        updateFilters(filters);
        viewModel.refresh();
    }

    private void onSortFilterChanged(SubFilter filterTitle) {
        // Index 1 is the SORT row made in setupFilters.
        filters.get(1).setValue(filterTitle.getValue());
        updateFilters(filters);
        viewModel.refresh();
    }

    private void showOffers(OfferInfo offerId) {
        OffersActivity.Companion.start(requireActivity(), offerId.getOfferId(), offerId.getOfferType());
    }

    private boolean toggleFilterVisibility() {
        // When hidden, the bar is set to View.INVISIBLE, so it keeps its layout space. The flag is
        // flipped after the view change.
        ViewHelpersKt.setVisibleOrGone(binding.filtersList,!filterBarVisible,
                 View.INVISIBLE);
        filterBarVisible = !filterBarVisible;
        return true;
    }

    private void updateFilters(List<LiveChannelFilter> filters) {
        List<LiveChannelsFilterContentItem> items = new ArrayList<>();
        for (LiveChannelFilter filter : filters) {
            // New items are built on each call, each with this fragment as its click listener.
            items.add(new LiveChannelsFilterContentItem().withFilter(filter).withListener(this));
        }

        filterAdapter.set(items);
    }

    private void setupToolbar() {
        FragmentActivity activity = getActivity();
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();

        ActionBarHelper.setSubtitle(activity,
                actionBar, getSubtitle(requireContext()));

        ActionBarHelper.setTitle(activity,
                actionBar, getTitle(requireContext()));
    }

    private void onChannelsChanged(ArrayList<IItem> channels) {
        // A null list counts as zero channels. For example, 12 channels give the decoration a
        // count of 12 plus the grid margin, and make the category label with a count of 12.
        gridDecoration.setGridInfo(channels != null ? channels.size() : 0,
                (int) getResources().getDimension(R.dimen.live_channel_margin_grid));
        // The label is stored on filters[0] and shows in the bar the next time updateFilters
        // rebuilds the rows.
        filters.get(0).setValue(SubFilterLabels.getLabel(requireActivity(),
                viewModel.getCurrentGroup(), channels != null ? channels.size() : 0));

        gridAdapter.set(channels);
    }

    private void showErrorMessage(@NonNull Integer message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void onLoginRequired(@NonNull Boolean login) {
        LoginActivity.start(requireActivity(), true, false);
    }

    private void onChannelDetailsRequested(@NonNull ChannelParams params) {
        LiveDetailsActivity.start(requireActivity(), params);
    }

    private void onPlayClicked(LiveChannelsContentItem item, View v) {
        // Builds ChannelParams from the channel id, the morality level and the free-to-air flag,
        // then closes the sheet.
        viewModel.onChannelClicked(new ChannelParams(item.getEpgChannel().getChannelId(),
                item.getEpgChannel().getChannelItem().getMoralityLevel(), item.getEpgChannel().getChannelItem().isFta()));

        if (optionsDialog != null)
            optionsDialog.dismiss();
    }

    private void onFavoriteClicked(LiveChannelsContentItem item, View v) {
        viewModel.toggleFavourite(item.getEpgChannel());

        if (optionsDialog != null)
            optionsDialog.dismiss();
    }

    private void onOptionsDismissed(DialogInterface f) {
        // Pairs with navigator.onBottomSheetShown in onChannelClicked.
        navigator.onBottomSheetDismissed();
    }

    private void showChannelOptions(LiveChannelsContentItem item) {
        // Each call inflates a new sheet and replaces optionsDialog. The dismiss listener is
        // attached after show().
        View view = getLayoutInflater().inflate(R.layout.view_live_channel_options, null);
        optionsDialog = new BottomSheetDialog(requireActivity());
        optionsDialog.setContentView(view);
        optionsDialog.show();

        optionsDialog.setOnDismissListener(this::onOptionsDismissed);

        View.OnClickListener listener = v -> onFavoriteClicked(item, v);

        View.OnClickListener zapListener = v ->  onPlayClicked(item, v);

        TextView favoriteTitle = view.findViewById(R.id.favourite_title);
        // The text and the icon both follow item.isFavourite(), so the sheet offers to remove a
        // favourite channel and to add one that is not a favourite.
        favoriteTitle.setText(getString(item.isFavourite() ? R.string.remove_from_favorite : R.string.add_to_favorite));
        favoriteTitle.setOnClickListener(listener);

        ImageView favoriteImage = view.findViewById(R.id.favourite_image);
        favoriteImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                item.isFavourite() ? R.mipmap.epg_remove_favorites : R.mipmap.epg_add_favorites, null));
        favoriteImage.setOnClickListener(listener);

        // The play image and the play title share one listener, as the two favourite views do.
        view.findViewById(R.id.play_image).setOnClickListener(zapListener);
        view.findViewById(R.id.play_title).setOnClickListener(zapListener);
    }

    private void onChannelClicked(LiveChannelsContentItem item) {

        // The navigator is told before the sheet opens, and onOptionsDismissed tells it when the
        // sheet closes.
        navigator.onBottomSheetShown();
        showChannelOptions(item);
    }
}
