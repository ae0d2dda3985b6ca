/*
 * Shows a full-screen list of languages and saves the one the user taps as the app language.
 * onCreateView binds the views and fills the list from the preferred_language string array. It
 * then uses the dialog type from the arguments to show either the back button or the close button.
 * Tapping a row saves the language id through LocaleHelper, closes the dialog and then tells the
 * listener. Both buttons only close the dialog.
 */
package tv.cybedex.tucano.feature.login.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import app.util.ViewHelpersKt;
import app.util.LocaleHelper;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.Language;

import launch.LaunchSource;

public class LanguageDialogFragment extends DialogFragment {

    @BindView(R.id.language_recycler_view)
    RecyclerView languageRecyclerView;

    @BindView(co.belnetra.platform.R.id.container)
    LinearLayout container;

    @BindView(R.id.language_back)
    AppCompatImageView btnBack;

    @BindView(R.id.language_close)
    AppCompatImageView btnClose;

    /**
     * Holds the rows that populateLanguages sets. It is wrapped in a FastAdapter to feed the
     * recycler view.
     */
    ItemAdapter<IItem> adapter = new ItemAdapter<>();

    private OnLanguageSelectedListener listener;
    private Unbinder unbinder;

    // Type 1 shows the back button on the home background; any other type shows the close button on a dimmed one.
    private void applyDialogType(int type) {
        if (type != 1) {
            ViewHelpersKt.show(btnClose);
            ViewHelpersKt.hide(btnBack);
            container.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.black_60, getContext().getTheme()));
        } else {
            ViewHelpersKt.hide(btnClose);
            ViewHelpersKt.show(btnBack);
            container.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.home_background, getContext().getTheme()));
        }
    }

    /**
     * Order matters here: the language id is saved and the dialog dismissed before the listener
     * runs, so the listener already sees the new language.
     */
    private void onLanguageChosen(LanguageContentItem item) {
        LocaleHelper.setLanguage(getContext(), item.getLanguage().getId());
        dismiss();
        if (listener != null) {
            listener.onLanguageSelected();
        }
    }

    public LanguageDialogFragment() {
    }

    /**
     * The launch source turns into an int stored under "DIALOG_TYPE", which onCreateView passes to
     * applyDialogType.
     */
    public static LanguageDialogFragment newInstance(LaunchSource launchSource, OnLanguageSelectedListener listener) {
        Bundle args = new Bundle();
        args.putInt("DIALOG_TYPE", launchSource.getDialogType());
        LanguageDialogFragment fragment = new LanguageDialogFragment();
        fragment.setArguments(args);
        fragment.setListener(listener);

        return fragment;
    }

    private void populateLanguages() {
        // When the fragment has no context, the method returns at once and the list stays empty.
        if (getContext() == null) {
            return;
        }
        List languages = new ArrayList<>();
        String[] languageStrings = getContext().getResources().getStringArray(R.array.preferred_language);
        for (String languageString : languageStrings) {
            // Entries that Language.fromString turns into null are skipped, so the list can be
            // shorter than the string array.
            final Language language = Language.fromString(languageString);
            if (language == null) {
                continue;
            }
            LanguageContentItem item = new LanguageContentItem()
                    .setLanguage(language)
                    .setListener(this::onLanguageChosen)
                    .setSelected(language.getId().equals(LocaleHelper.getEnvironmentLanguage(getContext())));
            languages.add(item);
        }
        // The layout manager and adapter are attached before adapter.set, so the rows appear as
        // soon as they are set.
        languageRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        languageRecyclerView.setAdapter(FastAdapter.with(adapter));
        adapter.set(languages);
    }

    public void setListener(OnLanguageSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_language_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Both calls use views bound just above, so they have to come after ButterKnife.bind.
        populateLanguages();
        applyDialogType(this.getArguments().getInt("DIALOG_TYPE"));

        return view;
    }

    /**
     * Bound to both the back button and the close button; whichever one applyDialogType left
     * visible closes the dialog.
     */
    @OnClick({R.id.language_back, R.id.language_close})
    void onClose(View view) {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // After unbind, the views and click listeners are cleared. Nulling unbinder keeps a later
        // call from unbinding twice, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // A transparent background and a MATCH_PARENT layout let the container's own background
        // fill the window.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        if (dialog != null)
        {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Called after the new language is saved and the dialog is dismissed.
     */
    public interface OnLanguageSelectedListener {
        void onLanguageSelected();
    }
}
