package app.di2;

import contentview.ContentFragment;
import injector.FragmentContainer;

/**
 * Types FragmentContainer to ContentFragment; everything it has comes from the inherited contract.
 */
public interface ContentFragmentSubcomponent extends FragmentContainer<ContentFragment> {

	interface Builder extends FragmentContainer.Builder<ContentFragment> {

	}
}
