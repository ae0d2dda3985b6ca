/*
 * Shows the avatars loaded by a ProfileViewModel in a grid and marks the one the view model
 * reports as selected. onViewCreated subscribes bindAvatars to the avatar list and
 * updateSelectedAvatar to the selected avatar, then asks the view model to load avatars for the
 * host activity. Each grid item is given the view model as its listener, and the selection is
 * pushed into the existing items rather than rebuilding the list.
 */
package faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentChooseAvatarBinding;

import com.mikepenz.fastadapter.IItem;

import profile2.ProfileViewModel;
import profile2.ProfileViewModelFactory;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Avatar;
import tv.cybedex.tucano.feature.faq.adapter.AvatarGridItem;

import app.util.CollectionUtils;

import timber.log.Timber;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import java.util.ArrayList;
import java.util.List;

import ui.base.BaseDialogFragment;

public class ChooseAvatarFragment extends BaseDialogFragment<ProfileViewModel, ProfileViewModelFactory> {

    protected FragmentChooseAvatarBinding binding;
    protected FastItemAdapter adapter;

    private void setupRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView;
        // The column count comes from the catch_up_grid_column integer resource, so it can differ
        // between resource configurations.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), getResources().getInteger(R.integer.catch_up_grid_column)));
        this.adapter = new FastItemAdapter<>();
        binding.recyclerView.setAdapter(this.adapter);
    }

    private void bindAvatars(List<Avatar> avatars) {
        Timber.d(String.valueOf(avatars));

        // A null or empty list returns before setNewList, so the grid keeps whatever it showed
        // before.
        if (CollectionUtils.isNullOrEmpty(avatars)) {
            return;
        }

        List<AvatarGridItem> items = new ArrayList<>();

        for (Avatar avatar : avatars) {
            AvatarGridItem item = new AvatarGridItem(avatar);
            item.setListener(viewModel);
            items.add(item);
        }

        // setNewList replaces the adapter's whole item list, so each emission of the avatar list
        // rebuilds the grid from scratch.
        adapter.setNewList(items);
    }

    private void updateSelectedAvatar(Avatar currentAvatar) {

        List<AvatarGridItem> items = adapter.getAdapterItems();

        // A selection that arrives while the grid has no items is dropped here.
        if (currentAvatar == null || CollectionUtils.isNullOrEmpty(items)) {
            return;
        }

        // The cast relies on the adapter holding only AvatarGridItem objects, which bindAvatars is
        // the only place to add.
        for (IItem item: items) {
            ((AvatarGridItem) item).updateSelection(currentAvatar);
        }

        // The whole data set is refreshed because any item's selection state may have changed.
        adapter.notifyAdapterDataSetChanged();
    }

    public static Fragment newInstance() {
        return new ChooseAvatarFragment();
    }

    private void observeViewModel() {

        viewModel.getAvatars().observe(getViewLifecycleOwner(), this::bindAvatars);
        viewModel.getSelectedAvatar().observe(getViewLifecycleOwner(), this::updateSelectedAvatar);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_avatar, container, false);
        setupRecyclerView();
        return binding.getRoot();
    }

    @Override
    public Class<ProfileViewModel> getViewModelClass() {
        return ProfileViewModel.class;
    }

    @Override
    public ProfileViewModelFactory getViewModelFactory() {
        return null;
    }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
       super.onViewCreated(view, savedInstanceState);
       observeViewModel();
       viewModel.loadAvatars(getActivity());
   }
}
