/*
 * Runs a catch-up catalog screen: a tabbed poster pager, a column of secondary category rows and a
 * channel logo, plus navigation to players, detail pages, lists and offers. newInstance stores the
 * catalog id in the arguments, and createView builds the pager and its CatchupPagerAdapter.
 * onViewCreated subscribes the observers in observeViewModel and then passes that id to
 * loadCatalog. Each observed value either redraws part of the binding or starts another activity,
 * so every navigation method here runs from a view-model emission.
 */
package app.catchup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import catchup.CatchupViewState;
import catchup.CatchupViewModel;
import app.network.ImageUriBuilder;
import ui.base.BaseDialogFragment;
import app.ui.binding.PagerBinding;
import app.vod.catchup.CatchUpCategoryPage;
import offers.OfferInfo;
import vodplayer.VodPlayerBaseActivity;
import playback.PlaybackItem;
import playback.Segment;

import java.util.List;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity;
import tv.cybedex.tucano.feature.catchup.CatchupMovieListActivity;
import tv.cybedex.tucano.feature.subscription.OffersActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.dorbero.secondary.VodSecondaryRow;
import tv.cybedex.tucano.feature.vod.dorbero.secondary.VodSecondaryView;

import imageloading.ImageUtils;
import app.util.CollectionUtils;
import app.util.DimensionConverter;
import app.util.LocaleHelper;
import app.util.ViewHelpersKt;

public class CatchupHomeFragment extends BaseDialogFragment<CatchupViewModel, CatchupViewState> {
    /**
     * Set by CatchupHomeFragmentInjector and handed back unchanged by getViewModelFactory.
     */
    CatchupViewState presenter;
    private PagerBinding binding;
    /**
     * Stays null until setupPager runs in createView; updateItems depends on that order.
     */
    private CatchupPagerAdapter adapter = null;

    private void setupPager(View root) {
        // getChildFragmentManager ties the page fragments to this fragment rather than to the
        // activity.
        adapter = new CatchupPagerAdapter(getActivity(), getChildFragmentManager());

        binding.viewPager.setAdapter(adapter);
        // The true flag makes the tabs follow later adapter changes, so updateItems only needs
        // notifyDataSetChanged.
        binding.tabLayout.setupWithViewPager(binding.viewPager, true);
    }

    private void openContent(PlaybackItem item) {
        VodPlayerBaseActivity.start(getActivity(), item);
    }

    private void openOffers(OfferInfo offerInfo) {
        // offerInfo must be non-null; its id and type are passed straight to OffersActivity.
        OffersActivity.Companion.start(getActivity(), offerInfo.getOfferId(), offerInfo.getOfferType());
    }

    private void showChannelLogo(long channelId) {
        // The image request and its cache key use the same "540" type, channel id and saved
        // language, so a language change gives a different cache key.
        String language = LocaleHelper.getSavedLanguage(getContext());

        ImageUtils.loadCenterCrop(
                getActivity(),
                binding.icon,
                new ImageUriBuilder()
                        .setId(String.valueOf(channelId))
                        .setType("540")
                        .setWidth((int) getResources().getDimension(R.dimen.catchup_channel_width))
                        .setHeight((int) getResources().getDimension(R.dimen.catchup_channel_height))
                        .setRatio(169)
                        .setLanguage(language)
                        .build(),
                ImageUriBuilder.Companion.cacheKey("540", channelId, language),
                0,
                null,
                null);
    }

    private void openCategoryList(BasicCategory category) {
        CatchupCategoryListActivity.launch(
                getActivity(),
                category.getIdCatalog(),
                category.getTitle());
    }

    private void openVodDetails(Segment segment) {
        VodDetailsActivity.Companion.start(getActivity(), segment);
    }

    private void openMovieList(BasicCategory category) {
        // Reads the current channel id, so channelId should hold a value before a movie list event
        // is emitted.
        long channelId = viewModel.channelId.getValue();
        CatchupMovieListActivity.startWithChannel(
                getActivity(), channelId, category.getIdCatalog(), category.getTitle());
    }

    private void onLoadingChanged(boolean loading) {
    }

    private void updateItems(List<AssetItem> items) {
        // Null and empty lists are treated alike: both hide the pager and tabs and leave the
        // adapter untouched.
        boolean empty = CollectionUtils.isNullOrEmpty(items);
        ViewHelpersKt.setVisible(binding.viewPager, !empty);
        ViewHelpersKt.setVisible(binding.tabLayout, !empty);

        if (!empty) {
            // The new items replace the adapter's list, and notifyDataSetChanged makes the pager
            // and its auto-refreshing tabs rebuild their pages.
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    private void showSecondarySections(List<CatchUpCategoryPage> pages) {
        // Clearing first keeps repeated emissions from stacking duplicate rows.
        binding.tabContent.removeAllViews();

        // A fixed 8 dp spacer goes ahead of the rows, converted to pixels for the current screen
        // density.
        View topPadding  = new View(getContext());
        topPadding.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DimensionConverter.dpToPx(8)));

        binding.tabContent.addView(topPadding);

        // Each page is read as a VodSecondaryRow, which compiles only because CatchUpCategoryPage
        // is assignable to it.
        for (VodSecondaryRow page : pages) {
            // One VodSecondaryView per page, titled with that page's title, added in list order.
            VodSecondaryView pageView = new VodSecondaryView(getContext());

            binding.tabContent.addView(pageView.setTitle(page.getTitle()).bind(page));
        }
    }

    /**
     * The catalog id travels in the arguments bundle under KEY_CATALOG_ID, so it stays with the
     * fragment when the system recreates it.
     */
    public static CatchupHomeFragment newInstance(long catalog) {

        CatchupHomeFragment fragment = new CatchupHomeFragment();

        Bundle arguments = new Bundle();
        arguments.putLong("KEY_CATALOG_ID", catalog);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void observeViewModel() {
        viewModel.getLoading().observe(getViewLifecycleOwner(), this::onLoadingChanged);
        viewModel.tabItems.observe(getViewLifecycleOwner(), this::updateItems);
        viewModel.secondaryPages.observe(getViewLifecycleOwner(), this::showSecondarySections);
        viewModel.channelId.observe(getViewLifecycleOwner(), this::showChannelLogo);
        viewModel.vodDetailsEvent.observe(getViewLifecycleOwner(), this::openVodDetails);
        viewModel.movieListEvent.observe(getViewLifecycleOwner(), this::openMovieList);
        viewModel.categoryEvent.observe(getViewLifecycleOwner(), this::openCategoryList);
        viewModel.playbackItem.observe(getViewLifecycleOwner(), this::openContent);
        viewModel.offerInfo.observe(getViewLifecycleOwner(), this::openOffers);
        viewModel.events.observe(getViewLifecycleOwner(), this::handleSuspendedUserPopup);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catchup_home, container, false);

        setupPager(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public Class<CatchupViewModel> getViewModelClass() {
        return CatchupViewModel.class;
    }

    @Override
    public CatchupViewState getViewModelFactory() {
        return this.presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();

        Bundle bundle = getArguments();

        // Without arguments nothing is loaded; with arguments but no KEY_CATALOG_ID, -1 is passed
        // to loadCatalog.
        if (bundle == null) return;

        long catalog = bundle.getLong("KEY_CATALOG_ID", -1);

        viewModel.loadCatalog(catalog);
    }
}
