/*
 * Shows one channel's schedule in EPG or catch-up mode, chosen from the Selection argument: day
 * chips sit above a swipeable pager of day pages, with a horizontal list of catch-up content.
 * onCreateView wires the lists and pager, subscribes to the view model for that mode, then hands
 * it the Selection. View-model LiveData fills the adapters, moves the pager and chip list when
 * selected indexes change, and sends channel names to the host as the title. Pager swipes and chip
 * selections go back to the active view model.
 */
package tv.cybedex.tucano.feature.live.epgchannels.channel;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import androidx.viewpager.widget.ViewPager;

import databinding.EpgChannelsBinding;

import viewmodel.CatchupViewModel;
import viewmodel.CatchupViewModelFactory;
import viewmodel.EpgViewModel;
import viewmodel.EpgViewModelFactory;

import live.epg.PageAdapter;

import ui.base.BaseDialogFragment;

import app.selection.Selection;

import app.util.ViewHelpersKt;

import java.util.List;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.view.PickerLayoutManager;

public class EpgChannelsFragment extends BaseDialogFragment<EpgViewModel, EpgViewModelFactory> {
    private EpgChannelsBinding binding;
    EpgViewModelFactory viewModelFactory;
    CatchupViewModelFactory catchupViewModelFactory;
    CatchupViewModel catchupViewModel;
    private EpgChannelsHost host;
    /**
     * Chip items for the date picker list, filled from whichever view model's tab list is active.
     */
    private ItemAdapter dayAdapter = new ItemAdapter<>();
    /**
     * Items for channelsList; only catch-up content fills it.
     */
    private ItemAdapter contentAdapter = new ItemAdapter<>();
    private SnapHelper snapHelper = new LinearSnapHelper();
    private PageAdapter pageAdapter;
    /**
     * Fixed in onCreateView before any observer is attached. The pager and chip callbacks read it
     * to choose a view model, and catchupViewModel exists only when it is 1.
     */
    private int mode = 0; // 0 -> EPG, 1 -> Catchup

    /**
     * The Selection is stored under the key that onCreateView reads back, the same key the
     * activity uses for its intent extra.
     */
    public static EpgChannelsFragment newInstance(Selection data) {
        EpgChannelsFragment fragment = new EpgChannelsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("epgChannelsParamsKey", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void requestEpg(EpgChannelsHost.EpgTimeRange epgTimeRange) {
        // Always goes to the EPG view model, whatever the mode.
        viewModel.refreshEpg(epgTimeRange);
    }

    @Override
    public android.view.View createView(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_epg_channels, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public Class<EpgViewModel> getViewModelClass() {
        return EpgViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement EpgChannelsHost or this cast throws. onDetach clears it,
        // which is why the title callbacks check for null.
        host = (EpgChannelsHost) context;
    }

    private void onCatchupChannelNameChanged(String s) {
        if (host != null)
            host.showTitle(s);
    }

    private void onEpgChannelNameChanged(String s) {
        if (host != null)
            host.showTitle(s);
    }

    private void onCatchupDayIndexChanged(Integer selectedIndex) {
        binding.datesList.smoothScrollToPosition(selectedIndex);
    }

    private void onCatchupTabsLoaded(List chipModels) {
        dayAdapter.set(chipModels);
        // Catch-up chips start scrolled to the last entry, so 7 chips open at index 6.
        if (chipModels.size() > 0) {
            binding.datesList.scrollToPosition(chipModels.size() - 1);
        }
    }

    private void onEpgTabsLoaded(List chipModels) {
        dayAdapter.set(chipModels);
        if (null != chipModels && chipModels.size() > 0) {
            // EPG chips start at the middle entry: with 7 chips, 7 / 2 gives index 3.
            binding.datesList.scrollToPosition(chipModels.size() / 2);
        }
    }

    private void onCatchupDayPagesLoaded(List data) {
        pageAdapter.setPages(data);
    }

    private void onEpgDaysLoaded(List data) {
        pageAdapter.setPages(data);
    }


    private void onCatchupContainersLoaded(List abstractItems) {
        // Reveals the channels container when catch-up content arrives; EPG mode never calls this.
        ViewHelpersKt.show(binding.channelsContainer);
        contentAdapter.set(abstractItems);
    }

    private void onCatchupLoadingChanged(Boolean loading) {
        ViewHelpersKt.setVisible(binding.progress, loading);
    }

    private void onEpgLoadingChanged(Boolean loading) {
        ViewHelpersKt.setVisible(binding.progress, loading);
    }


    private void setupPager() {
        // pageAdapter is created here, so this must run before the observers that call setPages
        // are registered.
        pageAdapter = new PageAdapter(getChildFragmentManager());
        binding.pager.setAdapter(pageAdapter);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // DO NOTHING
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe reports the new page to the active view model. It answers through
                // selectedOffset or selectedTab, which set the pager without animation.
                if (mode == 0) {
                    ((EpgViewModel) viewModel).selectDay(position);
                } else {
                    catchupViewModel.selectTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // DO NOTHING
            }
        });
    }

    /**
     * Called by PickerLayoutManager when a chip becomes selected; a NO_POSITION result is ignored.
     */
    private void onDateItemClicked(PickerLayoutManager layoutManager, android.view.View view) {
        int pos = layoutManager.getPosition(view);
        if (pos != RecyclerView.NO_POSITION) {
            // select index
            if (mode == 0) {
                EpgViewModel _viewModel = (EpgViewModel) viewModel;
                _viewModel.selectOffset(pos);
            } else {
                catchupViewModel.setSelectedTab(pos);
            }
        }
    }

    private void onSelectedOffsetChanged(Integer offset) {
        // Jumps without animation so the pager lines up at once with the chip the view model
        // selected.
        binding.pager.setCurrentItem(offset, false);
    }

    private void onEpgDayIndexChanged(Integer selectedDayIndex) {
        binding.datesList.smoothScrollToPosition(selectedDayIndex);
    }

    private void setupDates() {
        PickerLayoutManager layoutManager = new PickerLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.datesList.setLayoutManager(layoutManager);
        binding.datesList.setHasFixedSize(true);
        binding.datesList.setAdapter(FastAdapter.with(dayAdapter));
        // LinearSnapHelper settles the chip list with one chip centred after a scroll or fling.
        snapHelper.attachToRecyclerView(binding.datesList);
        // side padding so the first and last dates can be centred
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int itemWidth = (int) getResources().getDimension(R.dimen.epg_dates_item_width);
        // The padding lets the first and last chips reach the centre: on a 1080 px screen with 200
        // px chips, (1080 - 200) / 2 gives 440 px on each side.
        int midPadding = (displayMetrics.widthPixels - itemWidth) / 2;
        binding.datesList.setPadding(midPadding, 0, midPadding, 0);
        layoutManager.setOnItemSelectedListener(view -> onDateItemClicked(layoutManager, view));
    }

    private void setupChannels() {
        binding.channelsList.setAdapter(FastAdapter.with(contentAdapter));
        binding.channelsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // With no item animator, contentAdapter.set redraws replaced content without change
        // animations.
        binding.channelsList.setItemAnimator(null);
    }

    private void setupCatchup(Selection catchupTabParams) {
        // Scoped to this fragment and built by the injected catchupViewModelFactory, which must be
        // set before this runs.
        catchupViewModel = new ViewModelProvider(this, catchupViewModelFactory).get(CatchupViewModel.class);
        catchupViewModel.tabItems.observe(getViewLifecycleOwner(), this::onCatchupTabsLoaded);
        catchupViewModel.dayItems.observe(getViewLifecycleOwner(), this::onCatchupDayPagesLoaded);
        catchupViewModel.topContentItems.observe(getViewLifecycleOwner(), this::onCatchupContainersLoaded);
        catchupViewModel.selectedTab.observe(this, this::onSelectedTabChanged);
        catchupViewModel.channelName.observe(this, this::onCatchupChannelNameChanged);
        catchupViewModel.selectedIndex.observe(this, this::onCatchupDayIndexChanged);
        catchupViewModel.getLoading().observe(getViewLifecycleOwner(), this::onCatchupLoadingChanged);
        catchupViewModel.setSelection(catchupTabParams);
    }

    private void setupEpg(Selection epgChannelsParams) {
        ((EpgViewModel) viewModel).epgTabs.observe(getViewLifecycleOwner(), this::onEpgTabsLoaded);
        ((EpgViewModel) viewModel).epgDays.observe(getViewLifecycleOwner(), this::onEpgDaysLoaded);
        ((EpgViewModel) viewModel).selectedOffset.observe(this, this::onSelectedOffsetChanged);
        ((EpgViewModel) viewModel).channelName.observe(this, this::onEpgChannelNameChanged);
        ((EpgViewModel) viewModel).selectedDayIndex.observe(this, this::onEpgDayIndexChanged);
        ((EpgViewModel) viewModel).getLoading().observe(getViewLifecycleOwner(), this::onEpgLoadingChanged);
        viewModel.setSelection(epgChannelsParams);
    }


    private void onSelectedTabChanged(Integer item) {
        binding.pager.setCurrentItem(item, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The setup steps below all use binding, so they rely on it being inflated by the time
        // super.onCreateView returns.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setupChannels();
        setupDates();
        setupPager();
        Selection params = getArguments().getParcelable("epgChannelsParamsKey");
        // Any Selection not marked as catch-up stays in EPG mode. The argument must be present,
        // since it is dereferenced here.
        if (params.isCatchup())
            mode = 1;

        if (mode == 0)
            setupEpg(params);
        else
            setupCatchup(params);

        return rootView;
    }


    @Override
    public EpgViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

}
