package app.account2;

import io.reactivex.Single;

import tv.cybedex.tucano.common.model.live.LiveContainer;
import tv.cybedex.tucano.common.restservice.pojo.livetv.channelStream.ChannelStreamRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.channelStream.ChannelStreamResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.drm.LicenseRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.drm.LicenseResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EPGDetailResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.Epg;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgDetailRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.favourite.LiveFavouriteResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.favourite.SetFavoriteChannelsResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.favourite.SetFavouriteChannelsRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels.ListChannelRequest;

/**
 * Live TV calls: channel line-up, EPG, streams, DRM licences and favourite channels.
 */
public interface LiveApiService {

    Single<LiveContainer> listChannels(ListChannelRequest request);

    Single<Epg> getEpg(EpgRequest request);

    /**
     * The answer is handed on whatever its status, so the caller can read its error.
     */
    Single<EPGDetailResponse> getEpgDetail(EpgDetailRequest request);

    Single<ChannelStreamResponse> getChannelStream(ChannelStreamRequest request);

    Single<LicenseResponse> getLicense(LicenseRequest request);

    Single<LiveFavouriteResponse> getFavouriteChannels();

    /**
     * The list sent replaces the user's favourite channels as a whole.
     */
    Single<SetFavoriteChannelsResponse> setFavouriteChannels(SetFavouriteChannelsRequest request);
}
