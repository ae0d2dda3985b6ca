package app.di2;

import injector.FragmentContainer;
import records.RecordFragment;

/**
 * Types FragmentContainer to RecordFragment; its Builder declares nothing beyond the inherited
 * contract.
 */
public interface RecordFragmentSubcomponent extends FragmentContainer<RecordFragment> {

	interface Builder extends FragmentContainer.Builder<RecordFragment> {

	}
}
