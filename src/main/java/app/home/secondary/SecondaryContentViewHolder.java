/*
 * Binds one home secondary card to its views. The constructor looks up optional child views,
 * positions them against the poster through overridable layout-param factories, and sizes the
 * poster from dimension resources. bindView loads the poster and the channel logo, picks a type
 * label, and shows VOD resume or live airing progress, the lock and free-to-air icons and the
 * title. It also wires clicks to the item's ItemListener. unbindView clears the images and the row
 * click before reuse. Subclasses can change the layout rules, drawables, image transformation and
 * size through the protected hooks.
 */
package app.home.secondary;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.net.URI;
import java.util.Date;
import java.util.List;

import com.mikepenz.fastadapter.FastAdapter;
import app.network.ImageUriBuilder;
import app.vod2.VodUtils;

import imageloading.ImageUtils;

import com.squareup.picasso.Transformation;

import app.util.DateHelper;
import app.util.LocaleHelper;
import app.util.ResourceUtils;
import app.util.SessionPrefs;
import app.util.ViewHelpersKt;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.common.model.homecontent.HomeContentItem;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;

public class SecondaryContentViewHolder extends FastAdapter.ViewHolder<SecondaryContentItem> {

    /**
     * Any of these may be null when the inflated layout lacks that view, hence the null checks
     * throughout.
     */
    protected AppCompatImageView videoImage;
    protected ImageView lockIcon;
    protected ImageView ftaIcon;
    protected ProgressBar progressBar;
    protected AppCompatTextView titleView;
    protected AppCompatTextView subtitleView;
    protected LinearLayout titleContainer;
    protected View titleContainerShadow;
    protected ImageView channelLogo;
    protected View channelLogoShadow;
    protected ImageView vodTypeIcon;


    /**
     * Zero until setImageSize runs; loadImage does nothing while either one is zero.
     */
    private int imageWidth = 0;
    private int imageHeight = 0;

    /**
     * Default used until getViewHolder passes in the item's own placeholder.
     */
    private int placeholderResId = R.mipmap.placeholder_poster;

    public SecondaryContentViewHolder(View view) {
        super(view);
        videoImage = view.findViewById(R.id.video_image);
        lockIcon = view.findViewById(R.id.imageview_home_content_lock);
        ftaIcon = view.findViewById(R.id.imageview_home_content_fta);
        progressBar = view.findViewById(R.id.progressbar_home_item_secondary);
        titleView = view.findViewById(R.id.video_image_title);
        subtitleView = view.findViewById(R.id.video_image_subtitle);
        titleContainer = view.findViewById(R.id.title_container);
        titleContainerShadow = view.findViewById(R.id.title_container_shadow);
        channelLogo = view.findViewById(R.id.iv_channel_logo);
        channelLogoShadow = view.findViewById(R.id.iv_channel_logo_shadow);
        vodTypeIcon = view.findViewById(R.id.iv_vod_type);

        // These factories run inside the base constructor, so a subclass override cannot yet rely
        // on its own field initialisers.
        if (vodTypeIcon != null) {
            vodTypeIcon.setLayoutParams(createVodTypeParams());
        }

        if (channelLogo != null) {
            channelLogo.setLayoutParams(createChannelLogoParams());
        }

        if (lockIcon != null) {
            lockIcon.setImageResource(getLockDrawableRes());
            lockIcon.setLayoutParams(createLockIconParams());
        }
        if (ftaIcon != null) {
            ftaIcon.setImageResource(getFtaDrawableRes());
            ftaIcon.setLayoutParams(createFtaIconParams());
        }

        if(titleContainer != null) {
            titleContainer.setLayoutParams(createTitleContainerParams());
        }

        if(progressBar != null) {
            progressBar.setLayoutParams(createProgressBarParams());
        }

        // getDimension returns pixels as a float; the cast drops any fraction.
        Resources res = view.getResources();
        setImageSize(
                (int)res.getDimension(R.dimen.recyclerview_home_secondary_width),
                (int)res.getDimension(R.dimen.recyclerview_home_secondary_height)
        );
    }

    /**
     * The channel id comes from the channel item, then the EPG item, else -1. Without an asset,
     * the icon is updated only for the first channel in the list with that id. If none matches,
     * the icon keeps whatever a previous binding set.
     */
    private void bindLockIcon(SecondaryContentItem item) {
        AssetItem assetItem = item.getContentItem().getAssetItem();
        long channelId = (item.getContentItem().getChannelItem() != null) ? item.getContentItem().getChannelItem().getIdChannel() :
                ((item.getContentItem().getEpgItem() != null) ? item.getContentItem().getEpgItem().getIdChannel() : -1);
        if (assetItem == null) {
            for (ChannelItem channel : item.getChannelItems()) {
                if(channel.getIdChannel() == channelId) {
                    VodUtils.Companion.updateLockIcon(lockIcon, channel, item.getContentItem().getAssetItem());
                    break;
                }
            }
        }  else {
            VodUtils.Companion.updateLockIcon(lockIcon, null, item.getContentItem().getAssetItem());
        }

    }

    /**
     * Null means no image transformation; subclasses override this to supply one.
     */
    protected Transformation getImageOptions() {
        return null;
    }

    /**
     * Changes the inflated params in place, so the layout must place the bar in a RelativeLayout;
     * the three rules stretch it along the poster's bottom edge.
     */
    protected RelativeLayout.LayoutParams createProgressBarParams() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_END, R.id.video_image);
        layoutParams.addRule(RelativeLayout.ALIGN_START, R.id.video_image);
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.video_image);
        return layoutParams;
    }

    /**
     * Same rules as the progress bar, so the title strip covers the poster's bottom edge too.
     */
    protected RelativeLayout.LayoutParams createTitleContainerParams() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleContainer.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_END, R.id.video_image);
        layoutParams.addRule(RelativeLayout.ALIGN_START, R.id.video_image);
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.video_image);
        return layoutParams;
    }

    /**
     * Puts the lock in the top-end corner of the poster.
     */
    protected RelativeLayout.LayoutParams createLockIconParams() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lockIcon.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_END, R.id.video_image);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        return layoutParams;
    }

    private void setChannelLogoVisible(boolean isVisible) {
        ViewHelpersKt.setVisible(channelLogo, isVisible);
        ViewHelpersKt.setVisible(channelLogoShadow, isVisible);

    }

    private void setTitleVisible(boolean isVisible) {
        ViewHelpersKt.setVisible(titleContainer, isVisible);
        ViewHelpersKt.setVisible(titleContainerShadow, isVisible);
    }


    /**
     * Uses the same rules as the lock icon, so both share the top-end corner.
     */
    protected RelativeLayout.LayoutParams createFtaIconParams() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ftaIcon.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_END, R.id.video_image);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        return layoutParams;
    }

    protected RelativeLayout.LayoutParams createChannelLogoParams() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) channelLogo.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        return layoutParams;
    }

    protected RelativeLayout.LayoutParams createVodTypeParams() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vodTypeIcon.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        return layoutParams;
    }

    public void setPlaceholderResId(int placeholderResId) {
        this.placeholderResId = placeholderResId;
    }

    protected int getPlaceholderResId() {
        return this.placeholderResId;
    }

    protected int getFtaDrawableRes() {
        return R.drawable.ic_thumbnail_fta_automirror;
    }

    protected int getLockDrawableRes() {
        return R.drawable.ic_thumbnail_lock_automirror;
    }

    /**
     * Clearing the images keeps a recycled view from showing the previous card's pictures while
     * new ones load.
     */
    @Override
    public void unbindView(SecondaryContentItem item) {
        if(videoImage != null) ImageUtils.clearImage(videoImage);
        if(channelLogo != null) ImageUtils.clearImage(channelLogo);
        itemView.setOnClickListener(null);
    }

    @Override
    public void bindView(SecondaryContentItem item, List<Object> payloads) {
        loadImage(itemView.getContext(), item);
        // An id of -1 leaves the logo hidden.
        loadChannelLogo(item.getContentItem().getChannelIDByType(item.getContentItem().getHomeContentItemType()));

        // Asset cards take their label from the asset; all others take it from the category.
        if(item.getContentItem().getAssetItem() != null) {
            VodUtils.Companion.bindAdFlyLabel(vodTypeIcon, item.getContentItem().getAssetItem(), true);
        } else {
            VodUtils.Companion.bindCategoryAdFly(vodTypeIcon, item.getContentItem().getCategory(), true);
        }

        bindProgress(item);

        if (lockIcon != null) {
            bindLockIcon(item);
            // A tap on the lock goes to onItemFavourite, not to play.
            lockIcon.setOnClickListener(view -> onLockClick(item, view));
        }

        // Shown only for free-to-air channels while no user is logged in; without a channel item
        // the icon's visibility is left unchanged.
        if (ftaIcon != null && item.getContentItem().getChannelItem() != null) {
            ViewHelpersKt.setVisible(ftaIcon, item.getContentItem().getChannelItem().isFta() && !SessionPrefs.getInstance(ftaIcon.getContext()).isUserLoggedIn());
        }

        // Titles show when the config feature is on, or always for item type 12.
        Boolean canDisplayTitle = TucanoApplication.getInstance().getConfig().getFeatures().getShowContentTitle() || item.getContentItem().getHomeContentItemType() == 12;
        bindTitle(item, canDisplayTitle);
        itemView.setOnClickListener(view -> onItemClick(item, view));
    }

    /**
     * Both click handlers forward to the listener stored on the item.
     */
    private static void onItemClick(SecondaryContentItem item, View view) {
        item.getClickListener().onItemPlay(item);
    }

    private static void onLockClick(SecondaryContentItem item, View view) {
        item.getClickListener().onItemFavourite(item);
    }

    protected void bindProgress(SecondaryContentItem item) {
        if (item.getContentItem() == null ) return;
        // Item type 12 shows the airing progress of its EPG item
        if (item.getContentItem().getHomeContentItemType() != 12) {
            updateVodProgress(item);
        } else {
            updateLiveProgress(item);
        }
    }


    protected void updateVodProgress(SecondaryContentItem item) {
        if (progressBar != null) {
            // Shown only when a positive seek time exists. The max is the duration, converted from
            // minutes to seconds; for example 90 minutes gives 5400, and a seek of 1800 fills a
            // third.
            if (item.getContentItem().getAssetItem() != null && item.getContentItem().getAssetItem().getSeekTime() != null
                    && item.getContentItem().getAssetItem().getSeekTime() > 0) {
                progressBar.setMax(DateHelper.INSTANCE.minutesToSeconds(item.getContentItem().getAssetItem().getDirectMetadata().getDuration()));
                progressBar.setProgress(item.getContentItem().getAssetItem().getSeekTime());
                ViewHelpersKt.show(progressBar);
            } else {
                ViewHelpersKt.hide(progressBar);
            }
        }
    }

    private void updateLiveProgress(SecondaryContentItem item) {
        if (progressBar == null) return;
        EpgItem epgItem = item.getContentItem().getEpgItem();
        if(epgItem != null && epgItem.isLive()) {
            // Start and end are turned into milliseconds. For a one-hour programme the max is
            // 3,600,000, and 15 minutes after the start the progress is 900,000.
            progressBar.setMax((int) (epgItem.getEndutc()*1000L - epgItem.getStartutc()*1000L));
            progressBar.setProgress((int) ((new Date()).getTime() - epgItem.getStartutc()*1000L));
            ViewHelpersKt.show(progressBar);
        } else {
            ViewHelpersKt.makeInvisible(progressBar);
        }
    }

    /**
     * The size is stored even when the poster view is missing, because loadImage also uses it for
     * the image URL.
     */
    protected void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;

        if (videoImage == null) return;
        ViewGroup.LayoutParams lp = videoImage.getLayoutParams();
        if (lp == null) return;

        lp.width = imageWidth;
        lp.height = imageHeight;
        videoImage.setLayoutParams(lp);
    }

    protected void bindTitle(SecondaryContentItem item, boolean canShowTitle) {
        // The model is null when titles are not allowed or any of the title views is missing; a
        // title then needs an asset, channel or EPG item.
        HomeContentItem model = (canShowTitle && titleContainer != null && titleView != null && subtitleView != null) ? item.getContentItem() : null;
        boolean hasTitle = model != null && (model.getAssetItem() != null || model.getChannelItem() != null || model.getEpgItem() != null);
        setTitleVisible(hasTitle);
        if (!hasTitle) return;

        final String title;
        String subtitle = "";

        // A channel takes precedence over an EPG item, and an EPG item over an asset; only the EPG
        // case fills the subtitle, with its time range.
        if (model.getChannelItem() != null) {
            title = model.getChannelItem().getName();
        } else if (model.getEpgItem() != null) {
            title = model.getEpgItem().getTitle();
            subtitle = DateHelper.INSTANCE.formatRange(subtitleView.getContext(), model.getEpgItem().getStartutc(), model.getEpgItem().getEndutc());
        } else {
            title = model.getAssetItem().getTitle();
        }
        titleView.setText( title);
        subtitleView.setText(subtitle);


        ViewHelpersKt.show(titleContainer);
        // The subtitle is hidden for design type 3 even when it has text.
        ViewHelpersKt.setVisible(subtitleView, item.getContentItem().getDesignType() != 3);
    }

    /**
     * Hiding first means every early return leaves the logo hidden.
     */
    protected void loadChannelLogo(long channelId) {
        setChannelLogoVisible(false);
        if(channelId == -1 || channelLogo == null) return;

        Context viewContext = itemView.getContext();
        String langCode = LocaleHelper.getSavedLanguage(viewContext);


        // The URL carries the channel id, a fixed image type and the saved language. The cache key
        // uses the same three values, so each language is cached separately.
        URI imageUrl = new ImageUriBuilder()
                .setId(String.valueOf(channelId))
                .setType("100")
                .setLanguage(langCode)
                .build();

        ImageUtils.loadImage(channelLogo.getContext(), channelLogo,
                imageUrl,
                ImageUriBuilder.cacheKey("100", channelId, langCode),
                R.drawable.transparent_bg, null, getImageOptions());
        // Made visible as soon as the load is requested, with a transparent placeholder until it
        // arrives.
        setChannelLogoVisible(true);
    }

    protected void loadImage(Context context, SecondaryContentItem item) {
        if (imageWidth == 0 || imageHeight == 0) return;
        final HomeContentItem itemModel = item.getContentItem();
        ImageUriBuilder uriBuilder = itemModel.getUriBuilder();
        AssetItem assetItem = itemModel.getAssetItem();
        BasicCategory categoryItem = itemModel.getCategory();

        String type = itemModel.getAssetType();
        String id = itemModel.getImageId();
        String fallbackType;

        // Series fall back to the asset's cover type and use the content's image id. Others fall
        // back to "540" for categories or to the item's own type.
        if(assetItem != null && assetItem.isSerie()) {
            fallbackType = "" + assetItem.getCoverType();
            uriBuilder = uriBuilder.setId(id);
        } else {
            fallbackType = categoryItem != null ? "540" :itemModel.getType();
        }

        // The content's own asset type wins whenever it is non-empty.
        if (ResourceUtils.Companion.isEmptyOrNull(type))  type = fallbackType;


        String langCode = LocaleHelper.getSavedLanguage(context);
        final ImageUriBuilder builder = uriBuilder.setLanguage(langCode).setType(type);

        final URI imageUrl = builder.build(imageWidth, imageHeight);
        // The key leaves out the pixel size, although the URL includes it.
        final String key = ImageUriBuilder.cacheKey(type, id, langCode);

        ImageUtils.loadBitmap(itemView.getContext(), videoImage, imageUrl, key, getPlaceholderResId(), null, getImageOptions());
    }
}
