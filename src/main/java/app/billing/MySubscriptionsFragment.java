/*
 * Lists the user's subscriptions in a grid and opens a detail screen for the one selected.
 * onViewCreated binds the view model, builds the RecyclerView with a FastItemAdapter and a spacing
 * decoration, hooks up the store button, subscribes to the view model's LiveData and then calls
 * loadSubscriptions. Each loaded list replaces the adapter contents. Messages appear as toasts,
 * loading state goes to the host's ChannelsHost, and a selected item launches
 * MySubscriptionDetailActivity. The presenter field must be set through
 * MySubscriptionsFragmentInjector before the base class asks for the factory.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import app.decoration.GridSpacingDecoration;
import app.media.ActionBarHelper;
import app.media.PlayerLauncher;
import app.navigation.NavigationItem;
import app.subscriptions.MySubscriptionsViewModel;
import app.subscriptions.MySubscriptionsViewModelFactory;
import app.ui.binding.ButtonToolbarListBinding;

import content.ContentSource;
import content.TitleProvider;

import progress.ChannelsHost;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionDetailActivity;
import tv.cybedex.tucano.feature.mysubscriptions.contentitem.MySubscriptionsContentItem;

import ui.base.BaseDialogFragment;

import java.util.ArrayList;

public class MySubscriptionsFragment extends BaseDialogFragment<MySubscriptionsViewModel, MySubscriptionsViewModelFactory> implements TitleProvider, ContentSource {

    private ButtonToolbarListBinding binding;

    MySubscriptionsViewModelFactory presenter;

    /**
     * Created in setupRecyclerView and given each loaded list's size.
     */
    private GridSpacingDecoration itemDecoration;

    /**
     * One adapter for the fragment's whole life; each load replaces its items.
     */
    private FastItemAdapter<MySubscriptionsContentItem> adapter = new FastItemAdapter<>();

    private ChannelsHost channelsHost;

    public MySubscriptionsFragment() {
    }

    public static MySubscriptionsFragment newInstance() {
        return new MySubscriptionsFragment();
    }

    @Override
    public String getSubtitle(Context context) {
        return null;
    }

    @Override
    public NavigationItem getRepository() {
        return NavigationItem.MY_SUBSCRIPTIONS;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_subscriptions, container, false);
        ActionBarHelper.setupToolbar((AppCompatActivity) getActivity(), binding.toolbar, true);
        setupActionBar();
        return binding.getRoot();
    }

    @Override
    public Class<MySubscriptionsViewModel> getViewModelClass() {
        return MySubscriptionsViewModel.class;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.fragment_my_subscriptions_title);
    }

    @Override
    public MySubscriptionsViewModelFactory getViewModelFactory() {
        return presenter;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host activity must implement ChannelsHost, or this cast throws; loading state is
        // later shown through it.
        channelsHost = (ChannelsHost) context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Expects the activity's menu to already contain menu_search, because the result of
        // findItem is used directly.
        menu.findItem(R.id.menu_search).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Opting into the options menu is what makes onCreateOptionsMenu run for this fragment.
        setHasOptionsMenu(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        // Order matters: the grid and its decoration must exist before the observers fire, and the
        // observers must be registered before loadSubscriptions so its result is delivered.
        initialize();
        setupClickListeners();
        observeViewModel();

        viewModel.loadSubscriptions();
    }

    private void initialize() {
        setupRecyclerView();
    }

    private void observeViewModel() {
        viewModel.subscriptionsData.observe(getViewLifecycleOwner(), this::onSubscriptionsLoaded);

        viewModel.messageEvent.observe(getViewLifecycleOwner(), this::showToast);

        // Loading is shown by the host activity, not by a view in this layout.
        viewModel.getLoading().observe(getViewLifecycleOwner(), channelsHost::showProgress);

        viewModel.getSelectedItem().observe(getViewLifecycleOwner(), this::openSubscriptionDetail);
    }

    private void setupActionBar() {
        final FragmentActivity activity = getActivity();

        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        // The title comes from getTitle; the subtitle passed next is null.
        ActionBarHelper.setTitle(activity, actionBar, getTitle(activity));

        ActionBarHelper.setSubtitle(activity, actionBar, getSubtitle(activity));
    }

    private void setupClickListeners() {
        binding.button.setOnClickListener(this::openPlayStore);
    }

    private void setupRecyclerView() {
        binding.recyclerView.setAdapter(adapter);

        // The column count comes from a resource, so it can differ by configuration; the
        // decoration gets the same count so its spacing matches the grid.
        final int spanCount = getResources().getInteger(R.integer.subscription_grid_column);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
        // The 16dp dimension, converted to pixels and truncated, is passed for all three spacing
        // arguments.
        final int space = (int) getResources().getDimension(R.dimen.dp_16);
        itemDecoration = new GridSpacingDecoration(space,
                space,
                space,
                spanCount);
        binding.recyclerView.addItemDecoration(itemDecoration);
    }

    private void onSubscriptionsLoaded(ArrayList<MySubscriptionsContentItem> mySubscriptionsContentItems) {
        // The decoration gets the new item count and spacing before the adapter is refilled, so
        // the next layout pass uses both.
        itemDecoration.setGridInfo(mySubscriptionsContentItems.size(),
                (int) getResources().getDimension(R.dimen.dp_16));
        adapter.set(mySubscriptionsContentItems);
    }

    private void showToast(final String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void openPlayStore(final View view) {
        // Opens a fixed store web address through PlayerLauncher.
        PlayerLauncher.openUrl(getActivity(), "https://play.google.com/");
    }

    private void openSubscriptionDetail(final MySubscriptionsContentItem contentItem) {
        // Setting the selection to null below fires this observer again, and this check ends that
        // second call.
        if (contentItem == null) {
            return;
        }

        // Clearing the selection before leaving keeps the LiveData from replaying the same item
        // and reopening the detail screen on return.
        viewModel.setSelectedItem(null);

        final Intent intent = new Intent(getActivity(), MySubscriptionDetailActivity.class);
        intent.putExtra("tv.norvalix.beemix.selecta.EXTRA_SUBSCRIPTION", contentItem.getSubscription());
        getActivity().startActivity(intent);
    }
}
