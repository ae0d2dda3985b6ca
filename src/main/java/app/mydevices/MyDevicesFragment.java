/*
 * Shows a device list headed by a device-count summary and an optional pairing row, and handles
 * pairing, device delete requests and the return to the main screen. MyDevicesViewModel does the
 * work, and the fragment observes its LiveData in observeViewModel and answers with dialogs,
 * toasts, adapter updates and activity launches. A delete request on a kid profile goes through a
 * parental-code check: onDeviceDeleteRequested sets the shared ProfileViewModel's morality level
 * to 3, and onDeviceLimitChanged calls addDevice only while it is 3. After loginSuccess,
 * onNavigateHome, onProfilesChanged and onProfileSelected run in turn through LoginViewModel, and
 * the activity finishes.
 */
package app.mydevices;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.IItem;
import app.login.LoginUiState;
import app.login.LoginViewModel;
import app.media.ActionBarHelper;
import app.media.ConfigRepository;
import app.media.ScreenUtils;
import app.navigation.NavigationItem;
import app.pairing.PairingItem;
import app.ui.binding.FragmentMyDevicesBinding;
import content.ContentSource;
import content.TitleProvider;
import decoration.SpaceItemDecoration;
import devices.MyDevicesViewModelFactory;
import devices.MyDevicesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import profile2.ProfileViewModel;
import progress.ChannelsHost;
import progress.SecondaryHost;
import ui.base.BaseDialogFragment;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.mydevices.MyDevicesSingleActivity;
import tv.cybedex.tucano.feature.mydevices.itemcontent.MyDevicesItemContent;
import tv.cybedex.tucano.feature.mydevices.itemcontent.SumUpDevicesItemContent;
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment;
import tv.cybedex.tucano.main.MainActivity;

/**
 * As ContentSource and TitleProvider, the fragment describes this screen to its host through
 * getRepository, getTitle and getSubtitle.
 */
public class MyDevicesFragment extends BaseDialogFragment<MyDevicesViewModel, MyDevicesViewModelFactory> implements ContentSource, TitleProvider {

    /**
     * The injected LoginUiState is used only as the ViewModelProvider factory for the
     * activity-scoped LoginViewModel in initViewModel.
     */
    @Inject
    LoginUiState viewModelFactory;

    /**
     * Supplies the active config, whose feature and module flags decide whether the pairing row is
     * shown, the discover mode passed to LoginActivity, and which profile load and screen follow
     * login.
     */
    @Inject
    ConfigRepository deviceManager;

    /**
     * Returned from getViewModelFactory as the factory for MyDevicesViewModel.
     */
    @Inject
    MyDevicesViewModelFactory devicesViewModelFactory;

    private FragmentMyDevicesBinding binding;
    /**
     * Holds the summary row, then the pairing row when enabled, then the device rows; each devices
     * update replaces the whole content.
     */
    private FastItemAdapter adapter = new FastItemAdapter<>();
    /**
     * Set in onAttach from the host context. It receives loading progress, and also browsing state
     * when the host is not a SecondaryHost.
     */
    private ChannelsHost listener;
    private SecondaryHost secondaryListener;
    /**
     * True only when attached to MyDevicesSingleActivity; onViewCreated copies it to
     * viewModel.useAddDevice.
     */
    private boolean isSingleActivity = false;
    /**
     * Both view models stay null until initViewModel runs. observeViewModel uses profileViewModel
     * with no null check, so initViewModel has to run first.
     */
    private ProfileViewModel profileViewModel = null;
    private LoginViewModel pairingViewModel = null;
    /**
     * Defaults to true and is replaced in createView only when arguments exist.
     */
    private boolean isMenu = true;


    public static MyDevicesFragment newInstance() {
        return new MyDevicesFragment();
    }

    /**
     * Stores the menu flag under "is_menu" for createView to pass to
     * ActionBarHelper.configureToolbar. The no-argument newInstance sets no arguments, so the flag
     * stays true.
     */
    public static MyDevicesFragment newInstance(boolean value) {
        MyDevicesFragment fragment = new MyDevicesFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_menu", value);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_devices, container, false);

        // A missing key also yields true, the same as the field default.
        if (getArguments() != null)
            isMenu = getArguments().getBoolean("is_menu", true);

        ActionBarHelper.configureToolbar((AppCompatActivity) getActivity(), binding.toolbar, true, isMenu);

        return binding.getRoot();
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Scoped to the activity, so this ProfileViewModel, with its morality level and
        // parental-code state, is the same instance for every activity-scoped user.
        profileViewModel = new ViewModelProvider(getActivity()).get(ProfileViewModel.class);
        // Also activity-scoped, and built by the injected LoginUiState factory.
        pairingViewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(LoginViewModel.class);
    }

    @Override
    public Class<MyDevicesViewModel> getViewModelClass() {
        return MyDevicesViewModel.class;
    }

    @Override
    public NavigationItem getRepository() {

        return NavigationItem.MY_DEVICES;
    }

    @Override
    public String getTitle(Context context) {
        // An empty string; updateActionBar places this value in the action bar's subtitle slot.
        return "";
    }

    @Override
    public String getSubtitle(Context context) {
        // The screen name; updateActionBar places this in the action bar's title slot.
        return context.getString(R.string.fragment_my_devices_title);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement ChannelsHost; any other context makes this cast throw
        // ClassCastException.
        listener = (ChannelsHost) context;

        // SecondaryHost is optional. Without it, onBrowsingChanged falls back to
        // listener.showProgress.
        if (context instanceof SecondaryHost) {
            secondaryListener = (SecondaryHost) context;
        }

        if (context instanceof MyDevicesSingleActivity) {
            isSingleActivity = true;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
       MenuItem search = menu.findItem(R.id.menu_search);

        // Hides the search entry if the menu already holds one; nothing happens when it is absent.
        if (search != null)search.setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Required for onCreateOptionsMenu to be called, which is where the search item is hidden.
        setHasOptionsMenu(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setViewModel(viewModel);

        setupDeviceList();
        // Observers are tied to the view lifecycle owner, so they are dropped with the view and
        // registered again each time it is recreated.
        observeViewModel();

        final Bundle arguments = getArguments();
        // The arguments outlive the view, so the "pairing_code" argument is removed once used and
        // pairDevice does not run again when the view is recreated.
        viewModel.refreshDevices();

        // A pairing code passed in the arguments starts pairing right after the device refresh is
        // requested.
        if (arguments != null && arguments.containsKey("pairing_code")) {
            final String pairingCode = arguments.getString("pairing_code");
            arguments.remove("pairing_code");
            viewModel.pairDevice(pairingCode);
        }

        viewModel.useAddDevice = isSingleActivity;
    }

    private void setupDeviceList() {
        binding.deviceList.setAdapter(adapter);
        binding.deviceList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        Resources r = getResources();
        // getDimension returns pixels as a float and the cast truncates, so 16.5 becomes 16. The
        // horizontal margin is used on the left and right, the vertical one on the top and bottom.
        int marginHorizontal = (int) r.getDimension(R.dimen.cell_device_margin_left_n_right);
        int marginVertical = (int) r.getDimension(R.dimen.dp_6);

        binding.deviceList.addItemDecoration(new SpaceItemDecoration(getActivity(), marginHorizontal, marginVertical, marginHorizontal, marginVertical));
        // With no item animator, the full content replacement in onDevicesLoaded runs without
        // change animations.
        binding.deviceList.setItemAnimator(null);
    }

    private void showPairingDialog(PairingDialogFragment.PairingState state) {
        // Shown through the activity's fragment manager under the tag "pairing-dialog", so
        // getActivity() must be non-null when this runs.
        final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // only the code-entry states get a callback for the entered pairing code
        final Function1<String, Unit> listener = (state == PairingDialogFragment.PairingState.INITIAL || state == PairingDialogFragment.PairingState.INVALID_CODE) ? MyDevicesFragment.this::onPairingCodeEntered : null;
        PairingDialogFragment.factory.create(state, listener).show(ft, "pairing-dialog");
    }


    private void observeViewModel() {
        // onMaxDeviceLimit and onInitialPairing open a pairing dialog only on true values.
        viewModel.getCanRemoveDevice().observe(getViewLifecycleOwner(), this::onMaxDeviceLimit);
        viewModel.getCanAddDevice().observe(getViewLifecycleOwner(), this::onInitialPairing);
        viewModel.devices.observe(getViewLifecycleOwner(), this::onDevicesLoaded);
        viewModel.toastMessage.observe(getViewLifecycleOwner(), this::showToast);
        // Loading state goes straight to the host's progress indicator.
        viewModel.getLoading().observe(this.getViewLifecycleOwner(), listener::showProgress);
        viewModel.dismissEvent.observe(getViewLifecycleOwner(), this::onBrowsingChanged);
        viewModel.loginSuccess.observe(getViewLifecycleOwner(), this::onNavigateHome);
        viewModel.getSelectedDevice().observe(getViewLifecycleOwner(), this::onDeviceDeleteRequested);
        viewModel.getAddDeviceStatus().observe(getViewLifecycleOwner(), this::onLogoutRequested);
        // The view model's status enum is mapped to PairingState by constant name, so both enums
        // need matching names; otherwise valueOf throws IllegalArgumentException.
        viewModel.pairingStatus.observe(getViewLifecycleOwner(), status -> onPairingStateChanged(PairingDialogFragment.PairingState.valueOf(status.name())));
        // A valid parental code reaches onDeviceLimitChanged, which completes a pending
        // kid-profile delete request.
        profileViewModel.getParentalCodeValid().observe(getViewLifecycleOwner(), this::onDeviceLimitChanged);
        if (pairingViewModel != null) {
            pairingViewModel.getProfilesLoaded().observe(getViewLifecycleOwner(), this::onProfilesChanged);
            pairingViewModel.getProfile().observe(getViewLifecycleOwner(), this::onProfileSelected);
        }
    }


    private void onMaxDeviceLimit(Boolean value) {
        // Unboxes the Boolean. True opens the dialog in the MAX_DEVICE_LIMIT state, which gets no
        // code callback.
        if (value) {
            showPairingDialog(PairingDialogFragment.PairingState.MAX_DEVICE_LIMIT);
        }
    }

    private void onDevicesLoaded(ArrayList<IItem> list) {
        // Rebuilds the adapter from the new list plus the header rows, then refreshes the action
        // bar text.
        adapter.set(buildItems(list));
        updateActionBar();
    }

    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void onBrowsingChanged(Boolean value) {

        // Browsing state goes to the SecondaryHost when there is one, and to the primary host's
        // progress indicator otherwise.
        if (secondaryListener != null)
            secondaryListener.setBrowsing(value);
        else
            listener.showProgress(value);
    }

    private void onNavigateHome(Boolean value) {
        // Both true and false start loadProfileData. Its outcome comes back through
        // getProfilesLoaded to onProfilesChanged.
        pairingViewModel.loadProfileData();
    }

    /**
     * The emitted value is ignored: any emission of getAddDeviceStatus starts LoginActivity and
     * finishes this activity. It returns early when the fragment has no activity.
     */
    private void onLogoutRequested(Boolean value) {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        LoginActivity.start(activity, false, deviceManager.getActiveConfig().getFeatures().isDiscoverMode());
        activity.finish();
    }

    private void onPairingStateChanged(PairingDialogFragment.PairingState state) {
        if (state != null) {
            showPairingDialog(state);
        }
    }

    private void onPairingClicked() {
        // Only asks the view model to update device counts and opens no dialog itself.
        viewModel.updateDeviceCounts();
    }

    private void onInitialPairing(Boolean value) {
        if (value) {
            showPairingDialog(PairingDialogFragment.PairingState.INITIAL);
        }
    }

    private void updateActionBar() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {

            // The title slot gets getSubtitle's screen name and the subtitle slot gets getTitle's
            // empty string.
            final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            ActionBarHelper.setTitle(activity, actionBar, getSubtitle(activity));
            ActionBarHelper.setSubtitle(activity, actionBar, getTitle(activity));
        }
    }

    private List<IItem> buildItems(List<IItem> devices) {
        // Capacity is one more than the device count, or 1 when the list is null or empty.
        List<IItem> items = new ArrayList<>(CollectionUtils.isNullOrEmpty(devices) ? 1 : devices.size() + 1);

        int deviceInfoLength = CollectionUtils.isNullOrEmpty(devices) ? 0 : devices.size();

        // Stays 0 unless the view model and its devices LiveData exist, in which case maxDevices
        // is used.
        int DEVICE_LIMIT = 0;
        if (viewModel != null && ((MyDevicesViewModel)viewModel).devices != null)
             DEVICE_LIMIT = ((MyDevicesViewModel)viewModel).maxDevices;

        // The summary row always comes first. With 3 devices and maxDevices 5 it gets (3, 5); with
        // a null list it gets (0, limit).
        items.add(new SumUpDevicesItemContent(deviceInfoLength, DEVICE_LIMIT));

        if (deviceManager.getActiveConfig() != null) {
            // The pairing row needs an active config and the pairing flag in its features; a null
            // config or null features skips it.
            if (deviceManager.getActiveConfig().getFeatures() != null && deviceManager.getActiveConfig().getFeatures().isPairing())
                items.add(new PairingItem().setOnClick(MyDevicesFragment.this::onPairingClicked));
        }


        // Resulting order is summary, optional pairing row, then devices. For example, 3 devices
        // with pairing on give 5 items.
        if (!CollectionUtils.isNullOrEmpty(devices))
            items.addAll(devices);

        return items;
    }

    private void onDeviceDeleteRequested(MyDevicesItemContent device) {
        if (device == null) {
            return;
        }

        // For a kid profile the delete waits for a parental code. Morality level 3 marks the
        // pending request, and onDeviceLimitChanged finishes it once the code is valid.
        if (profileViewModel.getActiveProfile().getValue() != null && profileViewModel.getActiveProfile().getValue().isKidProfile()) {
            profileViewModel.setMoralityLevel(3);
            ParentalControlDialogFragment.show(this, profileViewModel, true);
        } else {
            final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle)
                    .setTitle(R.string.delete_device);

            // The extra message appears only when the selected device's unique id matches the
            // current device; any other device gets a title-only dialog.
            if (ScreenUtils.isCurrentDevice(device.getDeviceItem().getUniqueDeviceId())) {
                alert.setMessage(R.string.delete_my_device_content);
            }

            // Cancel has no listener and only closes the dialog; the delete button goes to
            // onDeleteConfirmed.
            alert.setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.delete, this::onDeleteConfirmed);

            alert.show();
        }
    }

    private void onDeleteConfirmed(DialogInterface dialogInterface, int i) {
        // Ignores the dialog and button arguments and calls addDevice, the same call
        // onDeviceLimitChanged makes after a parental check.
        viewModel.addDevice();
    }

    /**
     * The listener type requires a Unit return; null is returned because there is no value.
     */
    private Unit onPairingCodeEntered(String pairingCode) {
        viewModel.pairDevice(pairingCode);
        return null;
    }

    private void onDeviceLimitChanged(boolean value) {
        // Acts only on a valid code while a request is pending at level 3.
        if (!value)
            return;

        // getValue() is unboxed here, so the morality level must hold a value before a valid code
        // arrives.
        if (profileViewModel.getMoralityLevel().getValue() != 3)
            return;

        // Resetting to -1 before addDevice means a later valid code does not trigger it again.
        profileViewModel.setMoralityLevel(-1);
        viewModel.addDevice();
    }

    private void onProfileSelected(Profile profile) {

        // Goes to MY_PROFILES, with a flag to come back home after selection, only when profiles
        // are enabled and the profile id is -1. Every other case, including a null profile,
        // launches the main screen.
        if (deviceManager.getActiveConfig() != null
                && deviceManager.getActiveConfig().getModules().isProfiles()
                && profile != null
                && profile.getId() == -1L) {

            Bundle args = new Bundle();
            args.putBoolean("BUNDLE_COME_BACK_TO_HOME_AFTER_LOGIN_SELECTION", true);
            MainActivity.launchWithNavItem(getActivity(), NavigationItem.MY_PROFILES, args);
        } else {
            MainActivity.launch(getActivity());
        }

       // Finishes the activity in both branches, so getActivity() must be non-null.
       getActivity().finish();
    }

    private void onProfilesChanged(Boolean value) {

        // False values are ignored.
        if (!value)
            return;

        // With the profiles module on, loadProfile runs, and getProfile is the LiveData
        // onProfileSelected observes. Otherwise loadProfiles runs.
        if (deviceManager.getActiveConfig() != null
                && deviceManager.getActiveConfig().getModules().isProfiles())
            pairingViewModel.loadProfile();
        else
            pairingViewModel.loadProfiles();
    }

    @Override
    public MyDevicesViewModelFactory getViewModelFactory() {
        // Supplies the injected factory used to build MyDevicesViewModel.
        return devicesViewModelFactory;
    }
}
