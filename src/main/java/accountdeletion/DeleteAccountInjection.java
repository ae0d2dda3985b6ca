/*
 * Writes the two dependencies a DeleteAccountDialogFragment needs straight into its fields, one
 * static setter per field. The private constructor means the class is only used through these
 * static methods.
 */
package accountdeletion;

import account.AccountViewModelFactory;
import app.media.ConfigRepository;
import tv.cybedex.tucano.feature.deleteaccount.DeleteAccountDialogFragment;

/**
 * Members injector of DeleteAccountDialogFragment: writes its view-model factory and config
 * helper.
 */
public final class DeleteAccountInjection {

    private DeleteAccountInjection() {
    }

    public static void setUseCase(DeleteAccountDialogFragment instance, AccountViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void setConfig(DeleteAccountDialogFragment instance, ConfigRepository configHelper) {
        instance.configHelper = configHelper;
    }
}
