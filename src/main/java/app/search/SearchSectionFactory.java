/*
 * Turns one kind of search asset list into a SearchSection, or into null when there is nothing to
 * show. Each builder picks the item class, image size and placeholder for its section type (0 on
 * demand, 1 catch-up, 2 program guide, 4 on now). It wraps every Asset in an AssetItem and
 * attaches the caller's item listener to the section. The VOD builder sizes its cards from the
 * configured artwork type, and the EPG builder also drops programmes that have already ended.
 */
package app.search;

import app.media.ArtworkType;
import app.media.ConfigRepository;
import app.util.CollectionUtils;
import app.util.DimensionConverter;
import app.util.LocaleHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.common.model.isp.ISPHelper;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;
import tv.cybedex.tucano.feature.search.SearchAdapter;
import tv.cybedex.tucano.feature.search.SearchItem;
import tv.cybedex.tucano.feature.search.SearchTimeAdapter;
import tv.cybedex.tucano.feature.search.VerticalSearchContentItem;

public class SearchSectionFactory {

    public static SearchSection buildVodSection(ConfigRepository session,
                                                User user,
                                                List<Asset> vodAssets,
                                                SectionItemListener listener) {
        // A null or empty list gives null, so the caller adds no section.
        if (CollectionUtils.isNullOrEmpty(vodAssets)) {
            return null;
        }


        SearchSectionInfo info = new SearchSectionInfo(0);
        List<SearchItem> items = new ArrayList<>(vodAssets.size());

        // Poster artwork gives 143 by 215 dp cards; any other type gives 254 by 143 dp landscape
        // cards, converted to pixels below.
        int imageWidthDp = resolveDisplayMode(session) == ArtworkType.POSTER ? 143 : 254;
        int imageHeightDp = resolveDisplayMode(session) == ArtworkType.POSTER ? 215 : 143;
        int imageWidth = DimensionConverter.dpToPx(imageWidthDp);
        int imageHeight = DimensionConverter.dpToPx(imageHeightDp);
        // The placeholder follows the same artwork type: landscape for COVER, poster for anything
        // else.
        int displayMode = getPlaceHolder(resolveDisplayMode(session), user);

        for (Asset asset : vodAssets) {
            // Where the catch-up builder passes the asset's channel id and 1, this passes -1L and
            // 0, the on-demand section type.
            items.add(new VerticalSearchContentItem(session, imageWidth, imageHeight)
                              .setAsset(new AssetItem(asset), -1L, 0)
                              .setImageOptions(null)
                              .setDisplayMode(displayMode)
            );
        }

        return new SearchSection(info, items).setListener(listener);
    }

    public static SearchSection buildOnNowSection(ConfigRepository session,
                                                  User user,
                                                  List<Asset> onNowAssets,
                                                  SectionItemListener listener,
                                                  List<ChannelItem> channels,
                                                  int imageWidth,
                                                  int imageHeight) {
        if (CollectionUtils.isNullOrEmpty(onNowAssets)) {
            return null;
        }

        // The image size comes from the caller, and every on-now item gets the landscape
        // placeholder.
        SearchSectionInfo info = new SearchSectionInfo(4);
        List<SearchItem> items = new ArrayList<>(onNowAssets.size());

        int displayMode = ISPHelper.Companion.getLandscapePlaceHolder(user);
        for (Asset nvprAsset : onNowAssets) {
            // Each item gets the shared channel list along with its asset's channel id and section
            // type 4.
            items.add(new SearchTimeAdapter(session, imageWidth, imageHeight)
                              .setAssetWithChannels(new AssetItem(nvprAsset), nvprAsset.getChannelID(),
                                                    4, channels)
                              .setImageOptions(null)
                              .setDisplayMode(displayMode)
            );
        }

        return new SearchSection(info, items).setListener(listener);
    }

    public static SearchSection buildEpgSection(ConfigRepository session,
                                                User user,
                                                List<Asset> epgAssets,
                                                SectionItemListener listener,
                                                List<ChannelItem> channels,
                                                int imageWidth,
                                                int imageHeight) {
        if (CollectionUtils.isNullOrEmpty(epgAssets)) {
            return null;
        }

        SearchSectionInfo info = new SearchSectionInfo(2);
        List<SearchItem> items = new ArrayList<>(epgAssets.size());
        // The current time is in milliseconds since the epoch, for comparison with the parsed
        // programme times.
        long currentUTCTime = new Date().getTime();
        // The formatter uses the active config's default language as its locale and falls back to
        // the device locale. No time zone is set on it, so it parses in the device's default zone.
        SimpleDateFormat epgDateFormat =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                     session.getActiveConfig() != null
                                             ? LocaleHelper.toLocale(session.getActiveConfig().getEnvironment().getDefaultLanguage())
                                             : Locale.getDefault());

        int displayMode = ISPHelper.Companion.getLandscapePlaceHolder(user);
        long startItemTime;
        long endItemTime;
        for (Asset epgAsset : epgAssets) {
            // Both times are reset for each asset, so a failed parse gives 0 rather than the
            // previous asset's time.
            startItemTime = 0;
            endItemTime = 0;
            // Any exception here, such as missing metadata, a null string or a bad format, leaves
            // the time at 0.
            try {
                startItemTime = epgDateFormat.parse(epgAsset.getDirectMetadata().gettSSTARTUTC()).getTime();
            } catch (Exception e) {}

            try {
                endItemTime = epgDateFormat.parse(epgAsset.getDirectMetadata().gettSENDUTC()).getTime();
            } catch (Exception e) {}

            //Add only on now and upcoming elements
            if ((startItemTime < currentUTCTime && endItemTime > currentUTCTime) || (startItemTime > currentUTCTime)) {
                // Example with now = 1000: start 900 and end 1100 is kept; start 1200 is kept
                // whatever its end; start 900 and end 950 is dropped. A failed start (0) is kept
                // only if its end is still ahead, and a failed start and end are dropped.
                items.add(new SearchAdapter(session, imageWidth, imageHeight)
                                  .setAssetWithChannels(new AssetItem(epgAsset), epgAsset.getChannelID(),
                                                        2, channels)
                                  .setImageOptions(null)
                                  .setDisplayMode(displayMode)
                );
            }
        }

        // This also returns null when every asset was filtered out, so the caller never gets an
        // empty section.
        return CollectionUtils.isNullOrEmpty(items) ? null : new SearchSection(info, items).setListener(listener);
    }

    public static SearchSection buildCatchUpSection(ConfigRepository session,
                                                    User user,
                                                    List<Asset> catchUpAssets,
                                                    SectionItemListener listener) {
        if (CollectionUtils.isNullOrEmpty(catchUpAssets)) {
            return null;
        }

        SearchSectionInfo info = new SearchSectionInfo(1);
        List<SearchItem> items = new ArrayList<>(catchUpAssets.size());
        // Only a width is computed, 329 dp in pixels. It is VodItem's second constructor argument,
        // which BaseVodItem forwards to SearchItem.
        int imageWidth = DimensionConverter.dpToPx(329);

        int displayMode = ISPHelper.Companion.getLandscapePlaceHolder(user);
        for (Asset catchupAsset : catchUpAssets) {
            // Catch-up items pass the asset's own channel id and section type 1.
            items.add(new VodItem(session, imageWidth)
                              .setAsset(new AssetItem(catchupAsset), catchupAsset.getChannelID(), 1)
                              .setImageOptions(null)
                              .setDisplayMode(displayMode)
            );
        }

        return new SearchSection(info, items).setListener(listener);
    }

    /**
     * The result is POSTER unless an active config with options exists; then ArtworkType.fromValue
     * of the configured display mode decides.
     */
    private static ArtworkType resolveDisplayMode(ConfigRepository session) {
        ArtworkType displayMode = ArtworkType.POSTER;
        if (session.getActiveConfig() != null && session.getActiveConfig().getOptions() != null) {
            displayMode = ArtworkType.fromValue(session.getActiveConfig().getOptions().getDisplayMode());
        }
        return displayMode;
    }

    /**
     * The default label falls through to POSTER, so every type except COVER gets the poster
     * placeholder.
     */
    private static int getPlaceHolder(ArtworkType displayMode, User user) {
        switch (displayMode) {
            default:
            case POSTER:
                return ISPHelper.Companion.getPosterPlaceHolder(user);
            case COVER:
                return ISPHelper.Companion.getLandscapePlaceHolder(user);
        }
    }
}
