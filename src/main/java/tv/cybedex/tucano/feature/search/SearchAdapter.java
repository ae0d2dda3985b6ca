/*
 * A FastAdapter search item whose view holder draws VOD and programme results. getViewHolder can
 * force a fixed row height. The nested holder chooses the artwork id and type from the asset and
 * the active config, and sizes the image URI from the layout and height values. It shows the start
 * date and, while a programme is airing, its elapsed progress.
 */
package tv.cybedex.tucano.feature.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import app.media.ArtworkType;
import app.media.ConfigRepository;
import app.network.ImageUriBuilder;
import app.search.BaseVodItem;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.LocaleHelper;
import app.util.ViewHelpersKt;

import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.feature.search.viewHolder.HorizontalViewHolder;

public class SearchAdapter extends BaseVodItem {

    private ConfigRepository configRepository;
    /**
     * A value above zero forces the row height; zero or below keeps the layout's own height.
     */
    private int itemHeight;

    public SearchAdapter(ConfigRepository host, int layout, int height) {
        super(host, layout);
        this.configRepository = host;
        itemHeight = height;
    }

    @Override
    public FastAdapter.ViewHolder getViewHolder(View v) {
        if (itemHeight > 0) {
            // Expects the view to carry RecyclerView layout params, so it must sit in a
            // RecyclerView.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) v.getLayoutParams();
            params.height = itemHeight;
            v.setLayoutParams(params);
        }
        return new SearchItemViewHolder(v, getLayout());
    }

    class SearchItemViewHolder extends HorizontalViewHolder {

        public SearchItemViewHolder(View v, int layout) {
            super(v, layout);
        }

        @Override
        protected ImageUriBuilder getPosterBuilder(SearchItem item) {
            String imageType;
            ArtworkType artworkType = ArtworkType.POSTER;

            // Poster is the default unless the active config supplies a display mode.
            if (configRepository.getActiveConfig() != null && configRepository.getActiveConfig().getOptions() != null) {
                    artworkType = ArtworkType.fromValue(configRepository.getActiveConfig().getOptions().getDisplayMode());
            }


            ImageUriBuilder posterBuilder = null;

            // Series use the base builder with the category poster or cover type; other assets
            // switch to their direct metadata image id and the fixed type "500".
            if (item.asset.isSerie()) {
                posterBuilder = super.getPosterBuilder(item);
                imageType = String.valueOf(artworkType == ArtworkType.POSTER ? BasicCategory.getCatPosterType() : BasicCategory.getCatCoverType());
            } else {
                posterBuilder = super.getPosterBuilder(item)
                        .setId(item.asset.getDirectMetadataImageId());

                imageType = "500";

            }
            return posterBuilder.setType(imageType);
        }

        @Override
        protected URI toUri(ImageUriBuilder builder) {
            // Treats layout as the image width. Example: layout 320 and height 0 gives 320x180
            // (16:9). Layout -1 and height 180 gives 320x180. Neither set gives an unsized build.
            if ((SearchAdapter.this.layout > 0) && (itemHeight > 0)) {
                return builder.build(SearchAdapter.this.layout, SearchAdapter.this.itemHeight);
            } else if (SearchAdapter.this.layout > 0) {
                return builder.build(SearchAdapter.this.layout, SearchAdapter.this.layout * 9 / 16);
            } else if (itemHeight > 0) {
                return  builder.build(SearchAdapter.this.itemHeight * 16 / 9, SearchAdapter.this.itemHeight);
            } else {
                return builder.build();
            }
        }

        @Override
        protected void bindDescription(SearchItem item) {
            String dateFormat = "dd/MM/yyyy";

            // Uses the config's default language when a config exists, otherwise the device's
            // default locale.
            SimpleDateFormat sdf = configRepository.getActiveConfig() == null ? new SimpleDateFormat(dateFormat)
                    : new SimpleDateFormat(dateFormat,
                    LocaleHelper.toLocale(configRepository.getActiveConfig().getEnvironment().getDefaultLanguage()));
            // Start time is in seconds, so it is multiplied by 1000 to get Date milliseconds.
            description.setText(sdf.format(new Date(item.asset.getStartUTC() * 1000L)));
        }

        @Override
        protected void bindProgress(SearchItem item) {
            long startTime = item.asset.getStartUTC() * 1000L;
            long endTime = item.asset.getEndUTC() * 1000L;
            long now = new Date().getTime();
            // Shown only while airing. Example: start 1000 s and end 4600 s give a max of
            // 3,600,000; at 1800 s progress is 800,000. The span in milliseconds must fit an int,
            // which is about 24 days.
            if ((startTime < now) && (endTime > now)) {
                int max = (int) (endTime - startTime);
                ViewHelpersKt.show(progressBar);
                progressBar.setMax(max);
                // Capped at max in case the clock passes the end between the two Date reads.
                progressBar.setProgress(Math.min(max, (int) (new Date().getTime() - startTime)));
            } else {
                ViewHelpersKt.hide(progressBar);
            }
        }
    }

}
