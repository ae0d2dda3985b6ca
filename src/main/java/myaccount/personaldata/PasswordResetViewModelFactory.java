/*
 * ViewModel factory that builds a new PasswordResetViewModel around the given AccountRepository
 * each time it is asked for PasswordResetViewModel or a supertype of it, and throws
 * IllegalArgumentException for any other class.
 */
package myaccount.personaldata;

import ui.base.BaseViewModelFactory;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;

public class PasswordResetViewModelFactory extends BaseViewModelFactory {
    private AccountRepository repository;

    public PasswordResetViewModelFactory(AccountRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(PasswordResetViewModel.class)) {
            //noinspection unchecked
            return (T) new PasswordResetViewModel(repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
