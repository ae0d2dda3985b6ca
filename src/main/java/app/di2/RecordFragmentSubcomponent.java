package app.di2;

import dagger.android.AndroidInjector;
import records.RecordFragment;

/**
 * Types AndroidInjector to RecordFragment; its Builder declares nothing beyond the inherited
 * contract.
 */
public interface RecordFragmentSubcomponent extends AndroidInjector<RecordFragment> {

	interface Builder extends AndroidInjector.Factory<RecordFragment> {

	}
}
