/*
 * Shows a single video-on-demand item as a page with its artwork, title and viewing progress.
 * newInstance and createArguments put everything the page needs into a Bundle. onCreateView
 * inflates a poster or cover layout based on the configured display mode, binds the views and
 * applies those arguments through bindAsset. The view model is shared through the parent
 * fragment's scope when there is a parent, and through the activity's scope otherwise.
 */
package app.vod4;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.media.ArtworkType;
import app.network.ImageUriBuilder;
import app.vod.VodItem;
import app.vod2.VodUtils;
import app.dorbero.viewmodel.DorbeRoViewModel;

import butterknife.ButterKnife;

import chromecast.CastStateListener;

import java.net.URI;

import logging.Logger;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.config.Config;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.feature.common.AssetSubFragment;
import app.util.LocaleHelper;

public class AssetDetailFragment extends AssetSubFragment<DorbeRoViewModel> {
    /**
     * The castStateListener is set as the action handler before any arguments are attached. The
     * artwork language comes from the language saved in the locale settings.
     */
    public static Fragment newInstance(VodItem vodItem, int position, int width, int height, int placeHolderId, CastStateListener castStateListener) {
        AssetDetailFragment fragment = new AssetDetailFragment();

        fragment.setActionHandler(castStateListener);

        Bundle args = createArguments(vodItem, position, width, height, placeHolderId, LocaleHelper.getSavedLanguage(TucanoApplication.getInstance()));
        // Only AssetItem instances are stored under BUNDLE_ITEM. Other VodItem types get every
        // other argument but no item.
        if( vodItem instanceof AssetItem ) {
            args.putParcelable("BUNDLE_ITEM", (AssetItem)vodItem);
        }
        fragment.setArguments(args);

        return fragment;
    }

    protected static Bundle createArguments(VodItem vod,int position, int width, int height, int placeHolderId, String language) {
        Bundle b = new Bundle();

        // A COVER display mode selects the cover URI. Every other mode selects the poster URI.
        // Both use the requested width and height.
        URI imageUri = ArtworkType.fromValue(TucanoApplication.getInstance().getConfig().getOptions().getDisplayMode().intValue()) == ArtworkType.COVER ?
                vod.getCoverUriBuilder().setLanguage(language).build(width, height) :
                vod.getPosterUriBuilder().setLanguage(language).build(width, height);

        Config config = TucanoApplication.getInstance().getConfig();
        b.putBoolean("BUNDLE_NO_TEXT", config.getOptions().getVodFullScreenNoText());

        // Both gradients share one flag. It is true only when skin options exist and their
        // gradient value is Boolean.TRUE, so a null value gives false.
        boolean flag = config.getSkinOptions() != null && Boolean.TRUE.equals(config.getSkinOptions().getShowSliderGradient());
        b.putBoolean("BUNDLE_TOP_GRADIENT", flag);
        b.putBoolean("BUNDLE_BOTTOM_GRADIENT", flag);

        b.putBoolean("BUNDLE_IS_SERIE", vod.isSerie());
        b.putString("BUNDLE_IMG", imageUri.toString());
        b.putString("BUNDLE_CACHE_KEY", ImageUriBuilder.Companion.cacheKey("" + vod.getPosterType(), vod.getId(), language));
        b.putString("BUNDLE_TITLE", vod.getTitle());
        b.putInt("BUNDLE_DURATION", vod.getDuration());
        b.putInt("BUNDLE_VIDEO_TYPE", 4);
        b.putBoolean("BUNDLE_SHOW_VIDEO_TYPE", false);
        b.putInt("BUNDLE_MORALITY_LEVEL", vod.getMoralityLevel());
        // The pager position is stored as the container id, widened to a long.
        b.putLong("BUNDLE_ASSET_CONTAINER_ID", position);
        b.putLong("BUNDLE_ASSET_ID", vod.getId());
        b.putInt("BUNDLE_ASSET_DURATION", vod.getDuration());
        b.putBoolean("BUNDLE_SHOW_PROGRESS", true);
        // Seek time is in seconds, duration in minutes
        b.putInt("BUNDLE_ASSET_PROGRESS", ((int)((vod.getSeekTime() != null ? vod.getSeekTime().intValue() : 0.0f) * 100.0f / (vod.getDuration() == 0 ? 1.0f : vod.getDuration() * 60))));
        b.putInt("BUNDLE_PLACEHOLDER_RES_ID", placeHolderId);
        return b;
    }

    @Override
    protected User getUser() {
        // Returns null while setupViewModel has not set a view model.
        return getViewModel() != null ? getViewModel().getUser() : null;
    }

    @Override
    protected void setupViewModel() {
        // Does nothing when there is neither a parent fragment nor an activity. A failing lookup
        // is only logged and leaves the view model unset.
        if(getParentFragment() != null || getActivity() != null) {
            try {
                this.setViewModel(getParentFragment() == null ? ((DorbeRoViewModel) ViewModelProviders.of(getActivity()).get(DorbeRoViewModel.class)) : ((DorbeRoViewModel) new ViewModelProvider(getParentFragment()).get(DorbeRoViewModel.class)));
            } catch (Exception error) {
                Logger.error(error);
            }
        }
    }

    /**
     * POSTER artwork fills the parent's height. Any other type gets a 16:9 height from the display
     * width, for example 1920 wide gives 1080. getActivity() must be non-null here.
     */
    private void adjustImageHeight(ArtworkType type) {
        ViewGroup.LayoutParams params = videoImage.getLayoutParams();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point displaySize = new Point();
        display.getSize(displaySize);
        int w = displaySize.x;
        int maxHeight = w*9/16;
        params.height = type == ArtworkType.POSTER ? ViewGroup.LayoutParams.MATCH_PARENT : maxHeight;
        videoImage.setLayoutParams(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // POSTER mode inflates home_sub_fragment. Every other mode inflates
        // vod_sub_cover_fragment.
        View v = inflater.inflate(ArtworkType.fromValue(TucanoApplication.getInstance().getConfig().getOptions().getDisplayMode().intValue()) == ArtworkType.POSTER ?
                R.layout.home_sub_fragment : R.layout.vod_sub_cover_fragment, container, false);
        // Views are bound before the arguments are applied. The returned unbinder is handed to
        // setUnbinder.
        this.setUnbinder(ButterKnife.bind(this, v));
        this.bindAsset(this.getArguments());
        v.setOnClickListener(this);
        adjustImageHeight(ArtworkType.fromValue(TucanoApplication.getInstance().getConfig().getOptions().getDisplayMode()));

        // The lock icon is only updated in COVER mode, using the item parsed back from the
        // arguments.
        if(ArtworkType.fromValue(TucanoApplication.getInstance().getConfig().getOptions().getDisplayMode()) == ArtworkType.COVER) {
            ImageView lockView = v.findViewById(R.id.imageview_home_content_lock);
            VodUtils.Companion.updateLockIcon(lockView, null, this.parseAssetItem(getArguments()));
        }
        return v;
    }
}
