package app.di2;

import contentview.ContentFragment;
import dagger.android.AndroidInjector;

/**
 * Types AndroidInjector to ContentFragment; everything it has comes from the inherited contract.
 */
public interface ContentFragmentSubcomponent extends AndroidInjector<ContentFragment> {

	interface Builder extends AndroidInjector.Factory<ContentFragment> {

	}
}
