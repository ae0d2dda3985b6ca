/*
 * Base for activities bound to a view model. onCreate asks the subclass for a factory and a class,
 * obtains the instance from a ViewModelProvider scoped to this activity, and gives it this
 * activity as context. Its error ids then go to showErrorResId, and its network errors go to a
 * local broadcast.
 */
package ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import app.network2.BaseNetworkActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class BaseActivity<VM extends BaseViewModel, VMFactory extends BaseViewModelFactory> extends BaseNetworkActivity {

    protected VM viewModel;

    protected void setStatusBarColor(int color) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public abstract Class<VM> getViewModelClass();

    public abstract VMFactory createViewModelFactory();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        VMFactory factory = createViewModelFactory();

        // ViewModelProvider keeps the instance across activity recreation, so the factory only
        // builds one when none exists yet.
        viewModel = new ViewModelProvider(this, factory).get(getViewModelClass());
        viewModel.setContext(this);

        viewModel.getErrorMessage().observe(this, this::showErrorResId);
        viewModel.networkErrorMessage.observe(this, this::broadcastNetworkState);
    }

    private void broadcastNetworkState(Integer message) {
        // The resource id is not passed on; each network error sends the same intent.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_HANDLE_NETWORK_STATE"));
    }
}
