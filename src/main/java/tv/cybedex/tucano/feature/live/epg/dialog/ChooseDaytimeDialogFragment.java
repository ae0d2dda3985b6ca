package tv.cybedex.tucano.feature.live.epg.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import livetv.epg.LiveEpgViewModel;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.feature.live.epg.tabs.EPGTabItem;

/**
 * Lets the user pick one of the guide's day tabs. It must be shown with the guide fragment as its
 * target: the guide's view model gives the days and receives the chosen tab index through
 * dateChangeEvent, which the guide turns into a tab selection.
 */
public class ChooseDaytimeDialogFragment extends DialogFragment {

    public static ChooseDaytimeDialogFragment newInstance() {
        return new ChooseDaytimeDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LiveEpgViewModel viewModel = new ViewModelProvider(guideOwner()).get(LiveEpgViewModel.class);
        List<?> tabs = viewModel.dateTabsLiveData.getValue();
        int count = tabs == null ? 0 : tabs.size();
        String[] titles = new String[count];
        for (int i = 0; i < count; i++) {
            titles[i] = ((EPGTabItem) tabs.get(i)).getTitle(requireContext());
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.epg_choose_day)
                .setItems(titles, (dialog, which) -> viewModel.dateChangeEvent.setValue(which))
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
