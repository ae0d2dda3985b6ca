package app.mydevices;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.ui.binding.AddPairingDeviceBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tv.norvalix.beemix.selecta.R;

/**
 * Pairs another device with the account: the user types the code the other device shows. The same
 * dialog tells when the code was wrong, when the account already has its maximum of devices and
 * when the device was paired.
 */
public class PairingDialogFragment extends DialogFragment {

    public enum PairingState {
        /** Asks for a code. */
        INITIAL,
        /** Asks again after the code was refused. */
        INVALID_CODE,
        /** No code can be entered: the device limit is reached. */
        MAX_DEVICE_LIMIT,
        /** The device was paired. */
        SUCCESS
    }

    private static final String ARG_STATE = "pairing_state";

    public static final Factory factory = new Factory();

    /**
     * Builds the dialog for a state. The code listener is kept as a field, so a dialog recreated
     * by the system closes on submit without reporting the code.
     */
    public static final class Factory {
        private Factory() {
        }

        public PairingDialogFragment create(PairingState state, Function1<String, Unit> onCodeEntered) {
            PairingDialogFragment fragment = new PairingDialogFragment();
            Bundle args = new Bundle();
            args.putSerializable(ARG_STATE, state);
            fragment.setArguments(args);
            fragment.onCodeEntered = onCodeEntered;
            return fragment;
        }
    }

    private Function1<String, Unit> onCodeEntered;
    private AddPairingDeviceBaseBinding binding;

    private PairingState getState() {
        PairingState state = (PairingState) requireArguments().getSerializable(ARG_STATE);
        return state == null ? PairingState.INITIAL : state;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AddPairingDeviceBaseBinding.inflate(inflater, container, false);
        PairingState state = getState();
        boolean asksCode = state == PairingState.INITIAL || state == PairingState.INVALID_CODE;

        binding.codeContainer.setVisibility(asksCode ? View.VISIBLE : View.GONE);
        binding.iconView.setImageResource(asksCode ? R.mipmap.ic_download : R.drawable.ic_suspended_account);
        if (asksCode) {
            binding.titleView.setText(R.string.pairing_title);
            binding.descriptionView.setText(R.string.pairing_description);
            binding.button.setText(R.string.pairing_submit);
            if (state == PairingState.INVALID_CODE) {
                binding.codeContainer.setError(getString(R.string.pairing_invalid_code));
            }
        } else if (state == PairingState.SUCCESS) {
            binding.iconView.setImageResource(R.mipmap.ic_download);
            binding.titleView.setText(R.string.pairing_success_title);
            binding.descriptionView.setText(R.string.pairing_success_description);
            binding.button.setText(R.string.ok);
        } else {
            binding.titleView.setText(R.string.pairing_max_devices_title);
            binding.descriptionView.setText(R.string.error_login_max_devices_for_now);
            binding.button.setText(R.string.ok);
        }
        binding.button.setOnClickListener(v -> onButtonClicked(asksCode));
        return binding.getRoot();
    }

    private void onButtonClicked(boolean asksCode) {
        if (!asksCode) {
            dismiss();
            return;
        }
        CharSequence text = binding.codeInput.getText();
        String code = text == null ? "" : text.toString().trim();
        if (TextUtils.isEmpty(code)) {
            binding.codeContainer.setError(getString(R.string.pairing_code_required));
            return;
        }
        if (onCodeEntered != null) {
            onCodeEntered.invoke(code);
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
