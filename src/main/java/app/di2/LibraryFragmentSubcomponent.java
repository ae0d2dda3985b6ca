package app.di2;

import app.library.LibraryFragment;
import dagger.android.AndroidInjector;

/**
 * Types AndroidInjector to LibraryFragment; its Builder declares nothing beyond the inherited
 * contract.
 */
public interface LibraryFragmentSubcomponent extends AndroidInjector<LibraryFragment> {

	interface Builder extends AndroidInjector.Factory<LibraryFragment> {

	}
}
