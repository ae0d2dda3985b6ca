package tv.cybedex.tucano.feature.home.secondary.fullscreen;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.home.secondary.SecondaryContentItem;
import app.home.secondary.SecondaryContentViewHolder;
import app.media.ScreenUtils;
import app.util.DimensionConverter;
import app.util.ViewHelpersKt;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.homecontent.HomeContentItem;

/**
 * Binds one full-screen home tile (layout home_sub_fragment): the poster fills a screen-wide tile
 * under the play button. An expanded tile fills the full-height list of a design type 1 row and
 * shows its title; the other is a 16:9 tile whose text stays hidden, as the home header hides it
 * for design type 11.
 */
public class FullScreenSecondaryViewHolder extends SecondaryContentViewHolder {

    private final TextView title;

    public FullScreenSecondaryViewHolder(View view, boolean expanded) {
        super(view);
        ftaIcon = view.findViewById(R.id.home_sub_fragment_fta);
        progressBar = view.findViewById(R.id.home_sub_fragment_progress_bar);
        vodTypeIcon = view.findViewById(R.id.home_sub_fragment_vod_type);
        title = view.findViewById(R.id.home_sub_fragment_title);
        ViewHelpersKt.setVisible(view.findViewById(R.id.bottom_container), expanded);
        ViewHelpersKt.hide(view.findViewById(R.id.home_sub_fragment_duration_container));
        ViewHelpersKt.hide(view.findViewById(R.id.home_sub_fragment_see_more));

        // The same height HomeSecondaryView gives a design type 1 list.
        Context context = view.getContext();
        int width = ScreenUtils.getScreenWidth(context);
        int height = expanded ? ScreenUtils.getScreenHeight(context) - ScreenUtils.getStatusBarHeight(context)
                - DimensionConverter.dpToPx(24) : width * 9 / 16;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
        setImageSize(width, height);
    }

    /** The channel name, else the programme title, else the asset title. */
    @Override
    protected void bindTitle(SecondaryContentItem item, boolean canShowTitle) {
        HomeContentItem model = item.getContentItem();
        String text = model.getChannelItem() != null ? model.getChannelItem().getName()
                : model.getEpgItem() != null ? model.getEpgItem().getTitle()
                : model.getAssetItem() != null ? model.getAssetItem().getTitle() : "";
        title.setText(text);
    }
}
