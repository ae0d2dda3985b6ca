/*
 * Lays out a round thumbnail over the secondary content holder's views. Each create...Params
 * override takes the view's current RelativeLayout params, edits them in place and returns that
 * same object. The type icon and channel logo go top-centre, and the lock and FTA icons go to the
 * bottom, aligned to video_image's end. The title and progress bar go below the image. Images load
 * through a CircleTransformation, and bindView hides two shadows after the base binding.
 */
package app.thumbnail;

import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

import app.home.secondary.SecondaryContentItem;

import app.util.ViewHelpersKt;

import app.util.DimensionConverter;

import app.home.secondary.SecondaryContentViewHolder;

import image.transform.CircleTransformation;

import com.squareup.picasso.Transformation;

import tv.norvalix.beemix.selecta.R;

public class ThumbnailViewHolder extends SecondaryContentViewHolder {
    public ThumbnailViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindView(final SecondaryContentItem data, List<Object> payloads) {
        // Runs after super.bindView so these two shadows stay hidden whatever the base binding set.
        super.bindView(data, payloads);
        ViewHelpersKt.hide(titleContainerShadow);
        ViewHelpersKt.hide(channelLogoShadow);
    }

    @Override
    protected int getPlaceholderResId() {
        return R.mipmap.ic_thumbnail_fta_round;
    }

    @Override
    protected RelativeLayout.LayoutParams createVodTypeParams() {
        // Rules already present in the icon's existing params stay unless removed here.
        RelativeLayout.LayoutParams logoParams = (RelativeLayout.LayoutParams) vodTypeIcon.getLayoutParams();
        logoParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        logoParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        return logoParams;
    }

    @Override
    protected RelativeLayout.LayoutParams createChannelLogoParams() {
        RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) channelLogo.getLayoutParams();
        topParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        topParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        return topParams;
    }

    @Override
    protected RelativeLayout.LayoutParams createLockIconParams() {
        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) lockIcon.getLayoutParams();
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomParams.addRule(RelativeLayout.ALIGN_END, R.id.video_image);
        return bottomParams;
    }

    @Override
    protected RelativeLayout.LayoutParams createFtaIconParams() {
        // The FTA icon gets the same two rules as the lock icon, so both are placed identically.
        RelativeLayout.LayoutParams bottomRightParams = (RelativeLayout.LayoutParams) ftaIcon.getLayoutParams();
        bottomRightParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomRightParams.addRule(RelativeLayout.ALIGN_END, R.id.video_image);
        return bottomRightParams;
    }

    @Override
    protected RelativeLayout.LayoutParams createTitleContainerParams() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleContainer.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_END, R.id.video_image);
        layoutParams.addRule(RelativeLayout.ALIGN_START, R.id.video_image);
        layoutParams.addRule(RelativeLayout.BELOW, R.id.video_image);
        // Removing any ALIGN_BOTTOM left in the existing params keeps the container under the
        // image rather than pinned to a bottom edge.
        layoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
        return layoutParams;
    }

    @Override
    protected RelativeLayout.LayoutParams createProgressBarParams() {
        RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        progressParams.addRule(RelativeLayout.BELOW, R.id.video_image);
        // Start and end alignment are dropped so the fixed 90 dp width, centred, is not stretched
        // to the image's width.
        progressParams.removeRule(RelativeLayout.ALIGN_END);
        progressParams.removeRule(RelativeLayout.ALIGN_START);
        progressParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        progressParams.width = DimensionConverter.dpToPx(90);
        progressParams.height = DimensionConverter.dpToPx(5);
        // setMargins takes pixels, so this top margin of 40 is converted from dp, like width and
        // height above.
        progressParams.setMargins(0, DimensionConverter.dpToPx(40), 0, 0);
        return progressParams;
    }

    @Override
    protected Transformation getImageOptions() {
        // Picasso applies this to crop each loaded image to a circle.
        return new CircleTransformation();
    }

    @Override
    protected int getLockDrawableRes() {
        return R.drawable.ic_thumbnail_lock_round;
    }
}
