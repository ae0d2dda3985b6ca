/*
 * Serves both a channel's EPG screen and its per-day pages. On the screen, setSelection loads the
 * channel, onEpgChannelLoaded builds 101 day tabs centred on today, and selectDay asks for the
 * chosen day's EPG. On a page, setChannel observes the stored programmes for one day and raises
 * time ranges in channelEpgRequests. The host hands those ranges back through refreshEpg, and
 * loadEpg fetches them through the slot tracker. Clicks on programmes start live playback only
 * while a programme is airing and a user is logged in.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.account.AccountRepository;
import app.account.LiveTvRepository;
import app.livechannels2.ChannelParams;
import com.mikepenz.fastadapter.IItem;

import app.util.LocaleHelper;

import app.selection.Selection;

import io.reactivex.disposables.Disposable;

import live.epg.PageParams;

import livedata.SingleLiveEvent;

import ui.base.BaseViewModel;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.Epg;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgRequest;
import tv.cybedex.tucano.feature.live.epg.tabs.EPGTabItem;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsHost;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgSlotTracker;
import tv.cybedex.tucano.feature.live.epgchannels.page.OneChannelEPGItem;

public class EpgViewModel extends BaseViewModel {
    public MutableLiveData<List<IItem>> epgTabs = new MutableLiveData<>();
    public MutableLiveData<List<PageParams>> epgDays = new MutableLiveData<>();

    /**
     * Tab index: 50 is today, 0 is fifty days earlier.
     */
    public SingleLiveEvent<Integer> selectedOffset = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> selectedDayIndex = new SingleLiveEvent<>();
    public SingleLiveEvent<String> channelName = new SingleLiveEvent<>();

    // One day page of the channel (EpgPageFragment): its programmes, and the requests it raises.
    public MutableLiveData<List<OneChannelEPGItem>> epgItems = new MutableLiveData<>();
    public SingleLiveEvent<ChannelParams> epgPlayEvents = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showLoginPrompt = new SingleLiveEvent<>();
    /**
     * Each range starts at the page's midnight in milliseconds and ends at -1 or at a programme
     * end in seconds.
     */
    public SingleLiveEvent<EpgChannelsHost.EpgTimeRange> channelEpgRequests = new SingleLiveEvent<>();
    /**
     * Null until setChannel, and the page methods return early while it is null.
     */
    private PageParams page;
    /**
     * Set only by the subscription made in setChannel; until then every click shows the login
     * prompt.
     */
    private User currentUser;

    /**
     * A programme airing now opens the live player on its channel; a past or future one only asks
     * for login when nobody is logged in.
     */
    private final OneChannelEPGItem.Listener pageItemListener = new OneChannelEPGItem.Listener() {
        // All three click kinds go through the same check.
        @Override
        public void onItemClicked(OneChannelEPGItem item) {
            playIfAiring(item);
        }

        @Override
        public void onPlayClicked(OneChannelEPGItem item) {
            playIfAiring(item);
        }

        @Override
        public void onDotsClicked(OneChannelEPGItem item) {
            playIfAiring(item);
        }
    };

    private LiveTvRepository epgService;
    private AccountRepository userRepository;
    private DateTime today;
    /**
     * loadEpg skips the call when request returns null, and onEpgFailed passes the failed range's
     * start to release.
     */
    private EpgSlotTracker requestBuilder = new EpgSlotTracker();
    private Disposable epgDisposable = null;

    public EpgViewModel(LiveTvRepository epgService, AccountRepository userRepository) {
        this.epgService = epgService;
        this.userRepository = userRepository;
        // Midnight at construction anchors every tab and page timestamp; it is not advanced if the
        // day changes.
        this.today = new DateTime().withTimeAtStartOfDay();

        initCommands();
    }

    /**
     * Reduces the range to its start so onEpgFailed can release that slot.
     */
    private void onEpgRetryError(EpgChannelsHost.EpgTimeRange timeRange, Throwable throwable) throws Exception {
        onEpgFailed(throwable, timeRange.getStartMillis());
    }

    private void onEpgError(Throwable throwable) {
        Logger.e(throwable);
    }

    private void onEpgChannelLoaded(EpgChannel epgChannel) {
        // A null channel leaves tabs and days untouched.
        if (epgChannel == null) {
            return;
        }

        // only the first loaded channel is needed
        if (epgDisposable != null) {
            epgDisposable.dispose();
        }

        List<IItem> tabs = new ArrayList<>();
        List<PageParams> days = new ArrayList<>();

        // Offsets run from -50 to 50, giving 101 tabs, so tab i is offset i - 50.
        for (int offset = -50; offset <= 50; offset++) {
            tabs.add(new EPGTabItem().withDate(today).withDayOffset(offset));
            // Each page starts at local midnight of its day, because plusDays keeps the time of
            // day.
            days.add(new PageParams(epgChannel.getChannelItem(), today.plusDays(offset).getMillis()));
        }

        epgTabs.setValue(tabs);
        epgDays.setValue(days);

        final int defaultTab = 50;
        // Only the offset is raised; selectedDayIndex is untouched and no EPG is fetched until
        // selectDay.
        selectedOffset.setValue(defaultTab);

        channelName.setValue(epgChannel.getChannelItem().getName());
    }

    private void onEpgFailed(Throwable throwable, long failedDay) {
        // The slot is released before the error is reported and the spinner cleared.
        requestBuilder.release(failedDay);

        // report exception via commands
        commands.handle(throwable);

        loading.setValue(false);
    }

    private void onEpgLoaded(Epg epg) {
        // The returned EPG is ignored here; page lists come from the getChannelEpg observation
        // made in setChannel.
        loading.setValue(false);
    }

    private void loadEpg(EpgChannelsHost.EpgTimeRange timeRange) {
        @SuppressWarnings("ConstantConditions")
        final EpgRequest request = requestBuilder
                .request(timeRange, LocaleHelper.getEnvironmentLanguage(getContext()));

        // With no request to send, the spinner is left as it was.
        if (request == null) {
            return;
        }

        disposables.add(
                epgService
                        .getEpgAndSave(request)
                        .subscribe(
                                epg -> onEpgLoaded(epg),
                                throwable -> onEpgRetryError(timeRange, throwable)));

        loading.setValue(true);
    }

    public void refreshEpg(EpgChannelsHost.EpgTimeRange timeRange) {
        loadEpg(timeRange);
    }

    /**
     * Needs onEpgChannelLoaded to have filled epgDays. It asks for the chosen day from midnight
     * with an open end of -1.
     */
    public void selectDay(int index) {
        selectedDayIndex.setValue(index);

        loadEpg(new EpgChannelsHost.EpgTimeRange(epgDays.getValue().get(index).getTimestamp(), -1L));
    }

    public void selectOffset(int offset) {
        this.selectedOffset.setValue(offset);
    }

    private void playIfAiring(OneChannelEPGItem item) {
        if (currentUser == null || !currentUser.isLogged()) {
            showLoginPrompt.setValue(true);
            return;
        }
        EpgItem epg = item.getEpg();
        ChannelItem channel = item.getChannel();
        long now = System.currentTimeMillis();
        // Programme times are seconds, so they are scaled to milliseconds. The window includes the
        // start and excludes the end: a programme from 1000 s to 2800 s plays for 1000000 <= now <
        // 2800000 ms.
        if (epg.getStartutc() * 1000L <= now && now < epg.getEndutc() * 1000L) {
            epgPlayEvents.setValue(new ChannelParams(channel.getIdChannel(), epg.getIdEpg(), channel.getMoralityLevel(),
                    true, epg.getStartutc() * 1000L, epg.getEndutc() * 1000L, channel.isFta()));
        }
    }

    private void onPageEpgLoaded(List<EpgItem> epgList) {
        // Each emission rebuilds the whole list with the page's channel.
        List<OneChannelEPGItem> items = new ArrayList<>();
        for (EpgItem epg : epgList) {
            items.add(new OneChannelEPGItem().bindEpg(page.getChannel(), epg).setListener(pageItemListener));
        }
        epgItems.setValue(items);
    }

    /**
     * Shows the programmes of the page's channel and day as the local store gets them, and asks the
     * host for the day's first slot.
     */
    public void setChannel(PageParams page) {
        // Assigned before subscribing, because onPageEpgLoaded reads page. Each call adds
        // subscriptions without removing earlier ones, which only disposeSubscriptions clears.
        this.page = page;
        disposables.add(userRepository.getUsers().subscribe(user -> currentUser = user, Logger::e));
        disposables.add(epgService.getChannelEpg(page.getChannel().getIdChannel(), page.getTimestamp())
                .subscribe(this::onPageEpgLoaded, Logger::e));
        loadEpgPage();
    }

    /** The list reached its end: ask the host for the day's next slot. */
    public void loadEpgPage() {
        if (page == null) return;
        // Sends the day's midnight with end -1, the same range setChannel sends; a later slot
        // comes only from loadEpgPageFrom.
        channelEpgRequests.setValue(new EpgChannelsHost.EpgTimeRange(page.getTimestamp(), -1L));
    }

    /** Ask the host for the slot that holds the end of the programme at this position. */
    public void loadEpgPageFrom(int position) {
        List<OneChannelEPGItem> items = epgItems.getValue();
        // A missing page or list, or a position outside it, sends nothing.
        if (page == null || items == null || position < 0 || position >= items.size()) return;
        // The end is the programme's end in seconds, while the start is in milliseconds.
        channelEpgRequests.setValue(new EpgChannelsHost.EpgTimeRange(page.getTimestamp(), items.get(position).getEpg().getEndutc()));
    }

    public void disposeSubscriptions() {
        // clear disposes the current subscriptions but leaves the container usable for new ones;
        // epgDisposable is not in it.
        disposables.clear();
    }

    public void setSelection(Selection selection) {
        // Replaces any previous channel load, so only the latest selection reaches
        // onEpgChannelLoaded.
        if (epgDisposable != null) {
            epgDisposable.dispose();
        }
        epgDisposable = epgService.getEpgChannels(selection.getChannelId(), -1L).subscribe(this::onEpgChannelLoaded, this::onEpgError);
    }

    @Override
    protected void onCleared() {
        // epgDisposable lives outside the shared disposables, so it is disposed here before the
        // base class clears the rest.
        if (epgDisposable != null) {
            epgDisposable.dispose();
        }
        super.onCleared();
    }
}
