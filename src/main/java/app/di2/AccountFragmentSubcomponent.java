package app.di2;

import account.ui.AccountFragment;
import dagger.android.AndroidInjector;

/**
 * Types AndroidInjector to AccountFragment; everything it has comes from the inherited contract.
 */
public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {

	interface Builder extends AndroidInjector.Factory<AccountFragment> {

	}
}
