package app.di2;

import app.library.LibraryFragment;
import injector.FragmentContainer;

/**
 * Types FragmentContainer to LibraryFragment; its Builder declares nothing beyond the inherited
 * contract.
 */
public interface LibraryFragmentSubcomponent extends FragmentContainer<LibraryFragment> {

	interface Builder extends FragmentContainer.Builder<LibraryFragment> {

	}
}
