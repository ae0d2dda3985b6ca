/*
 * Shows catch-up content as a grid and turns view-model updates into UI actions. createView
 * inflates the binding, attaches the field-held FastItemAdapter to a grid and installs the
 * toolbar. onViewCreated then observes loading, message, login, item and selection data, and last
 * asks the view model to load. The host activity must implement ChannelsHost, since onAttach casts
 * to it and loading states go to its showProgress.
 */
package app.catchup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.app.catchup.contract.CatchupPresenter;
import app.app.catchup.contract.CatchupViewModel;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import app.media.ActionBarHelper;
import app.selection.Selection;
import ui.base.BaseDialogFragment;
import app.ui.binding.AbstractContentListBinding;
import content.ContentSource;
import content.TitleProvider;
import app.navigation.NavigationItem;
import progress.ChannelsHost;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity;
import tv.cybedex.tucano.feature.login.LoginActivity;

import java.util.ArrayList;

public class CatchupFragment
        extends BaseDialogFragment<CatchupViewModel, CatchupPresenter>
        implements TitleProvider, ContentSource {
    /**
     * Package-private so CatchupFragmentInjector can set it; getViewModelFactory returns it as is,
     * so it is null until injected.
     */
    CatchupPresenter presenter;
    private AbstractContentListBinding binding;
    private ChannelsHost listener;
    /**
     * Created once per fragment instance; setupGrid attaches it to each newly inflated
     * RecyclerView and updateAdapter replaces its whole contents.
     */
    private FastItemAdapter adapter = new FastItemAdapter<>();

    private void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    private void openLogin(Boolean toLogin) {
        LoginActivity.start(getActivity(), true, false);
    }

    private void updateAdapter(ArrayList data) {
        adapter.set(data);
    }

    private void openCatchupHome(Selection selection) {
        // Null is skipped because onViewCreated resets selection to null, and that reset must not
        // open a screen.
        if (selection == null) return;
        // The flag is true only when items holds exactly one entry; items must already have a
        // value when a selection arrives, or size() is called on null.
        CatchupHomeActivity.launchForResult(getActivity(), selection, viewModel.items.getValue().size() == 1);
    }

    public static CatchupFragment newInstance() {
        return new CatchupFragment();
    }

    private void setupGrid() {
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(
                new GridLayoutManager(
                        getActivity(),
                        getResources().getInteger(R.integer.catch_up_grid_column))
        );
        // With no item animator, replacing the list through adapter.set shows no change
        // animations.
        binding.recyclerView.setItemAnimator(null);
    }

    private void setupToolbar() {
        FragmentActivity context = getActivity();
        // Assumes an AppCompatActivity host; the action bar read here is the toolbar installed in
        // createView.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        ActionBarHelper.setTitle(context, actionBar, getTitle(context));
        ActionBarHelper.setSubtitle(context, actionBar, getSubtitle(context));
    }

    @Override
    public String getSubtitle(Context context) {
        return null;
    }

    @Override
    public NavigationItem getRepository() {
        return NavigationItem.CATCHUP;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catchup, container, false);
        setupGrid();
        // Must come before setupToolbar, which styles the action bar that this call takes from
        // binding.toolbar.
        ActionBarHelper.setupToolbar((AppCompatActivity) getActivity(), binding.toolbar, true);
        setupToolbar();
        return binding.getRoot();
    }

    @Override
    public Class<CatchupViewModel> getViewModelClass() {
        return CatchupViewModel.class;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.fragment_catchup_title);
    }

    @Override
    public CatchupPresenter getViewModelFactory() {
        return this.presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement ChannelsHost.
        listener = (ChannelsHost) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle, so observers go away with the view and are added anew on
        // each onViewCreated.
        viewModel.getLoading().observe(getViewLifecycleOwner(), listener::showProgress);
        viewModel.message.observe(getViewLifecycleOwner(), this::showToast);
        viewModel.loginRequired.observe(getViewLifecycleOwner(), this::openLogin);
        viewModel.items.observe(getViewLifecycleOwner(), this::updateAdapter);
        viewModel.selection.observe(getViewLifecycleOwner(), this::openCatchupHome);
        // Clearing selection after observing keeps a value from an earlier visit from reopening
        // CatchupHomeActivity when the view is recreated.
        viewModel.selection.setValue(null);
        viewModel.loadData();
    }
}
