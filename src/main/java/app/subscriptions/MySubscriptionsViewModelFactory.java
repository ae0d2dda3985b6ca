/*
 * Builds MySubscriptionsViewModel instances with the repository given to this factory. Any other
 * requested class gets an IllegalArgumentException.
 */
package app.subscriptions;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;

import ui.base.BaseViewModelFactory;

public class MySubscriptionsViewModelFactory extends BaseViewModelFactory {
    private AccountRepository repository;

    public MySubscriptionsViewModelFactory(AccountRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, and returns this
        // same view model for it.
        if (cls.isAssignableFrom(MySubscriptionsViewModel.class)) {
            return (T) new MySubscriptionsViewModel(this.repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
