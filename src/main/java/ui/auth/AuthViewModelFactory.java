package ui.auth;

import androidx.lifecycle.ViewModel;

import ui.base.BaseViewModelFactory;

/**
 * Makes the ForgotPasswordViewModel; its repository is handed over later through setRepository.
 */
public class AuthViewModelFactory extends BaseViewModelFactory {

    /**
     * Any requested type that ForgotPasswordViewModel can be assigned to gets a new instance.
     * Other classes throw IllegalArgumentException.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(ForgotPasswordViewModel.class)) {
            //noinspection unchecked
            return (T) new ForgotPasswordViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
