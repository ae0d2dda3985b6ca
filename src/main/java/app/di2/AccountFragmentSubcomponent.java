package app.di2;

import account.ui.AccountFragment;
import injector.FragmentContainer;

/**
 * Types FragmentContainer to AccountFragment; everything it has comes from the inherited contract.
 */
public interface AccountFragmentSubcomponent extends FragmentContainer<AccountFragment> {

	interface Builder extends FragmentContainer.Builder<AccountFragment> {

	}
}
