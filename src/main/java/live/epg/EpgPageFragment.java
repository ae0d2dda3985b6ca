/*
 * Shows one pager page of programme guide entries in a RecyclerView, working in one of two modes
 * chosen from its PageParams argument. Mode 0 observes EpgViewModel, applies list updates through
 * a diff computed off the main thread, and asks for more pages as the user scrolls. Mode 1 creates
 * a CatchupViewModel for a single catch-up day and replaces the adapter contents directly. In both
 * modes, after new items arrive the list scrolls to the first programme that has not started yet.
 * Navigation events from either view model open login, live details, VOD details or the player,
 * and channel time-range requests are forwarded to the host activity.
 */
package live.epg;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractEpgBinding;
import viewmodel.CatchupViewModel;
import viewmodel.CatchupViewModelFactory;
import viewmodel.EpgViewModel;
import viewmodel.EpgViewModelFactory;
import app.livechannels2.ChannelParams;
import diff.FastAdapterDiffUtil;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import playback.PlaybackItem;
import playback.Segment;
import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsHost;
import tv.cybedex.tucano.feature.live.epgchannels.page.OneChannelEPGItem;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import ui.base.BaseDialogFragment;
import app.util.DateHelper;
import timber.log.Timber;
import vodplayer.VodPlayerBaseActivity;

import java.util.Date;
import java.util.List;

public class EpgPageFragment extends BaseDialogFragment<EpgViewModel, EpgViewModelFactory> {

    /**
     * Injected by EpgPageFragmentInjector and returned from getViewModelFactory for the base class
     * to build viewModel.
     */
    EpgViewModelFactory pageViewModel;

    /**
     * Injected by EpgPageFragmentInjector; used only in mode 1 to create epgViewModel.
     */
    CatchupViewModelFactory viewModelFactory;

    CatchupViewModel epgViewModel;
    AbstractEpgBinding binding;
    private LinearLayoutManager layoutManager;
    /**
     * Set from the host activity in onAttach and cleared in onDetach, so it is null while the
     * fragment is detached.
     */
    private EpgChannelsHost channelListener;
    // 0 shows the channel list pages, 1 shows a single catch-up day
    private int mode;
    private FastItemAdapter adapter = new FastItemAdapter<>();
    private CompositeDisposable disposables = new CompositeDisposable();

    private void applyDiffResult(final DiffUtil.DiffResult diffResult) throws Exception {
        FastAdapterDiffUtil.dispatchDiffFromProvider(adapter, diffResult);
    }

    private static void logError(final Throwable e) throws Exception {
        Timber.e(e);
    }

    /**
     * The diff is computed off the calling thread and then applied. The diff is applied on the main
     * thread, and the subscription is kept in disposables so onDestroyView can drop it. The scroll is requested right away, not after the
     * diff is applied.
     */
    private void loadEpgItems(final List programs) {
        disposables.add(Single.just(programs).subscribeOn(Schedulers.computation()).map(list -> buildDiffResult(list))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(diffResult -> applyDiffResult(diffResult), e -> logError(e)));

        this.scrollToCurrentProgram(programs);
    }

    private void openLiveDetails(final ChannelParams channelParams) {
        LiveDetailsActivity.start(getActivity(), channelParams);
    }

    /**
     * The Boolean from the view model is ignored; any emission opens login.
     */
    private void openLogin(final Boolean requestResult) {
        LoginActivity.start(getActivity(), true, false);
    }

    private void forwardChannelSelection(final EpgChannelsHost.EpgTimeRange timeRange) {
        // Requests arriving while detached are dropped.
        if (channelListener == null) return;

        channelListener.requestEpg(timeRange);
    }

    public static EpgPageFragment newInstance(final PageParams pageParams) {
        final EpgPageFragment fragment = new EpgPageFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("pageParamsKey", pageParams);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Scrolls to the index of the first item whose start is not before now. It returns early
     * unless the DateHelper day value for now falls between the first item's start and end.
     * Example: starts of 08:00, 10:00 and 12:00 with now at 11:00 give i = 2, the 12:00 entry. If
     * every item has started, i equals the list size.
     */
    private void scrollToCurrentProgram(final List<OneChannelEPGItem> items) {
        if ((items == null) || items.isEmpty()) return;
        
        final Date nowDate = new Date();
        Date day = new Date(DateHelper.INSTANCE.toUtcMillis(items.get(0).getEpg().getStartutc()));
        final Date lastDay = new Date(DateHelper.INSTANCE.toUtcMillis(items.get(0).getEpg().getEndutc()));
        final Date today = DateHelper.INSTANCE.truncateToDay(nowDate);

        if (today.getTime() < day.getTime() || today.getTime() > lastDay.getTime()) return;

        int i = 0;
        for (final OneChannelEPGItem item : items) {
            day = new Date(DateHelper.INSTANCE.toUtcMillis(item.getEpg().getStartutc()));

            // Stops at the first item that has not started, so the count is only right when items
            // are sorted by start time.
            if (day.before(nowDate)) {
                ++i;
            } else break;
        }

        binding.recyclerView.scrollToPosition(i);
    }

    private void bindSingleChannel(final PageParams pageParams) {
        // This ViewModelProvider is scoped to the fragment, not to its view.
        epgViewModel = new ViewModelProvider(this, viewModelFactory).get(CatchupViewModel.class);
        // The item list and the navigation events below follow the view lifecycle.
        epgViewModel.epgItems.observe(this.getViewLifecycleOwner(), it -> showEpgItems(it));
        epgViewModel.showLoginPrompt.observe(getViewLifecycleOwner(), value -> openLoginPrompt(value));
        epgViewModel.catchupRequest.observe(getViewLifecycleOwner(), value -> openVodDetails(value));
        epgViewModel.epgRequest.observe(getViewLifecycleOwner(), value -> openProgramDetails(value));
        epgViewModel.loadCatchup(pageParams);
    }

    private void bindChannelList(final PageParams pageParams) {
        // In mode 0 the list goes through the diff path in loadEpgItems, not adapter.set.
        viewModel.epgItems.observe(getViewLifecycleOwner(), value -> loadEpgItems(value));
        viewModel.epgPlayEvents.observe(getViewLifecycleOwner(), value -> openLiveDetails(value));
        viewModel.showLoginPrompt.observe(getViewLifecycleOwner(), value -> openLogin(value));
        viewModel.channelEpgRequests.observe(getViewLifecycleOwner(), value -> forwardChannelSelection(value));
        viewModel.setChannel(pageParams);
    }

    private void setupRecyclerView() {
        // Stable IDs plus a null item animator keep rows from flickering when diffs are applied.
        adapter.setHasStableIds(true);
        binding.recyclerView.setHasFixedSize(true);
        // Orientation 1 is vertical, matching canScrollVertically in the listener below.
        layoutManager = new LinearLayoutManager(getActivity(), 1, false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mode == 0) {
                    if (!recyclerView.canScrollVertically(1)) {
                        viewModel.loadEpgPage();
                    } else {
                        viewModel.loadEpgPageFrom(layoutManager.findLastVisibleItemPosition());
                    }
                }

            }
        });
    }

    private void openProgramDetails(final PlaybackItem playbackItem) {
        VodPlayerBaseActivity.start(getActivity(), playbackItem);
    }

    /**
     * Replaces the whole adapter contents without a diff, then scrolls to the current programme.
     */
    private void showEpgItems(final List epgItems) {
        adapter.set(epgItems);
        scrollToCurrentProgram(epgItems);
    }

    private void openLoginPrompt(final Boolean showLoginPrompt) {
        LoginActivity.start(getActivity(), true, false);
    }

    private void openVodDetails(final Segment segment) {
        VodDetailsActivity.Companion.start(getActivity(), segment);
    }

    private DiffUtil.DiffResult buildDiffResult(final List items) throws Exception {
        return FastAdapterDiffUtil.setFromProvider(adapter, items);
    }

    @Override
    public View createView(final LayoutInflater inflater, final ViewGroup root) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_one_channel_page, root, false);
        return binding.getRoot();
    }

    @Override
    public Class<EpgViewModel> getViewModelClass() {
        return EpgViewModel.class;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        // The host activity must implement EpgChannelsHost, or this cast throws.
        channelListener = (EpgChannelsHost) activity;
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // setupRecyclerView dereferences binding, so binding must already be set when the base
        // onCreateView returns.
        final View root = super.onCreateView(layoutInflater, viewGroup, bundle);
        setupRecyclerView();

        // The arguments are expected to come from newInstance; without the key, params is null and
        // the next call throws.
        final Parcelable pageParams = getArguments().getParcelable("pageParamsKey");
        
        final PageParams params = (PageParams) pageParams;
        // A PageParams holding a catch-up day switches the page to single-day mode; otherwise mode
        // stays 0.
        if (params.getCatchupDay() != null) mode = 1;

        if (mode == 0) {
            bindChannelList(params);
        } else bindSingleChannel(params);

        return root;
    }

    @Override
    public void onDestroyView() {
        // Clearing disposes any diff still being computed, so it is never applied to a destroyed
        // view.
        disposables.clear();
        viewModel.disposeSubscriptions();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        channelListener = null;
        super.onDetach();
    }

    @Override
    public EpgViewModelFactory getViewModelFactory() {
        return pageViewModel;
    }
}
