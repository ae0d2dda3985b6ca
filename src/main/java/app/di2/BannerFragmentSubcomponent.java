package app.di2;

import banner.BannerFragment;
import dagger.android.AndroidInjector;

/**
 * Types AndroidInjector to BannerFragment; everything it has comes from the inherited contract.
 */
public interface BannerFragmentSubcomponent extends AndroidInjector<BannerFragment> {

	interface Builder extends AndroidInjector.Factory<BannerFragment> {

	}
}
