/*
 * Builds LiveChannelsViewModel with the two repositories given to the factory. create accepts that
 * class or any supertype it is assignable to, and throws IllegalArgumentException for any other
 * class; the cast is unchecked.
 */
package app.livechannels;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;
import app.account.LiveTvRepository;

import ui.base.BaseViewModelFactory;

public class LiveChannelsViewModelFactory extends BaseViewModelFactory {

    private LiveTvRepository repository;
    private AccountRepository userRepository;

    public LiveChannelsViewModelFactory(LiveTvRepository repository, AccountRepository userRepository) {

        this.repository = repository;
        this.userRepository = userRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        if (modelClass.isAssignableFrom(LiveChannelsViewModel.class)) {

            return (T) new LiveChannelsViewModel(this.repository, this.userRepository);

        } else {

            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
