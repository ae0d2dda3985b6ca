/*
 * Contract through which cast state changes, with their session, and asset selections are reported
 * to an implementer.
 */
package chromecast;

import com.google.android.gms.cast.framework.CastSession;

import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.cast.ChromeCastState;

public interface CastStateListener {

    public void onStateChanged(ChromeCastState state, CastSession castSession);

    public void onAssetSelected(AssetItem assetItem);
}
