/*
 * Builds MyDevicesViewModel around the AccountRepository given to the factory. create accepts
 * MyDevicesViewModel or any supertype of it, and throws IllegalArgumentException for any other
 * class.
 */
package devices;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;

import ui.base.BaseViewModelFactory;

public class MyDevicesViewModelFactory extends BaseViewModelFactory {

    private AccountRepository accountRepository;

    public MyDevicesViewModelFactory(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(MyDevicesViewModel.class)) {
            return (T) new MyDevicesViewModel(accountRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
