package app.vod;

import androidx.fragment.app.m_2;

/**
 * Both callbacks pass the object whose attach state changed, so receivers can pair them.
 */
public interface VodFragmentListener {
    void onFragmentAttached(m_2 fragment);
    void onFragmentDetached(m_2 fragment);
}
