/*
 * Shows the user's favorites in a grid inside a dialog fragment and sends the view model's events
 * to other screens. onCreateView calls the base implementation, then attaches the adapter and
 * starts observing; both steps use binding, which createView sets. LiveData from the favorites
 * view model drives the list or the empty state, toasts, the details, player and offers screens,
 * and the host's progress indicator. The activity-scoped profile view model triggers a reload when
 * the profile changes and picks the empty-state image for the current user.
 */
package app.ui.favorites;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import app.favorites.FavoritesAdapter;
import app.favorites3.FavoritesViewModel;
import app.favorites3.FavoritesViewModelFactory;
import app.media.ActionBarHelper;
import app.navigation.NavigationItem;
import app.ui.binding.FavoritesViewBinding;
import app.util.CollectionUtils;
import app.util.ViewHelpersKt;
import content.ContentSource;
import content.TitleProvider;
import offers.OfferInfo;
import playback.PlaybackItem;
import playback.Segment;
import profile2.ProfileViewModel;
import progress.ChannelsHost;
import ui.base.BaseDialogFragment;
import vodplayer.VodPlayerBaseActivity;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.isp.ISPHelper;
import tv.cybedex.tucano.common.model.profile.ProfileUpdate;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.feature.subscription.OffersActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;

public class FavoritesFragment extends BaseDialogFragment<FavoritesViewModel, FavoritesViewModelFactory> implements TitleProvider, ContentSource {

    /**
     * Package-visible so FavoritesPresenterBinder can assign it; getViewModelFactory returns
     * whatever was set, which is null if bindPresenter never ran.
     */
    FavoritesViewModelFactory viewModelFactory;
    private FavoritesViewBinding binding;
    /**
     * Created along with the fragment, so it outlives view recreation and is attached again in
     * setupRecycler.
     */
    private FavoritesAdapter adapter = new FavoritesAdapter();
    private ChannelsHost host;
    private ImageView noResultImage;

    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    private ProfileViewModel createViewModel() {
        // Scoped to the activity, so other screens in the same activity share this
        // ProfileViewModel instance.
        return new ViewModelProvider(getActivity()).get(ProfileViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the hosting context does not implement
        // ChannelsHost; the host shows the loading indicator.
        this.host = (ChannelsHost) context;
    }

    private void observeViewModel() {
        // Observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and are not duplicated when it is recreated.
        viewModel.assets.observe(getViewLifecycleOwner(), this::updateFavorites);
        viewModel.filter.observe(getViewLifecycleOwner(), this::showMessage);
        viewModel.serieDetail.observe(getViewLifecycleOwner(), this::openVodDetails);
        viewModel.itemDetail.observe(getViewLifecycleOwner(), this::openItemDetails);
        // host::showProgress reads host when the reference is created; onAttach has already set it
        // by this point in the lifecycle.
        viewModel.getLoading().observe(getViewLifecycleOwner(), host::showProgress);
        viewModel.catchupNavigation.observe(getViewLifecycleOwner(), this::openOffers);
        viewModel.subscriptionRequired.observe(getViewLifecycleOwner(), this::handleSuspendedUserPopup);

        ProfileViewModel profilesViewModel = createViewModel();
        profilesViewModel.getProfileUpdate().observe(getViewLifecycleOwner(), this::onProfileUpdated);
        profilesViewModel.getCurrentUser().observe(getViewLifecycleOwner(), this::updateNoResultImage);
    }

    private void updateFavorites(ArrayList items) {
        // A null or empty list hides the grid and shows the empty layout; the adapter keeps its
        // previous items in that case.
        if(CollectionUtils.isNullOrEmpty(items)) {
            ViewHelpersKt.hide(binding.favoritesList);
            ViewHelpersKt.show(binding.emptyLayout.getRoot());
        } else {
            ViewHelpersKt.show(binding.favoritesList);
            ViewHelpersKt.hide(binding.emptyLayout.getRoot());
            adapter.replaceItems(items);
        }
    }

    private void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    private void openVodDetails(Segment segment) {
        VodDetailsActivity.Companion.start(getActivity(), segment);
    }

    private void openItemDetails(PlaybackItem playbackItem) {
        VodPlayerBaseActivity.start(getActivity(), playbackItem);
    }

    private void openOffers(OfferInfo offerInfo) {
        OffersActivity.Companion.start(getActivity(), offerInfo.getOfferId(), offerInfo.getOfferType());
    }

    private void onProfileUpdated(ProfileUpdate profileUpdate) {
        // Only an update marked as done clears the grid and asks for a reload; the new list
        // arrives through the assets observer.
        if(!profileUpdate.isUpdated()) {
            return;
        }
        adapter.clearItems();
        viewModel.loadFavorites();
    }

    private void updateNoResultImage(User user) {
        noResultImage.setImageDrawable(ContextCompat.getDrawable(
                noResultImage.getContext(), ISPHelper.Companion.getNoResultImageView(user)));
    }

    private void setupRecycler() {
        // With no item animator, replaced items appear without a transition.
        binding.favoritesList.setItemAnimator(null);
        binding.favoritesList.setAdapter(adapter);
        // The column count comes from an integer resource, so it can differ by configuration.
        binding.favoritesList.setLayoutManager(new GridLayoutManager(getContext(), getResources().getInteger(R.integer.favorite_grid_column_amount)));
        // Item clicks are reported to the view model's favoritesListener.
        adapter.setListener(viewModel.favoritesListener);
    }

    private void setupActionBar() {
        FragmentActivity activity = getActivity();
        // The cast requires an AppCompatActivity host; the title from getTitle and the subtitle,
        // null here, go to its action bar.
        ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        ActionBarHelper.setTitle(activity, actionBar, getTitle(activity));
        ActionBarHelper.setSubtitle(activity, actionBar, getSubtitle(activity));
    }

    @Override
    public String getSubtitle(Context context) {
        return null;
    }

    @Override
    public NavigationItem getRepository() {
        return NavigationItem.FAVORITES;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; the caller attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorites, container, false);
        ActionBarHelper.setupToolbar((AppCompatActivity) getActivity(), binding.toolbar, true);
        setupActionBar();
        // Kept for updateNoResultImage, which can run later when the current-user LiveData emits.
        noResultImage = binding.emptyLayout.noResultImage;
        return binding.getRoot();
    }

    @Override
    public Class<FavoritesViewModel> getViewModelClass() {
        return FavoritesViewModel.class;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.fragment_favorites_title);
    }

    @Override
    public FavoritesViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupRecycler and observeViewModel run after the base call and need binding to be set by
        // then.
        View baseView = super.onCreateView(inflater, container, savedInstanceState);
        setupRecycler();
        observeViewModel();
        return baseView;
    }
}
