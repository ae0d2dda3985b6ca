package tv.cybedex.tucano.feature.myprofiles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

import profile2.ProfileViewModel;
import profilelist.ProfileItemListener;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.feature.myprofiles.items.ProfileItem;
import tv.norvalix.beemix.selecta.R;

/**
 * Lists the account's profiles and switches to the one picked; the active profile is marked. It
 * closes once the switch has been applied.
 */
public class SelectProfileDialogFragment extends DialogFragment implements ProfileItemListener {

    private final ItemAdapter<ProfileItem> adapter = new ItemAdapter<>();
    private ProfileViewModel profileViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_select_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity's profile view model, already wired to the profile service.
        profileViewModel = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);

        RecyclerView list = view.findViewById(R.id.select_profile_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(FastAdapter.with(adapter));
        view.findViewById(R.id.select_profile_close).setOnClickListener(v -> dismiss());

        profileViewModel.getProfiles().observe(getViewLifecycleOwner(), this::showProfiles);
        // The last switch stays in the live data; cleared so it does not close this list at once.
        profileViewModel.clearProfileUpdate();
        profileViewModel.getProfileUpdate().observe(getViewLifecycleOwner(), update -> {
            if (update != null && update.isUpdated()) {
                dismiss();
            }
        });
        profileViewModel.loadProfiles();
    }

    private void showProfiles(List<Profile> profiles) {
        List<ProfileItem> items = new ArrayList<>();
        if (profiles != null) {
            for (Profile profile : profiles) {
                ProfileItem item = new ProfileItem().setProfile(profile).setListener(this);
                item.setActionVisible(false);
                if (profileViewModel.isActiveProfile(profile)) {
                    item.updateSelected(profile);
                }
                items.add(item);
            }
        }
        adapter.set(items);
    }

    @Override
    public void onProfileSelected(Profile profile) {
        profileViewModel.setActiveProfile(profile);
    }

    /**
     * The options action is hidden in this list; picking the profile is the only choice.
     */
    @Override
    public void showProfileOptions(Profile profile) {
        onProfileSelected(profile);
    }
}
