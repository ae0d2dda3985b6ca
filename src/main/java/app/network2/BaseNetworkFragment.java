package app.network2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;

import app.util.DialogFactory;

import dagger.android.support.AndroidSupportInjection;

import tv.norvalix.beemix.selecta.R;

/**
 * Base of the full-screen fragments: injected through dagger-android on attach, the view comes
 * from createView, and the messages show as snackbars over the fragment's view.
 */
public abstract class BaseNetworkFragment extends Fragment {

    private Dialog progressDialog;

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    /**
     * The injection runs before super.onAttach, so the fields are set before any subclass code.
     */
    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container);
    }

    @Override
    public void onDestroyView() {
        showProgress(false);
        super.onDestroyView();
    }

    /**
     * 0 is not a valid resource id, so nothing is shown; nor is anything shown without a view.
     */
    public void showErrorSnackbar(int resId) {
        View view = getView();
        if (resId == 0 || view == null) return;
        Snackbar snackbar = Snackbar.make(view, resId, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.error_banner_color));
        snackbar.setTextColor(getResources().getColor(R.color.error_text_color));
        snackbar.show();
    }

    public void showInfoSnackbar(int resId) {
        View view = getView();
        if (resId == 0 || view == null) return;
        Snackbar.make(view, resId, Snackbar.LENGTH_LONG).show();
    }

    public void showMessageSnackbar(String message) {
        View view = getView();
        if (message == null || view == null) return;
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * The message is ignored; the activity's receiver re-checks the network and shows the banner.
     */
    protected void broadcastNetworkState(Integer message) {
        if (getContext() == null) return;
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("ACTION_HANDLE_NETWORK_STATE"));
    }

    /**
     * Only a true value shows the suspended-account dialog; false or null leaves the screen as it
     * is.
     */
    protected void handleSuspendedUserPopup(Boolean isSuspended) {
        if (Boolean.TRUE.equals(isSuspended) && getActivity() instanceof AppCompatActivity) {
            DialogFactory.instance.createSuspendedDialog((AppCompatActivity) getActivity()).show();
        }
    }

    /**
     * Shows a blocking spinner while true and removes it on false or null.
     */
    protected void showProgress(Boolean show) {
        if (Boolean.TRUE.equals(show)) {
            if (progressDialog == null && getContext() != null) {
                progressDialog = new Dialog(getContext());
                progressDialog.setCancelable(false);
                progressDialog.setContentView(new ProgressBar(getContext()));
                if (progressDialog.getWindow() != null) {
                    progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }
            }
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
            }
        } else if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
