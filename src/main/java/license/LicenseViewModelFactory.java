/*
 * Creates LicenseViewModel instances with the account repository given at construction. Any other
 * requested class is rejected with an IllegalArgumentException.
 */
package license;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;

import ui.base.BaseViewModelFactory;

public class LicenseViewModelFactory extends BaseViewModelFactory {

    private AccountRepository userRepository;

    public LicenseViewModelFactory(AccountRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public<T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes of LicenseViewModel, such as ViewModel.
        if (modelClass.isAssignableFrom(LicenseViewModel.class)) {
            //noinspection unchecked
            return (T) new LicenseViewModel(userRepository);
        } else  {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

}
