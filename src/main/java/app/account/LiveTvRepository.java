/*
 * Fetches live TV data (channel lists, EPG, favourites, channel streams, licence requests) from
 * LiveApiService and mirrors several results into the ContentRepository local store. Network calls
 * come back as Single and local reads as Flowable. Cached results are saved in doOnSuccess, so the
 * store is written before subscribers see the value, and a failing save turns the Single into an
 * error. getCurrentEpg stores its result under EPG id -101 and getLiveGroups reads that same id
 * back, so the two must keep using one id. Favourite toggling and age-gated streams chain a first
 * call into a second network call with flatMap.
 */
package app.account;

import android.app.Application;
import android.content.Context;

import app.account2.LiveApiService;
import app.account2.UserApi;
import app.calnofen.ChannelFilterUtils;
import app.repository.ContentRepository;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import error.ResultException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.reactivestreams.Publisher;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import api.ApiResponse;
import response.ResponseStatus;

import app.util.LocaleHelper;
import app.util.ResourceUtils;

import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.common.model.live.EPGLiveGroupsWrapper;
import tv.cybedex.tucano.common.model.live.LiveContainer;
import tv.cybedex.tucano.common.model.user.DeviceContainer;
import tv.cybedex.tucano.common.restservice.pojo.livetv.channelStream.ChannelStreamRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.channelStream.ChannelStreamResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.drm.LicenseRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.drm.LicenseResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EPGDetailResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.Epg;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgDetailRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItemFactory;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.favourite.FavouriteChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.favourite.LiveFavouriteResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.favourite.SetFavoriteChannelsResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.favourite.SetFavouriteChannelsRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels.ListChannelRequest;

public class LiveTvRepository {

    private LiveApiService apiService;
    private ContentRepository localStore;
    private UserApi configStore;
    /**
     * Holds the application context rather than the Application itself. getChannelList and
     * getCurrentEpg read the environment language from it.
     */
    private Context context;

    public LiveTvRepository(LiveApiService apiService,
                            ContentRepository localStore,
                            Application app,
                            UserApi configStore) {

        this.apiService = apiService;
        this.localStore = localStore;
        this.configStore = configStore;
        this.context = app.getApplicationContext();
    }


    /**
     * Orders entries by getOrderChannel ascending, using its compareTo. A null order on the first
     * argument throws NullPointerException.
     */
    private static int compareByOrder(FavouriteChannel favouriteChannel, FavouriteChannel favouriteChannel2) {
        return favouriteChannel.getOrderChannel().compareTo(
                favouriteChannel2.getOrderChannel());
    }

    /**
     * Toggles channelId in the server favourites and sends the whole updated list back. A channel
     * already present is removed; otherwise it is appended with an order one past the current
     * highest. The list is cast to ArrayList, so the response must hold an ArrayList or a
     * ClassCastException fails the Single. The list is also sorted and changed in place.
     */
    private SingleSource toggleFavourite(long channelId,
                                         LiveFavouriteResponse favResponse) throws Exception {
        ArrayList<FavouriteChannel> favoriteChannels = (ArrayList<FavouriteChannel>) favResponse.getDefaultResult().getFavouriteChannels();
        // Sorting first makes the last element the one with the highest order, which the append
        // branch relies on.
        Collections.sort(favoriteChannels,
                (i1, i2) -> compareByOrder(i1, i2)
        );

        FavouriteChannel chToRemove = null;
        // If the id appears more than once, the last match is kept, and only that entry is removed
        // below.
        for (FavouriteChannel ch : favoriteChannels) {
            if (channelId == ch.getIdChannel())
                chToRemove = ch;
        }

        //Add or remove channel to Favorite list
        if (chToRemove == null) {
            // Example: orders 1, 3, 5 give the new channel order 6, and an empty list gives order
            // 1. Removing an entry does not renumber the orders that remain.
            int newOrder = 1;
            if (favoriteChannels.size() != 0) {
                FavouriteChannel lastChannel = favoriteChannels.get(favoriteChannels.size() - 1);
                newOrder = (lastChannel.getOrderChannel() + 1);
            }

            //Adding to favourite
            favoriteChannels.add(new FavouriteChannel(channelId, newOrder));
        } else {
            favoriteChannels.remove(chToRemove);
        }

        return apiService.setFavouriteChannels(new SetFavouriteChannelsRequest(favoriteChannels));

    }

    private void saveEpg(Epg epg) throws Exception {
        localStore.saveEpg(epg);
    }

    private static SingleSource<List<FavouriteChannel>> extractFavourites(LiveFavouriteResponse response) throws Exception {
        return Single.just(response.getDefaultResult().getFavouriteChannels());
    }

    private void saveFavourites(List<FavouriteChannel> favouriteChannels) throws Exception {
        localStore.saveFavourites(favouriteChannels);
    }

    private void saveLiveContainer(LiveContainer liveContainer) throws Exception {
        localStore.saveLiveContainer(liveContainer);
    }

    /**
     * Overwrites the EPG id with -101 before saving; getLiveGroups reads that id. The same Epg
     * object, now carrying -101, continues down to wrapEpg.
     */
    private void saveCurrentEpg(Epg epg) throws Exception {
        epg.setEpgId(-101);
        localStore.saveEpg(epg);
    }

    private static SingleSource wrapEpg(Epg originalEpg) throws Exception {
        return Single.just(ChannelFilterUtils.groupChannelsByTag(originalEpg));
    }

    /**
     * Fails with a ResultException carrying ERROR status and code -101 when the device's morality
     * level is below the absolute value of age. So ages 16 and -16 both need a level of at least
     * 16. An exception thrown inside the flatMap mapper reaches subscribers as an error of the
     * Single.
     */
    private SingleSource checkAgeAndGetStream(int age, ChannelStreamRequest request, DeviceContainer device)
            throws Exception {
        if (device.getCurrentDeviceMoralityLevel() < Math.abs(age))
            throw new ResultException(new ApiResponse<>(ResponseStatus.ERROR, null, "You are to young", -101));
        return apiService.getChannelStream(request);
    }

    /**
     * Turns a detail response into an EpgItem. When EpgItemFactory returns null, the Single fails
     * with a Throwable. Its message is the response error's message, or a fixed fallback text when
     * there is no error or its message is empty or null.
     */
    private static SingleSource extractEpgItem(EPGDetailResponse epgDetailResponse) throws Exception {
        EpgItem epgItem = EpgItemFactory.extract(epgDetailResponse);
        if(epgItem == null) {
            tv.cybedex.tucano.core.restservice.Error error = epgDetailResponse.getError();
            String detailError = error != null && !ResourceUtils.Companion.isEmptyOrNull(error.getMessage()) ? error.getMessage() : "Unknow error";
            return Single.error(new Throwable(detailError));
        }
        return Single.just(epgItem);
    }

    /**
     * Two network calls in sequence: the favourites read must succeed before the toggled list is
     * written. A failure in either call ends the Single with that error.
     */
    public Single<SetFavoriteChannelsResponse> setFavourite(long channelId) {
        return apiService.getFavouriteChannels().flatMap(
                (favouriteChannel) -> toggleFavourite(channelId, favouriteChannel)
        );
    }

    /**
     * Like getEpg, but saves the EPG locally under its own id before emitting it, unlike
     * getCurrentEpg, which forces id -101.
     */
    public Single<Epg> getEpgAndSave(EpgRequest request) {
        return getEpg(request)
                .doOnSuccess(
                        (epg) -> saveEpg(epg)
                );
    }

    /**
     * Unwraps the favourite list from the default result and caches it locally before emitting it.
     */
    public Single<List<FavouriteChannel>> getFavourites() {
        return apiService.getFavouriteChannels()
                .flatMap(
                        (favResponse) -> extractFavourites(favResponse)
                )
                .doOnSuccess(
                        (list) -> saveFavourites(list)
                );
    }

    /**
     * Requests channels in the environment language read from context and caches the returned
     * LiveContainer before emitting it.
     */
    public Single<LiveContainer> getChannelList() {
        ListChannelRequest request = new ListChannelRequest(LocaleHelper.getEnvironmentLanguage(context));
        return apiService.listChannels(request)
                .doOnSuccess(
                        (channels) -> saveLiveContainer(channels)
                );
    }

    /**
     * Requests today's EPG from the current hour for four hours. The day start is local midnight
     * in epoch seconds. Example: at 14:30 local time, from is 14 and to is 18. The result is saved
     * as the current EPG and then grouped by tag.
     */
    public Single<EPGLiveGroupsWrapper> getCurrentEpg() {
        int from = new DateTime().getHourOfDay();
        int to = from + 4;
        EpgRequest request = new EpgRequest(LocaleHelper.getEnvironmentLanguage(context),
                new DateTime().withTimeAtStartOfDay().getMillis() / 1000l, from, to);

        return apiService.getEpg(request)
                .doOnSuccess(
                        (epg) -> saveCurrentEpg(epg)
                )
                .flatMap(
                        (epg) -> wrapEpg(epg));

    }

    /**
     * With checkAge false, the device lookup is skipped and the stream is requested directly.
     */
    public Single<ChannelStreamResponse> getChannelStream(ChannelStreamRequest request, boolean checkAge, int age) {
        if (checkAge)
            //Get stream URL if Age check is passed
            return configStore.getDevices()
                    .flatMap(
                            (device) -> checkAgeAndGetStream(age, request, device)
                    );
        else
            return apiService.getChannelStream(request);
    }

    public Single<Epg> getEpg(EpgRequest request) {
        return apiService.getEpg(request);
    }

    /**
     * Looks up one event by event id and channel id, then unwraps it through extractEpgItem.
     */
    public Single<EpgItem> getEpgItem(long channelId, String eventId) {
        EpgDetailRequest request = new EpgDetailRequest(eventId, channelId);
        return apiService.getEpgDetail(request)
                .flatMap(
                        (epgResponse) -> extractEpgItem(epgResponse)
                );

    }

    private void saveEpgInfo(Epg epg) throws Exception {
        localStore.saveEpg(epg);
    }


    /**
     * Same flow as getEpgAndSave: the network EPG is stored unchanged before it is emitted.
     */
    public Single<Epg> fetchEpg(EpgRequest request) {
        return apiService.getEpg(request)
                .doOnSuccess(
                        (epg) -> saveEpgInfo(epg)
                );
    }

    /**
     * dateTime is epoch milliseconds. The window from dateTime to one calendar day later is
     * converted to epoch seconds and narrowed to int. Example: 1000000000000 ms gives start
     * 1000000000 and, on a day without a clock shift, end 1000086400.
     */
    public Flowable<List<EpgItem>> getChannelEpg(long channelId, long dateTime) {
        DateTime from = new DateTime(dateTime);
        DateTime to = from.plusDays(1);
        int start = (int) (from.getMillis() / 1000l);
        int end = (int) (to.getMillis() / 1000l);

        return localStore.fetchEpgItems(channelId, start, end);
    }

    private static Publisher toLiveGroups(Epg originalEpg) throws Exception {
        return Flowable.just(ChannelFilterUtils.groupChannelsByTag(originalEpg));
    }

    /**
     * Maps each EPG the local store emits for id -101 into tag groups. The data exists only as
     * saved by getCurrentEpg.
     */
    public Flowable<EPGLiveGroupsWrapper> getLiveGroups() {
        return localStore.fetchEpg(-101).flatMap(
                (epg) -> toLiveGroups(epg)
        );
    }

    /**
     * Passes the instant seven days before now, as UTC epoch seconds, to
     * localStore.removeFavouriteChannel.
     */
    public void clearOldEpg() {
        long timeMillis = new DateTime(DateTimeZone.UTC).minusDays(7).getMillis();
        localStore.removeFavouriteChannel(timeMillis / 1000l);
    }

    /**
     * Passes the local start of today in epoch milliseconds, not seconds, to
     * localStore.deleteAsset.
     */
    public void refreshTodayEpg() {
        long timeMillis = new DateTime().withTimeAtStartOfDay().getMillis();
        localStore.deleteAsset(timeMillis);
    }

    public Flowable<List<FavouriteChannel>> getFavouriteChannels2() {
        return localStore.fetchFavouriteChannels();
    }

    public Single<LicenseResponse> getLicense(long channelId) {
        return apiService.getLicense(new LicenseRequest(channelId));
    }

    public Flowable<ChannelItem> getChannel(long channelId) {
        return localStore.fetchChannel(channelId);
    }

    /**
     * timeMillis is passed through unchanged; how it bounds the range is up to the local store.
     */
    public Flowable<EpgChannel> getEpgChannels(long channelId, long timeMillis) {
        return localStore.fetchEpgChannelForRange(channelId, timeMillis);
    }

    public Flowable<EpgChannel> getEpgChannel(long channelId) {
        return localStore.fetchEpgChannel(channelId);
    }
}
