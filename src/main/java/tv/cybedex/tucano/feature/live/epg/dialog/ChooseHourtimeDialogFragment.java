package tv.cybedex.tucano.feature.live.epg.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Locale;

import livetv.epg.LiveEpgViewModel;

import tv.norvalix.beemix.selecta.R;

/**
 * Lets the user pick the hour the guide scrolls to: now, one of three preset moments of the day,
 * or any full hour. It must be shown with the guide fragment as its target; the choice goes to
 * the guide's view model as a scroll time (tabIndexLiveData), which the guide scrolls to.
 */
public class ChooseHourtimeDialogFragment extends DialogFragment {

    /**
     * Codes of the presets, in list order: -1 now, -2 morning (08:00), -3 noon (12:00), -4
     * evening (19:00). The guide maps them to hours.
     */
    private static final int[] PRESET_CODES = {-1, -2, -3, -4};
    private static final int[] PRESET_LABELS = {
            R.string.epg_hour_now, R.string.epg_hour_morning, R.string.epg_hour_noon, R.string.epg_hour_evening};

    public static ChooseHourtimeDialogFragment newInstance() {
        return new ChooseHourtimeDialogFragment();
    }

    /**
     * Scroll time of the list position: a preset code for the first rows, then the hour in HHmm
     * form, e.g. row 4 is 0 (00:00) and row 18 is 1400 (14:00).
     */
    static int scrollTimeAt(int position) {
        if (position < PRESET_CODES.length) {
            return PRESET_CODES[position];
        }
        return (position - PRESET_CODES.length) * 100;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LiveEpgViewModel viewModel = new ViewModelProvider(guideOwner()).get(LiveEpgViewModel.class);
        String[] labels = new String[PRESET_CODES.length + 24];
        for (int i = 0; i < PRESET_CODES.length; i++) {
            labels[i] = getString(PRESET_LABELS[i]);
        }
        for (int hour = 0; hour < 24; hour++) {
            labels[PRESET_CODES.length + hour] = String.format(Locale.getDefault(), "%02d:00", hour);
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.epg_choose_hour)
                .setItems(labels, (dialog, which) -> viewModel.tabIndexLiveData.setValue(scrollTimeAt(which)))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    /**
     * The guide fragment set as target holds the view model; without a target the activity's
     * store is used.
     */
    private ViewModelStoreOwner guideOwner() {
        return getTargetFragment() != null ? getTargetFragment() : requireActivity();
    }
}
