package app.di2;

import banner.BannerFragment;
import injector.FragmentContainer;

/**
 * Types FragmentContainer to BannerFragment; everything it has comes from the inherited contract.
 */
public interface BannerFragmentSubcomponent extends FragmentContainer<BannerFragment> {

	interface Builder extends FragmentContainer.Builder<BannerFragment> {

	}
}
