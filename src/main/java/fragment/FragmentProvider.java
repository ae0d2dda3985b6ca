package fragment;

import androidx.fragment.app.Fragment;

import container.FragmentContainer;

/**
 * This interface makes sure that we can offer an fragmentStore
 */
public interface FragmentProvider {
    /**
     * @return a fragmentStore from where we can add or remove items
     */
    FragmentContainer<Fragment> getFragmentHost();
}
