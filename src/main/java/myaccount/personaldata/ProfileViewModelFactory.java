/*
 * ViewModel factory that builds a PersonalDataViewModel from an AccountRepository and a
 * ConfigRepository. The ConfigRepository is stored in the navigator field, which is inherited from
 * BaseViewModelFactory.
 */
package myaccount.personaldata;

import ui.base.BaseViewModelFactory;

import androidx.lifecycle.ViewModel;

import app.media.ConfigRepository;

import app.account.AccountRepository;

public class ProfileViewModelFactory extends BaseViewModelFactory {
    private AccountRepository repository;

    public ProfileViewModelFactory(AccountRepository repository, ConfigRepository navigator) {
        this.repository = repository;
        this.navigator = navigator;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Matches PersonalDataViewModel or any of its supertypes, ViewModel included; every other
        // class throws.
        if (modelClass.isAssignableFrom(PersonalDataViewModel.class)) {
            //noinspection unchecked
            return (T) new PersonalDataViewModel(repository, navigator);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
