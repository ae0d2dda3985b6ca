/*
 * Backs the device-management screen: it keeps the account's device list, lets the user pick a
 * device to free up, and pairs a device by code. The constructor subscribes to the repository's
 * device stream, and each emission rebuilds the sorted list in devices and the counts used by
 * updateDeviceCounts. Tapping an item stores it in selectedDevice, and addDevice then removes that
 * device and continues as useAddDevice decides. Remove, add and refresh failures go through the
 * inherited commands chain, while pairing failures go through the separate errorHandler.
 */
package devices;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.AccountRepository;
import com.mikepenz.fastadapter.IItem;
import app.media.ScreenUtils;
import app.mydevices.MyDevicesResult;
import app.util.ResourceUtils;
import app.util.SessionPrefs;

import ui.base.BaseViewModel;

import errors.ErrorAction;
import errors.ErrorHandlerChain;
import errors.ErrorCodeHandler;
import errors.NetworkErrorHandler;

import livedata.SingleLiveEvent;

import logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.user.DeviceContainer;
import tv.cybedex.tucano.common.restservice.pojo.user.casadddevice.AddDeviceResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice.DeviceItem;
import tv.cybedex.tucano.common.restservice.pojo.user.login.LoginByPairingRequest;
import tv.cybedex.tucano.core.restservice.DefaultResponse;
import tv.cybedex.tucano.feature.mydevices.itemcontent.MyDevicesItemContent;

public class MyDevicesViewModel extends BaseViewModel {

    /**
     * Both counts start at 0 and change only in updateDeviceList, so before the first emission
     * updateDeviceCounts fires canRemoveDevice.
     */
    public Integer maxDevices = 0;
    private Integer numberOfDevices = 0;
    public SingleLiveEvent<String> pairingCode = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loginSuccess = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> canAddDevice = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> canRemoveDevice = new SingleLiveEvent<>();

    /**
     * Decides what follows a successful removal: true registers this device and logs in, false
     * logs out or reports the removal.
     */
    public boolean useAddDevice = true;

    private MutableLiveData<MyDevicesItemContent> selectedDevice = new MutableLiveData<>();
    private MutableLiveData<Boolean> addDeviceStatus = new MutableLiveData<>();
    public SingleLiveEvent<ArrayList<IItem>> devices = new SingleLiveEvent<>();

    /**
     * Used only for pairing errors, so code -11 gives a pairing status here but an error message
     * through commands.
     */
    protected ErrorHandlerChain errorHandler = new ErrorHandlerChain();

    public SingleLiveEvent<MyDevicesResult.Status> pairingStatus = new SingleLiveEvent<>();

    /** Short confirmations for the screen to show as toasts. */
    public SingleLiveEvent<String> toastMessage = new SingleLiveEvent<>();

    /**
     * Attached to every list item in updateDeviceList; a tap stores the item as the device
     * addDevice will act on.
     */
    private final MyDevicesItemContent.ItemListener itemListener = new MyDevicesItemContent.ItemListener() {
        @Override
        public void onItemSelected(MyDevicesItemContent item) {
            selectedDevice.setValue(item);
        }

        @Override
        public void onItemDismissed(MyDevicesItemContent item) {

        }
    };

    private AccountRepository accountRepository;

    public MyDevicesViewModel(AccountRepository accountRepository) {
        super();
        this.accountRepository = accountRepository;
        initCommands();
        setupRetries();
        disposables.add(accountRepository.getDevices()
                .subscribe(deviceContainer -> updateDeviceList(deviceContainer)));
    }

    private void postNetworkError() {
        errorMessage.setValue(R.string.error_login_max_devices_for_now);
    }

    private void setupRetries() {
        // Both code handlers are inserted at index 0, so -1074 ends up first, then -11, then the
        // appended network and catch-all handlers.
        errorHandler.add(0, new ErrorCodeHandler(this::postMaxDeviceLimit, -11));
        errorHandler.add(0, new ErrorCodeHandler(this::postInvalidCode, -1074));
        errorHandler.add(new NetworkErrorHandler(this::postCommonNetworkError));
        errorHandler.add(new ErrorAction(this::postCommonUnknownError));
    }

    private void postMaxDeviceLimit() {
        pairingStatus.setValue(MyDevicesResult.Status.MAX_DEVICE_LIMIT);
    }

    private void postInvalidCode() {
        pairingStatus.setValue(MyDevicesResult.Status.INVALID_CODE);
    }

    private void postCommonNetworkError() {
        errorMessage.setValue(R.string.common_network_error);
    }

    private void postCommonUnknownError() {
        errorMessage.setValue(R.string.common_unknown_error);
    }

    /**
     * Resets the dismiss flag that addDevice set before handing the failure to commands.
     */
    private void handleAddDeviceError(Throwable e) throws Exception {
        dismissEvent.setValue(false);
        commands.handle(e);
    }

    /**
     * Runs once the selected device is removed. With useAddDevice on it registers this device, and
     * dismissEvent stays true until that call ends. With it off, removing the current device logs
     * out, and removing any other device ends the wait and shows a toast naming it.
     */
    private void handleRemoveDeviceSuccess(MyDevicesItemContent item, DefaultResponse removeResult) throws Exception{
        if (!useAddDevice) {
            if (ScreenUtils.isCurrentDevice(item.getDeviceItem().getUniqueDeviceId())) {
                disposables.add(accountRepository.logout()
                        .subscribe(isSuccess -> onLogoutSuccess(isSuccess), throwable -> onLogoutError(throwable)));
            } else {
                dismissEvent.setValue(false);
                postDeviceRemoved(item);
            }
        } else {
            disposables.add(accountRepository.addDevice()
                    .subscribe(isSuccess -> onAddDeviceSuccess(isSuccess), throwable -> handleAddDeviceError(throwable)));
        }
    }

    private void postDeviceRemoved(MyDevicesItemContent item) {
        // The toast text needs a string resource, so without a context nothing is shown.
        if (getContext() != null) {
            toastMessage.setValue(getContext().getString(R.string.my_devices_device_removed, item.getDeviceItem().getName()));
        }
    }

    private void handleRemoveDeviceError(Throwable e) throws Exception {
        dismissEvent.setValue(false);
        commands.handle(e);
    }

    /**
     * Logout success and failure end alike by setting addDeviceStatus to true; a failure is logged
     * as well.
     */
    private void onLogoutSuccess(Boolean isSuccess) throws Exception {
        dismissEvent.setValue(false);
        addDeviceStatus.setValue(true);
    }

    private void onLogoutError(Throwable throwable) throws Exception {
        Logger.logError(throwable);
        dismissEvent.setValue(false);
        addDeviceStatus.setValue(true);
    }

    private void onAddDeviceSuccess(Boolean isSuccess) throws Exception {
        // The session is marked logged in before loginSuccess fires, so observers already see the
        // stored state.
        SessionPrefs.getInstance(getContext()).setUserLoggedIn(true);
        dismissEvent.setValue(false);
        loginSuccess.setValue(true);
    }

    /**
     * The returned container is unused; devices is set only from the getDevices stream subscribed
     * in the constructor.
     */
    private void onRefreshDevicesSuccess(DeviceContainer deviceContainer) throws Exception {
        loading.setValue(false);
    }

    private void onRefreshDevicesError(Throwable throwable) throws Exception {
        commands.handle(throwable);
        loading.setValue(false);
    }

    private void onPairDeviceSuccess(AddDeviceResponse addDeviceResult) throws Exception {
        loading.setValue(false);
        pairingStatus.setValue(MyDevicesResult.Status.SUCCESS);
    }

    /**
     * errorHandler maps -1074 to INVALID_CODE and -11 to MAX_DEVICE_LIMIT, network errors to the
     * common network message, and anything else to the unknown-error message.
     */
    private void onPairDeviceError(Throwable t) throws Exception {
        loading.setValue(false);
        errorHandler.handle(t);
    }

    private void updateDeviceList(DeviceContainer deviceContainer) {
        maxDevices = deviceContainer.getMaxNumberOfDevices();
        numberOfDevices = deviceContainer.getNumberOfDevices();
        ArrayList<IItem> deviceList = new ArrayList<>();
        // Newest last login comes first, and each item gets itemListener so a tap can select it.
        List<DeviceItem> deviceItems = deviceContainer.getDevicesItemsCopy();
        Collections.sort(deviceItems, DeviceItem.LAST_LOGIN_DATE_COMPARATOR_DESC);
        for (DeviceItem deviceItem : deviceItems) {
            deviceList.add(new MyDevicesItemContent().setDeviceItem(deviceItem).setItemListener(itemListener));
        }
        devices.setValue(deviceList);
    }

    public void updateDeviceCounts() {
        // canAddDevice fires only while slots are free: max 5 with 3 devices fires canAddDevice,
        // max 3 with 3 fires canRemoveDevice.
        SingleLiveEvent<Boolean> countEvent = maxDevices > numberOfDevices ? canAddDevice : canRemoveDevice;
        countEvent.setValue(true);
    }

    public void addDevice() {
        // Nothing happens without a selection, and clearing it first makes a repeat call do
        // nothing until another device is picked.
        MyDevicesItemContent item = selectedDevice.getValue();
        if (null == item) return;

        selectedDevice.setValue(null);
        // dismissEvent stays true while requests run; every completion path sets it back to false.
        dismissEvent.setValue(true);
        disposables.add(accountRepository.removeDevice(item.getDeviceItem())
                .subscribe(defaultResponse -> handleRemoveDeviceSuccess(item, defaultResponse),throwable -> handleRemoveDeviceError(throwable)));
    }

    public SingleLiveEvent<Boolean> getCanAddDevice() {
        return canAddDevice;
    }

    public LiveData<MyDevicesItemContent> getSelectedDevice() {
        return selectedDevice;
    }

    public SingleLiveEvent<Boolean> getCanRemoveDevice() {
        return canRemoveDevice;
    }

    public LiveData<Boolean> getAddDeviceStatus() {
        return addDeviceStatus;
    }

    public void refreshDevices() {
        loading.setValue(true);
        disposables.add(accountRepository.fetchDevices()
                .subscribe(deviceContainer -> onRefreshDevicesSuccess(deviceContainer), throwable -> onRefreshDevicesError(throwable)));
    }

    public void pairDevice(String code) {
        // A blank or null code reports INVALID_CODE at once and sends no request.
        if(ResourceUtils.Companion.isBlankOrNull(code)) {
            pairingStatus.setValue(MyDevicesResult.Status.INVALID_CODE);
            return;
        }
        loading.setValue(true);
        // Locale.ROOT keeps the lower-casing independent of the device language; for example
        // AB12CD is sent as ab12cd.
        disposables.add(accountRepository.loginByPairing(new LoginByPairingRequest(code.toLowerCase(Locale.ROOT)))
                .subscribe(addDeviceResult -> onPairDeviceSuccess(addDeviceResult), throwable -> onPairDeviceError(throwable)));
    }

    @Override
    protected void initCommands() {
        // Put ahead of the inherited handlers, so in remove, add and refresh failures code -11
        // sets the max-devices error message.
        super.initCommands();
        commands.add(0, new ErrorCodeHandler(this::postNetworkError, -11));
    }
}
