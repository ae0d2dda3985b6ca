/*
 * Edits a draft Profile held by ProfileViewModel in a dialog fragment. onCreateView registers view
 * model observers, binds every widget listener to this fragment, then fills the widgets from the
 * draft. From then on, each switch, spinner and text change writes straight into that same draft
 * object. Saving compares the view model's new profile with the draft and hands the draft to
 * updateProfile; a true language-changed result shows a toast and opens the profiles screen.
 * ProfileCreateFragment reuses this flow through the protected hooks getProfile, showProfile,
 * saveProfile and observeViewModel.
 */
package profile3;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.binding.FragmentEditProfileBinding;

import faq.ChooseAvatarFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import profile2.ProfileViewModel;
import profile2.ProfileViewModelFactory;

import app.util.ViewHelpersKt;
import app.util.TextInputUtils;

import app.navigation.NavigationItem;

import ui.base.BaseDialogFragment;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.Language;
import tv.cybedex.tucano.common.model.profile.AvatarHelper;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Avatar;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.main.MainActivity;

import logging.Logger;

public class ProfileEditFragment
    extends BaseDialogFragment<ProfileViewModel, ProfileViewModelFactory>
    implements CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener,
    View.OnClickListener, TextWatcher, View.OnFocusChangeListener {

    public static Fragment newInstance() {
        return new ProfileEditFragment();
    }

    /**
     * Set in createView; every other method assumes it is already inflated.
     */
    protected FragmentEditProfileBinding binding;
    /**
     * Rebuilt on each showProfile; the language spinner's positions index into it.
     */
    protected List<Language> languages;


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the returned root is handed back to the caller, which
        // places it.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_edit_profile, container, false);

        fixSpinnerHeight();

        String regularFont = getString(R.string.font_regular);
        TextInputUtils.setTypefaceFromAsset(binding.nameInputLayout, regularFont);

        return binding.getRoot();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Listeners are bound before showProfile, so filling the widgets fires them and writes the
        // same values back into the draft; a checked kid switch also forces the parental switch
        // on.
        observeViewModel();
        bindListeners();
        showProfile(viewModel.getDraftProfile().getValue());

        return view;
    }

    protected Profile getProfile() {
        return viewModel.getDraftProfile().getValue();
    }

    protected void showProfile(Profile profile) {
        // A null draft leaves the widgets in their layout defaults.
        if (profile == null) {return;}

        showProfilePicture(profile);
        binding.nameEditText.setText(profile.getName());
        binding.fragmentEditProfileKidProfileSwitch.setChecked(profile.isKidProfile());

        int moralityLevel = profile.getMoralityLevel();
        binding.fragmentEditProfileParentalControlSwitch.setChecked(moralityLevel > 0);
        // Spinner positions are level minus one; level 0 means parental control off and clamps to
        // position 0, e.g. level 3 checks the switch and selects position 2.
        int selectedMorality = Math.max(0, moralityLevel - 1);
        binding.fragmentEditProfileSpinner.setSelection(selectedMorality);

        setupLanguageSpinner(profile);
    }

    protected void saveProfile() {

        Profile newProfile = viewModel.getNewProfile().getValue();
        // Guards run in order, and only a draft that passes all three reaches updateProfile.
        if (newProfile == null) {
            Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_LONG).show();
            return;
        }

        Profile draftProfile = viewModel.getDraftProfile().getValue();
        if (newProfile.areSimilar(draftProfile)) {
            Toast.makeText(getActivity(), R.string.profile_are_the_same, Toast.LENGTH_LONG).show();
            return;
        }

        // A kid profile must keep a morality level above 0, which the parental switch otherwise
        // allows to be 0.
        if (draftProfile.getMoralityLevel() == 0 && draftProfile.isKidProfile()) {
            Toast.makeText(getActivity(), R.string.profile_kid_morality_level_must_be_more_than_0, Toast.LENGTH_LONG).show();
            return;
        }

        viewModel.updateProfile(draftProfile);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (buttonView.getId()) {
            case R.id.fragment_edit_profile_kid_profile_switch:
                // A kid profile forces parental control on, and the switch is disabled below so it
                // cannot be turned off while the kid switch stays checked.
                if (isChecked) {
                    binding.fragmentEditProfileParentalControlSwitch.setChecked(true);
                } else {
                    // Unchecking the kid switch shows the morality container only if parental
                    // control is still on; otherwise it becomes INVISIBLE, keeping its layout
                    // space.
                    ViewHelpersKt.setVisibleOrGone(
                            binding.moralityLevelContainer,
                            binding.fragmentEditProfileParentalControlSwitch.isChecked(),
                            View.INVISIBLE
                    );
                }
                binding.fragmentEditProfileParentalControlSwitch.setEnabled(!isChecked);
                getProfile().setIsKidProfile(isChecked);

                break;

            case R.id.fragment_edit_profile_parental_control_switch:
                Profile profile = getProfile();
                if (isChecked) {
                    // Reselects the draft's current level, or position 5 when it has none; the
                    // level written back is read from the spinner, e.g. level 0 selects position 5
                    // and stores 6.
                    int maxMorality = profile.getMoralityLevel() > 0 ?
                            getProfile().getMoralityLevel() - 1 : 5;
                    binding.fragmentEditProfileSpinner.setSelection(maxMorality);
                    getProfile().setMaximumMorality(binding.fragmentEditProfileSpinner.getSelectedItemPosition() + 1);
                    ViewHelpersKt.show(binding.moralityLevelContainer);
                } else {
                    // Level 0 is what showProfile and saveProfile treat as parental control off.
                    profile.setMaximumMorality(0);
                    ViewHelpersKt.makeInvisible(binding.moralityLevelContainer);
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_edit_profile_avatar:
                FragmentActivity activity = getActivity();
                FragmentManager fm = activity.getSupportFragmentManager();
                // Runs pending transactions first so this replace stacks on a settled back stack.
                fm.executePendingTransactions();
                FragmentTransaction ft = fm.beginTransaction();
                ft.setCustomAnimations(R.anim.fade_in_long, R.anim.slide_left);
                ft.replace(
                    co.belnetra.platform.R.id.container,
                    ChooseAvatarFragment.newInstance()
                );
                // Adding to the back stack lets Back return here; showAvatar, observed in
                // observeViewModel, redraws the picture when the selected avatar changes.
                ft.addToBackStack(ProfileEditFragment.class.getName());
                ft.commit();
                break;

            case R.id.fragment_edit_profile_button:
                saveProfile();
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.fragment_edit_profile_language_spinner:
                if (getProfile() == null) {return;}
                getProfile().setLanguage(getLanguageId(position));
                break;

            case R.id.fragment_edit_profile_spinner:
                // While parental control is off, spinner selections are ignored so the draft keeps
                // level 0; otherwise position 2 stores level 3.
                if (getProfile() == null || !binding.fragmentEditProfileParentalControlSwitch.isChecked()) {return;}
                getProfile().setMaximumMorality(position + 1);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Copies every edit into the draft, which must therefore be non-null while the field is
        // editable.
        getProfile().setUserName(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {return;}

        if (v == binding.nameEditText) {
            // Clears the empty-name error that ProfileCreateFragment sets, once the user returns
            // to the field.
            binding.nameInputLayout.setError(null);
        }
    }

    @Override
    public Class<ProfileViewModel> getViewModelClass() {
        return ProfileViewModel.class;
    }

    @Override
    public ProfileViewModelFactory getViewModelFactory() {
        return null;
    }


    private void bindListeners() {
        binding.fragmentEditProfileAvatar.setOnClickListener(this);

        binding.fragmentEditProfileKidProfileSwitch.setOnCheckedChangeListener(this);
        binding.fragmentEditProfileParentalControlSwitch.setOnCheckedChangeListener(this);

        binding.fragmentEditProfileSpinner.setOnItemSelectedListener(this);
        binding.fragmentEditProfileLanguageSpinner.setOnItemSelectedListener(this);

        binding.fragmentEditProfileButton.setOnClickListener(this);

        binding.nameEditText.addTextChangedListener(this);
        binding.nameEditText.setOnFocusChangeListener(this);
    }


    protected void observeViewModel() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed even
        // if the fragment lives on.
        viewModel.getLanguageChanged().observe(getViewLifecycleOwner(),
                this::handleSaveResult);

        viewModel.getSelectedAvatar().observe(getViewLifecycleOwner(),
                this::showAvatar);
    }

    /**
     * Private, so ProfileCreateFragment's same-named method does not override it; each class's
     * method reference binds to its own. The Boolean is unboxed, and false does nothing.
     */
    private void handleSaveResult(Boolean saved) {
        if (!saved) {return;}
        Toast.makeText(getActivity(), R.string.profile_edited,
                Toast.LENGTH_LONG).show();

        // Opens the main activity on the profiles screen with an empty argument bundle.
        MainActivity.launchWithNavItem(
                getActivity(),
                NavigationItem.MY_PROFILES,
                new Bundle()
        );
    }


    protected void setupLanguageSpinner(Profile profile) {
        languages = new ArrayList<>();
        int currentLanguage = 0;
        String[] languageArray = requireContext().getResources()
                .getStringArray(R.array.preferred_language);

        // Entries that Language.fromString cannot parse are skipped, so the selected index counts
        // only parsed languages: for entries [a, unknown, b] and profile language b, the list is
        // [a, b] and the selection is 1. With no match, the first language stays selected.
        for (int i = 0; i < languageArray.length; i++) {
            Language language = Language.fromString(languageArray[i]);
            if (language != null) {
                languages.add(language);
                if (language.getId().equals(profile.getLanguage())) {
                    currentLanguage = languages.size() - 1;
                }
            }
        }
        ArrayAdapter<Language> languageAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1, languages);
        binding.fragmentEditProfileLanguageSpinner.setAdapter(languageAdapter);
        binding.fragmentEditProfileLanguageSpinner.setSelection(currentLanguage);
    }

    private String getLanguageId(int position) {
        // The position must come from the adapter built over the same list, or it can fall out of
        // range.
        return languages.get(position).getId();
    }

    private void showAvatar(Avatar avatar) {
        // Falls back to 100 pixels when the fragment has no context; the dimension is truncated to
        // whole pixels.
        int widthAndHeight = (getContext() != null)
                ? (int) (getContext().getResources()
            .getDimension(R.dimen.edit_profil_picture_dim))
            : 100;

        AvatarHelper.INSTANCE
            .setPictureFor(binding.fragmentEditProfileAvatar, avatar,
            widthAndHeight, widthAndHeight
        );
    }

    private void showProfilePicture(Profile profile) {
        // Unlike showAvatar, this has no fallback and needs the fragment attached to read its
        // resources.
        int dim = (int) getResources().getDimension(R.dimen.edit_profil_picture_dim);
        AvatarHelper.INSTANCE.setPictureFor(binding.fragmentEditProfileAvatar, profile, dim, dim);
    }


    // Limits the dropdown height through the Spinner's private popup field.
    private void fixSpinnerHeight() {
        try {
            // Any failure here, such as the field being absent, inaccessible or holding a
            // different popup type, is caught and logged, and the spinner keeps its default
            // dropdown height.
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(binding.fragmentEditProfileSpinner);
            // ListPopupWindow.setHeight takes pixels.
            popupWindow.setHeight(500);

        } catch (Exception e) {
            Logger.logError(e);
        }
    }
}
