/*
 * Shows the licence list in a RecyclerView and opens a licence's link. The fragment is injected in
 * onAttach. onViewCreated then sets the toolbar as the action bar, binds the adapter, gets the
 * view model from the injected factory and observes it. Each licence list replaces the adapter's
 * items, and each opened URL goes to PlayerLauncher.openUrl. loadLicenses() is called last, once
 * both observers are in place.
 */
package licenselist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import javax.inject.Inject;

import app.media.PlayerLauncher;
import dagger.android.support.AndroidSupportInjection;
import license.LicenseViewModel;
import license.LicenseViewModelFactory;
import tv.cybedex.tucano.feature.license.itemcontent.MyLicenseContent;
import tv.norvalix.beemix.selecta.R;

/**
 * The open-source licences the app uses; a licence's link opens in the browser.
 */
public class LicenseListFragment extends Fragment {

    @Inject
    public LicenseViewModelFactory viewModelFactory;

    /**
     * Created once per fragment instance, and adapter::set replaces its whole content with each
     * list the view model emits.
     */
    private final ItemAdapter<MyLicenseContent> adapter = new ItemAdapter<>();

    public static LicenseListFragment newInstance() {
        return new LicenseListFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Fills viewModelFactory, which onViewCreated needs to build the view model.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_license_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // The host must be an AppCompatActivity or this cast fails. The up arrow and title are set
        // only when an action bar exists.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setTitle(R.string.license_list_title);
        }

        RecyclerView list = view.findViewById(R.id.license_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(FastAdapter.with(adapter));

        LicenseViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(LicenseViewModel.class);
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are registered again for each new view.
        viewModel.licenses.observe(getViewLifecycleOwner(), adapter::set);
        viewModel.openedUrl.observe(getViewLifecycleOwner(), url -> PlayerLauncher.openUrl(requireActivity(), url));
        viewModel.loadLicenses();
    }
}
