/*
 * Builds an Asset from one EPG search hit, taking metadata, title, synopsis, morality level and
 * genre from the payload, and id, times, duration and channel from the result. Start and end
 * arrive as epoch seconds and are stored as "yyyy-MM-dd HH:mm:ss" strings, formatted in the locale
 * of the configured default language.
 */
package app.media;

import java.text.SimpleDateFormat;
import java.util.Date;

import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.common.restservice.pojo.search.EPGSearchResult;
import tv.cybedex.tucano.common.restservice.pojo.search.SearchItemPayload;
import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;

import app.util.CollectionUtils;
import app.util.LocaleHelper;

public class SearchResultMapper {
    public static Asset toAsset(SearchItemPayload itemPayload, EPGSearchResult result) {
        Asset asset = new Asset();
        asset.setIdAsset(result.idEpg);
        asset.setDirectMetadata(itemPayload.metadata);

        // Multiplying by 1000L turns seconds into the milliseconds Date expects, with the
        // arithmetic done in long.
        Date startDate = new Date(result.startutc * 1000L);

        // No time zone is set on the formatter, so it uses the device's default zone for both
        // strings.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                LocaleHelper.toLocale(TucanoApplication.getConfigRepository().getActiveConfig()
                        .getEnvironment().getDefaultLanguage()));

        String formattedDate = dateFormat.format(startDate);
        asset.getDirectMetadata().settSSTARTUTC(formattedDate);

        Date endDate = new Date(result.endutc * 1000L);
        formattedDate = dateFormat.format(endDate);
        asset.getDirectMetadata().settSENDUTC(formattedDate);

        asset.getDirectMetadata().setDuration(result.duration);
        asset.getDirectMetadata().setAssetTitle(itemPayload.title);
        asset.getDirectMetadata().setDescription(itemPayload.synopsis);
        asset.setMoralityLevel(itemPayload.moralityLevel);
        asset.getDirectMetadata().setGenres(itemPayload.genre);

        if (!CollectionUtils.isNullOrEmpty(result.channelIds)) {
            // Picks the second-to-last channel id, or the first when there is only one: three ids
            // give index 1, one id gives index 0.
            int index = Math.max(result.channelIds.size() - 2, 0);
            asset.setChannelID(result.channelIds.get(index));
        }

        return asset;
    }
}
