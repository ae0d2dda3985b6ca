/*
 * Drives a programme guide screen from a single selection. When the selection has no programme id
 * (-1), refresh loads the current guide for all channels; otherwise it loads one channel's
 * programme list. The result is published through LiveData as parallel lists in channels and
 * items, plus a selected position and a title. When a channel has no programme list, or the
 * selected programme is not in it, only that programme is fetched and shown as a one-entry list.
 * selectChannel reacts to the view moving to a position; skipNextSelection makes it ignore the
 * position change the model itself just published.
 */
package app.epg;

import ui.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import app.account.LiveTvRepository;
import app.account.AccountRepository;

import app.livechannels2.ChannelParams;

import epgrequest.EpgRequestFactory;

import livedata.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.CollectionUtils;
import app.util.LocaleHelper;

import logging.Logger;

import tv.cybedex.tucano.common.model.live.EPGLiveGroupsWrapper;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.Epg;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgRequest;

public class EpgViewModel extends BaseViewModel {

    /**
     * Channel for each list position; in programme mode the same channel is added once per
     * programme, so indexes line up with items.
     */
    public MutableLiveData<List<EpgChannel>> channels = new MutableLiveData<>();
    /**
     * Entries the view renders; when set by showChannelEpg or onEpgGroupsLoaded, each index
     * matches the same index in channels.
     */
    public MutableLiveData<List<ChannelParams>> items = new MutableLiveData<>();
    /**
     * Position the view should move to; onEpgGroupsLoaded reads its current value to avoid sending
     * the same index again.
     */
    public SingleLiveEvent<Integer> selectedPosition = new SingleLiveEvent<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<Integer> lastPosition = new MutableLiveData<>();

    private LiveTvRepository epgService;
    private AccountRepository userRepository;
    /**
     * Last position handled, used by selectChannel to work out the scroll direction passed to the
     * request factory.
     */
    private int selectedIndex;
    private User user;
    private ChannelParams selection;
    /**
     * Told of each loaded channel and each failed request, and builds the follow-up guide requests
     * in selectChannel.
     */
    private EpgRequestFactory requestFactory = new EpgRequestFactory();
    /**
     * Set right after the model publishes a position itself, so the one selectChannel call that
     * follows is ignored.
     */
    private boolean skipNextSelection = false;
    private boolean initialized = false;
    /**
     * Keeps auto-play marked on at most one channel entry across reloads; clearSelectionState also
     * sets it.
     */
    private boolean autoSelectDone = false;

    public EpgViewModel(LiveTvRepository epgService, AccountRepository userRepository) {
        this.epgService = epgService;
        this.userRepository = userRepository;
        initCommands();

        // Keeps the latest user emitted by the repository; this subscription lives in disposables
        // with the others.
        disposables.add(userRepository.getUsers().subscribe(this::setUser, Logger::logError));
    }

    /**
     * Fetches only the selected programme by its epg id and the environment language, then hands
     * it to showEpgItem; loading is turned off on both success and failure.
     */
    private void loadEpg() {
        loading.setValue(true);
        disposables.add(epgService.getEpgItem(selection.getEpgId(), LocaleHelper.getEnvironmentLanguage(getContext()))
                .subscribe(this::showEpgItem, e -> {
                    loading.setValue(false);
                    onError(e);
                }));
    }

    private static void onEpgReceived(Epg epg) throws Exception {
    }

    /**
     * Passes the error to the shared command handler, then reports the failed request back to the
     * factory.
     */
    private void onEpgRequestError(EpgRequest request, Throwable throwable) throws Exception {
        commands.handle(throwable);
        requestFactory.onRequestError(request);
    }

    private void onError(Throwable e) throws Exception {
        commands.handle(e);
    }

    /**
     * Orders by UTC start time; Long.compare avoids the overflow that subtracting two longs could
     * cause.
     */
    private static int compareByStart(EpgItem item, EpgItem item1) {
        return Long.compare(item.getStartutc(), item1.getStartutc());
    }

    /**
     * Sorts the channel's programmes in place by start time and returns the same object so it fits
     * a map step; null or empty lists pass through untouched.
     */
    private static EpgChannel sortEpgItems(EpgChannel item) throws Exception {
        if (CollectionUtils.isNullOrEmpty(item.getEpgItems())) {
            return item;
        }
        Collections.sort(item.getEpgItems(), (epgItem, epgItem2) -> compareByStart(epgItem, epgItem2));

        return item;
    }

    /**
     * Builds a one-entry list for a single programme and selects it. The channel id and title come
     * from the selection only when the programme id matches; otherwise -1 and an empty string are
     * used.
     */
    private void showEpgItem(EpgItem epgItem) {
        loading.setValue(false);
        initialized = true;
        selectedIndex = 0;
        ArrayList<ChannelParams> result = new ArrayList<>();
        ChannelParams channelParams = new ChannelParams(selection.getEpgId() == epgItem.getIdEpg() ? selection.getChannelId() : -1,
                epgItem.getIdEpg(),
                0,
                epgItem.getStartutc(),
                epgItem.getEndutc(),
                selection.getEpgId() == epgItem.getIdEpg() ? selection.getTitle() : "",
                selection.isReplayable());
        result.add(channelParams);
        items.setValue(result);
        selectedPosition.setValue(0);
        title.setValue(epgItem.getTitle());
        // The view reacts to position 0 by calling selectChannel; this flag turns that call into a
        // no-op.
        skipNextSelection = true;
    }

    private void setUser(User user) {
        this.user = user;
    }

    /**
     * Keeps only channels that carry channel details, sorts them by lcn and builds one entry per
     * channel. Example: with the selection on channel 7 and auto-play set, channel 7's entry is
     * marked selected the first time it appears and autoSelectDone turns true, so later reloads
     * mark nothing.
     */
    private void onEpgGroupsLoaded(EPGLiveGroupsWrapper wrapper) {
        Epg epg = wrapper.getEpg();

        if (CollectionUtils.isNullOrEmpty(epg.getEpgChannels())) {
            return;
        }
        ArrayList<EpgChannel> result = new ArrayList<>();
        ArrayList<ChannelParams> items = new ArrayList<>();

        for (EpgChannel epgChannel : epg.getEpgChannels()) {
            if(epgChannel.getChannelItem() != null){
                result.add(epgChannel);
            }
        }

        if (result.size() == 0) {
            return;
        }

        if (result.get(0) == null) {
            return;
        } else if (result.get(0).getChannelItem().getLcn() == -1) {
            return;
        }

        Collections.sort(result, EpgChannel.CHANNEL_LCN_ASC);

        for (EpgChannel epgChannel : result) {
            boolean selected = epgChannel.getChannelItem().getIdChannel() == selection.getChannelId() && !autoSelectDone && selection.isAutoPlay();
            if(selected) autoSelectDone = true;
            items.add(new ChannelParams(epgChannel.getChannelId(), epgChannel.getChannelItem().getMoralityLevel(), selected, epgChannel.getChannelItem().isFta()));
        }
        this.channels.setValue(result);
        this.items.setValue(items);

        // Looks for the selected channel in the sorted list. If the view is already at that index,
        // nothing more happens; otherwise the position is published and selectChannel runs at
        // once. If the channel is absent, the previous index is published again.
        int N = result.size();
        for (int i = 0; i < N; i++) {
            EpgChannel channel = result.get(i);
            if (channel.getChannelId() == selection.getChannelId()) {
                if(selectedPosition.getValue() != null && selectedPosition.getValue() == i) return;
                selectedPosition.setValue(i);
                selectedIndex = i;
                selectChannel(i);
                return;
            }
        }

        this.selectedPosition.setValue(selectedIndex);
    }

    /**
     * Turns one channel's programme list into parallel lists with one entry per programme.
     */
    private void showChannelEpg(EpgChannel epg) {
        ArrayList<EpgChannel> channels = new ArrayList<>();
        ArrayList<ChannelParams> items = new ArrayList<>();

        // Without a programme list only the selected programme is loaded.
        if (epg.getEpgItems() == null) {
            loadEpg();
            return;
        }

        for (EpgItem epgItem : epg.getEpgItems()) {
            channels.add(epg);
            ChannelParams item = new ChannelParams(epg.getChannelId(),
                    epgItem.getIdEpg(),
                    epg.getChannelItem() != null ? epg.getChannelItem().getMoralityLevel() : 0,
                    epgItem.getStartutc(),
                    epgItem.getEndutc(),
                    epgItem.getImageId(),
                    epg.getChannelItem() != null && epg.getChannelItem().isFta());
            items.add(item);
        }

        // Index of the selected programme in the start-time sorted list; -1 means it is absent,
        // and then only that programme is loaded.
        int selectedPosition = epg.getIndexOfEpg(selection.getEpgId());
        if (selectedPosition == -1) {
            loadEpg();
            return;
        }

        this.channels.setValue(channels);
        this.items.setValue(items);
        requestFactory.onChannelLoaded(epg);

        // Only the first load also stores the index, so later refreshes keep the last handled
        // position as the base for the direction computed in selectChannel.
        if (!initialized) {
            this.selectedPosition.setValue(selectedPosition);
            selectedIndex = selectedPosition;
            initialized = true;
        } else {
            this.selectedPosition.setValue(selectedPosition);
        }

        title.setValue(epg.getEpgItems().get(selectedPosition).getTitle());
        skipNextSelection = true;
    }

    /**
     * Stops any further auto-play marking: future loads leave entries unmarked, and existing
     * entries have auto-play turned off in place without publishing the list again.
     */
    public void clearSelectionState() {
        autoSelectDone = true;
        if(this.items.getValue() == null) return;
        for(ChannelParams params : this.items.getValue()){
            params.setAutoPlay(false);
        }
    }

    /**
     * Returns the first entry with a matching channel id, or -1 for null input or an empty list.
     * In programme mode all entries share one channel id, so any match returns 0.
     */
    public int indexOfItem(ChannelParams params) {
        if(params == null || CollectionUtils.isNullOrEmpty(this.items.getValue())) return -1;
        int index = 0;
        for(ChannelParams p : this.items.getValue()){
            if(p.getChannelId() == params.getChannelId()) return index;
            index++;
        }
        return -1;
    }


    public AccountRepository getUserRepository() {
        return userRepository;
    }

    public void selectChannel(int position) {
        if (skipNextSelection) {
            skipNextSelection = false;
            return;
        }

        // Channel mode: the title becomes the programme airing now on that channel, or the
        // channel's name if there is none, or an empty string when no channels are loaded.
        if (selection.getEpgId() == -1) {
            EpgItem item = null;
            EpgChannel epgChannel = null;
            if (channels.getValue() != null)
            {
                epgChannel = this.channels.getValue().get(position);
                item = epgChannel.getEpgItemFromNow();
            }
            if (item != null)
                title.setValue(item.getTitle());
            else
                title.setValue(epgChannel != null ? epgChannel.getChannelItem().getName() : "");
            selectedIndex = position;
        } else {
            EpgItem item = (channels.getValue() != null && channels.getValue().get(position) != null &&
                    channels.getValue().get(position).getEpgItems().get(position) != null) ? channels.getValue().get(position).getEpgItems().get(position) : null;
            if (item != null)
                title.setValue(item.getTitle());
            // The direction is -1 when moving to a lower index and 1 otherwise; for example, going
            // from 5 to 3 gives -1, and staying on 5 gives 1.
            int dir = selectedIndex > position ? -1 : 1;
            EpgRequest request = requestFactory.createRequest(position, dir, LocaleHelper.getEnvironmentLanguage(getContext()));
            selectedIndex = position;

            // The factory may return null, and then nothing is fetched.
            if (request != null) {
                disposables.add(epgService.fetchEpg(request)
                        .subscribe(EpgViewModel::onEpgReceived, x -> onEpgRequestError(request, x)));
            }
        }
    }

    /**
     * Must be called before refresh or selectChannel, which both read the selection without a null
     * check.
     */
    public void setSelection(ChannelParams selection) {
        this.selection = selection;
    }

    /**
     * Without a programme id, loads the current guide for all channels. With a programme id but no
     * channel id, loads just that programme. With both ids, loads the channel's programmes sorted
     * by start time; errors on that path are only logged.
     */
    public void refresh() {
        if (selection.getEpgId() == -1) {
            disposables.add(epgService.getCurrentEpg().subscribe(this::onEpgGroupsLoaded, this::onError));
        } else {
            if (selection.getChannelId() == -1) {
                loadEpg();
                return;
            }
            disposables.add(epgService.getEpgChannels(selection.getChannelId(), selection.getEpgId())
                    .map(EpgViewModel::sortEpgItems)
                    .subscribe(this::showChannelEpg, Logger::logThrowable));
        }
    }

    /**
     * Cancels every subscription held so far, including the user stream started in the
     * constructor.
     */
    public void disposeSubscriptions() {
        disposables.clear();
    }
}
