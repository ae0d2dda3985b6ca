/*
 * Implements the live TV calls on top of the LiveTvApi interface held in the api field inherited
 * from CoreRestApi. Most methods wrap their endpoint in an anonymous RequestHelper. In each
 * helper, apiRequest issues the call from the request's body map and parseData turns the answer
 * into the value handed to the caller. makeRequest then returns the resulting Single. Each
 * RequestHelper also receives the inherited headersMap and the userApi given to the constructor.
 * getEpgDetail calls the endpoint directly and skips the helper.
 */
package app.account2;

import app.api.LiveTvApi;

import config.ClientConfig;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import tv.cybedex.tucano.common.model.RetrofitProvider;
import tv.cybedex.tucano.common.model.live.LiveContainer;
import tv.cybedex.tucano.common.restservice.pojo.livetv.channelStream.ChannelStreamRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.channelStream.ChannelStreamResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.drm.LicenseRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.drm.LicenseResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EPGDetailResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EPGResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.Epg;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgDetailRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.favourite.LiveFavouriteResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.favourite.SetFavoriteChannelsResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.favourite.SetFavouriteChannelsRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels.ListChannelRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels.ListChannelsResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.RequestHelper;
import tv.cybedex.tucano.core.restservice.BaseRequest;
import tv.cybedex.tucano.core.restservice.CoreRestApi;

/**
 * Live TV endpoints of LiveTvApi. Calls go through RequestHelper, so a false status fails the
 * Single with a ResultException; the event detail is handed on as answered.
 */
public class LiveRestApiService extends CoreRestApi<LiveTvApi> implements LiveApiService {

    /**
     * Only handed on to each RequestHelper; no method here calls it directly.
     */
    private final UserApi userApi;

    public LiveRestApiService(RetrofitProvider retrofitProvider, ClientConfig clientConfig, UserApi userApi) {
        // The superclass gets LiveTvApi.class, so the inherited api field that every method calls
        // is of that interface type.
        super(retrofitProvider, LiveTvApi.class, clientConfig);
        this.userApi = userApi;
    }

    @Override
    public Single<LiveContainer> listChannels(ListChannelRequest request) {
        // A fresh helper is built per call. Its type arguments are the request, the raw answer,
        // and the value handed to the caller; here a ListChannelsResponse is wrapped into a
        // LiveContainer.
        return new RequestHelper<ListChannelRequest, ListChannelsResponse, LiveContainer>(request, headersMap, userApi) {
            @Override
            public Single<ListChannelsResponse> apiRequest(ListChannelRequest parameter) {
                return api.listChannels(parameter.getBodyMap());
            }

            @Override
            public LiveContainer parseData(ListChannelsResponse data) {
                return new LiveContainer(data);
            }
        }.makeRequest();
    }

    @Override
    public Single<Epg> getEpg(EpgRequest request) {
        return new RequestHelper<EpgRequest, EPGResponse, Epg>(request, headersMap, userApi) {
            @Override
            public Single<EPGResponse> apiRequest(EpgRequest parameter) {
                return api.fetchEpg(parameter.getBodyMap());
            }

            @Override
            public Epg parseData(EPGResponse data) {
                // Only the answer's default result reaches the caller; the rest of EPGResponse is
                // dropped.
                return data.getDefaultResult();
            }
        }.makeRequest();
    }

    /**
     * The language and the event go in the path, as the caller hands them; the answer comes on the
     * main thread, as the other clients' do.
     */
    @Override
    public Single<EPGDetailResponse> getEpgDetail(EpgDetailRequest request) {
        // Single.defer runs api.fetchEpgDetail anew for each subscription, so nothing is requested
        // until someone subscribes. The numeric event id goes through String.valueOf; for example
        // 1234 becomes "1234".
        return Single.defer(() -> api.fetchEpgDetail(request.getLanguageId(), String.valueOf(request.getIdEvent())))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ChannelStreamResponse> getChannelStream(ChannelStreamRequest request) {
        // The answer and result types are the same here, so parseData returns the answer object
        // unchanged.
        return new RequestHelper<ChannelStreamRequest, ChannelStreamResponse, ChannelStreamResponse>(request, headersMap, userApi) {
            @Override
            public Single<ChannelStreamResponse> apiRequest(ChannelStreamRequest parameter) {
                return api.getChannelStream(parameter.getBodyMap());
            }

            @Override
            public ChannelStreamResponse parseData(ChannelStreamResponse data) {
                return data;
            }
        }.makeRequest();
    }

    @Override
    public Single<LicenseResponse> getLicense(LicenseRequest request) {
        // Like the stream call, the licence answer is passed through without conversion.
        return new RequestHelper<LicenseRequest, LicenseResponse, LicenseResponse>(request, headersMap, userApi) {
            @Override
            public Single<LicenseResponse> apiRequest(LicenseRequest parameter) {
                return api.askLicense(parameter.getBodyMap());
            }

            @Override
            public LicenseResponse parseData(LicenseResponse data) {
                return data;
            }
        }.makeRequest();
    }

    @Override
    public Single<LiveFavouriteResponse> getFavouriteChannels() {
        // Null is passed as the request because the favourites list call takes no parameters;
        // apiRequest ignores its argument.
        return new RequestHelper<BaseRequest, LiveFavouriteResponse, LiveFavouriteResponse>(null, headersMap, userApi) {
            @Override
            public Single<LiveFavouriteResponse> apiRequest(BaseRequest parameter) {
                return api.listFavoriteChannels();
            }

            @Override
            public LiveFavouriteResponse parseData(LiveFavouriteResponse data) {
                return data;
            }
        }.makeRequest();
    }

    @Override
    public Single<SetFavoriteChannelsResponse> setFavouriteChannels(SetFavouriteChannelsRequest request) {
        // Same pass-through pattern. The request's body map is the only input sent to
        // setFavoriteChannels.
        return new RequestHelper<SetFavouriteChannelsRequest, SetFavoriteChannelsResponse, SetFavoriteChannelsResponse>(request, headersMap, userApi) {
            @Override
            public Single<SetFavoriteChannelsResponse> apiRequest(SetFavouriteChannelsRequest parameter) {
                return api.setFavoriteChannels(parameter.getBodyMap());
            }

            @Override
            public SetFavoriteChannelsResponse parseData(SetFavoriteChannelsResponse data) {
                return data;
            }
        }.makeRequest();
    }
}
