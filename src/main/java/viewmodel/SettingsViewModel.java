package viewmodel;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.lifecycle.MutableLiveData;

import app.account.AccountRepository;
import app.media.ConfigRepository;
import app.util.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

import livedata.SingleLiveEvent;

import settings.DeviceSettings;

import tv.cybedex.tucano.common.model.Language;
import tv.cybedex.tucano.common.model.config.Config;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.feature.mysetting.itemcontent.MySettingsContent;
import tv.norvalix.beemix.selecta.R;

import ui.base.BaseViewModel;

/**
 * Settings list: the signed-in account, the app language, consent management (when the config
 * has GDPR options), the licences and the app version. Clicks on the rows are reported through
 * the click events for the screen to act on.
 */
public class SettingsViewModel extends BaseViewModel {

    /** What the view model needs from its screen. */
    public interface Callbacks {
        /** Null once the screen is detached. */
        Context getContext();
    }

    public MutableLiveData<ArrayList> items = new MutableLiveData<>();
    public SingleLiveEvent<String> toastMessage = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> languageClick = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> consentClick = new SingleLiveEvent<>();
    public SingleLiveEvent<String> licenseClick = new SingleLiveEvent<>();

    private final AccountRepository accountRepository;
    private Callbacks callbacks;

    public SettingsViewModel(AccountRepository accountRepository, ConfigRepository configRepository) {
        super(configRepository);
        this.accountRepository = accountRepository;
        initCommands();
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Rebuilds the rows; does nothing while no screen context is at hand. */
    public void loadItems() {
        final Context context = callbacks == null ? null : callbacks.getContext();
        if (context == null) {
            return;
        }
        ArrayList<MySettingsContent> rows = new ArrayList<>();

        User user = accountRepository.getCurrentUser();
        if (user != null && user.getEmail() != null) {
            rows.add(row(context.getString(R.string.settings_account), user.getEmail(), null));
        }

        rows.add(row(context.getString(R.string.language_dialog_title),
                LocaleHelper.getLanguageName(context, configRepository),
                content -> onLanguageClicked(context)));

        Config config = configRepository.getActiveConfig();
        if (config != null && config.getGdprOptions() != null) {
            rows.add(row(context.getString(R.string.toolbar_manage_consent_screen), null,
                    content -> consentClick.setValue(true)));
        }

        final String licenses = context.getString(R.string.navigation_license);
        rows.add(row(licenses, null, content -> licenseClick.setValue(licenses)));

        rows.add(row(context.getString(R.string.settings_version), versionName(context), null));

        items.setValue(rows);
    }

    /** With a single language offered there is nothing to choose: the user is told so instead. */
    private void onLanguageClicked(Context context) {
        List<Language> languages = LocaleHelper.getPreferredLanguages(context);
        if (languages.size() == 1) {
            toastMessage.setValue(context.getString(R.string.settings_single_language, languages.get(0).getName()));
            return;
        }
        languageClick.setValue(true);
    }

    private static MySettingsContent row(String title, String option, MySettingsContent.ClickListener listener) {
        return new MySettingsContent()
                .setSettings(new DeviceSettings(title, option))
                .setClickListener(listener);
    }

    private static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
