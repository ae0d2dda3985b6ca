/*
 * A pair of callbacks that take a DialogFragment, one on attach and one on detach.
 */
package app.vod;

import androidx.fragment.app.DialogFragment;

public interface VodFragmentListener {
    void onFragmentAttached(DialogFragment fragment);
    void onFragmentDetached(DialogFragment fragment);
}
