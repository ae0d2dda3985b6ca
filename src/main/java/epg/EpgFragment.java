/*
 * Runs a program guide screen with a horizontal list of channel cards, a row of day tabs and a
 * floating action menu for choosing the day, hour, category, sort order and channel, or resetting
 * the filters. The view model pushes guide data, labels, progress and navigation events through
 * LiveData. The fragment turns user actions back into view model calls, and it opens other
 * activities when navigation events arrive. Scrolling to a time goes through a Handler with
 * delayed messages, and pendingHour keeps the last requested hour so each new channel list applies
 * it again. The binding exists only between createView and onDestroyView, and the host activity
 * must be an AppCompatActivity that implements ChannelsHost.
 */
package epg;

import livetv.epg.LiveEpgViewModel;
import livetv.epg.LiveEpgViewModelFactory;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import app.decoration.RightSpaceDecoration;
import app.epg2.ChannelItem2;
import app.epg2.EpgProgramItem;
import app.livechannels2.ChannelParams;
import app.calnofen.AppFlags;
import app.calnofen.SubFilterLabels;
import app.livetv.epg.RecordDialogs;
import app.media.ActionBarHelper;
import app.navigation.NavigationItem;
import app.library.tabs.LibraryTab;
import app.selection.Selection;
import app.ui.binding.FragmentEpgBinding;

import content.ContentSource;
import content.TitleProvider;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import guide.GuideRepository;
import guide.GuideView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import org.joda.time.DateTime;

import playback.Segment;

import progress.ChannelsHost;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.isp.ISPHelper;
import tv.cybedex.tucano.common.model.live.LiveChannelsComparator;
import tv.cybedex.tucano.common.model.live.SubFilter;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.feature.live.SubFiltersDialogFragment;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.live.epg.EPGChannelItem;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseDaytimeDialogFragment;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseHourtimeDialogFragment;
import tv.cybedex.tucano.feature.live.epg.tabs.EPGTabItem;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsActivity;
import tv.cybedex.tucano.feature.live.search.LiveChannelsSearchDialogFragment;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.main.MainActivity;

import ui.base.BaseDialogFragment;

import app.util.DateHelper;
import app.util.ViewHelpersKt;

/**
 * Acts as its own listener for guide item callbacks, FAB clicks, FAB menu expansion and day tab
 * selection, so all of those events come back into the methods below.
 */
public class EpgFragment extends BaseDialogFragment<LiveEpgViewModel, LiveEpgViewModelFactory>
        implements TitleProvider, ContentSource, GuideView, View.OnClickListener,
        FloatingActionsMenu.OnFloatingActionsMenuUpdateListener, TabLayout.OnTabSelectedListener {

    /**
     * Non-null only while the view exists. onDestroyView clears it, and the message handler checks
     * it before touching any view.
     */
    private FragmentEpgBinding binding;

    /**
     * Package-private so EpgFragmentBinder.setPresenter can assign it. getViewModelFactory returns
     * it unchanged, so it stays null until that call is made.
     */
    LiveEpgViewModelFactory presenter;
    /**
     * Assigned in onAttach by casting the context. It receives the same loading state as the
     * fragment's own progress display.
     */
    private ChannelsHost host;
    /**
     * Created once in the constructor, so it outlives each view. setupProgramList attaches it to
     * the new RecyclerView every time.
     */
    private FastItemAdapter channelAdapter;
    /**
     * Receives the delayed scroll steps: code 2 applies an hour, code 3 clears AppFlags.enabled
     * and code 4 retries the current-hour scroll.
     */
    private Handler messageHandler;
    /**
     * Holds -1 until a scroll is first requested. After that it always holds the last hour passed
     * to scrollToHour or computed by scrollToCurrentHour.
     */
    private int pendingHour;
    /**
     * Index of the middle day tab, set in setupDayTabs and sent with every code 4 message.
     */
    private int centerTabIndex;
    /**
     * Survives view recreation, so the four fragment-scoped observers in observeViewModel are
     * added only on the first onViewCreated.
     */
    private boolean navigationObserved;

    /**
     * The most recently shown channel options sheet, kept so that its click handlers can dismiss
     * it.
     */
    private BottomSheetDialog optionsSheet;

    /**
     * Handles the delayed messages posted by scrollToHour, scrollToCurrentHour and setupDayTabs.
     * msg.obj is an Integer for codes 2 and 4.
     */
    private final class MessageHandler extends Handler {
        private final WeakReference<EpgFragment> fragmentRef;

        MessageHandler(EpgFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            EpgFragment fragment = fragmentRef.get();
            // Messages are not removed when the view goes away, so this early return is what stops
            // them from touching views after onDestroyView.
            if (fragment == null || binding == null) {
                return;
            }

            switch (msg.what) {
                case 2: // apply the requested hour
                    // msg.obj is the hour given to scrollToHour. The view model receives it 400 ms
                    // after the request.
                    fragment.viewModel.setTabPosition(fragment.getActivity(),
                            (Integer) msg.obj);
                    break;

                case 3:
                    // scrollToHour removes any queued code 3 before posting a new one, so the flag
                    // is cleared 2 s after the latest scroll request only.
                    AppFlags.enabled = false;
                    break;

                // When the selected day is not today, scrollToCurrentHour posts code 4 again, so
                // this re-runs once a second while the given tab stays selected and the selected
                // day does not match today.
                case 4: // move the tabs to the given position, then retry the current hour
                    // Once the user has picked another tab, the retry loop stops here.
                    if (binding.dayTabs.getSelectedTabPosition() != (Integer) msg.obj) {
                        break;
                    }
                    binding.dayTabs.setScrollPosition((Integer) msg.obj, 0.0F, true);
                    fragment.scrollToCurrentHour();
                    break;
            }
        }
    }

    public static EpgFragment newInstance() {
        return new EpgFragment();
    }

    /**
     * Passed as the first callback of the delete-record dialog. It does nothing and returns null
     * where a Kotlin Unit is expected.
     */
    public Unit returnNull() {
        return null;
    }

    /**
     * Same role as returnNull, but for the record error dialog.
     */
    public Unit returnNull2() {
        return null;
    }
    /**
     * The adapter and handler are built here rather than with the view, so queued messages and
     * adapter items outlive a view recreation.
     */
    public EpgFragment() {
        channelAdapter = new FastItemAdapter<>();
        messageHandler = new MessageHandler(this);
        pendingHour = -1;
        centerTabIndex = 0;
    }

    @Override
    public NavigationItem getRepository() {
        return NavigationItem.EPG;
    }

    /**
     * Sets the channel cards to lay out horizontally, with a right-hand gap of the dp_4 dimension
     * after each card.
     */
    private void setupProgramList() {
        RecyclerView recyclerView = binding.channelList;
        recyclerView.setLayoutManager(new LinearLayoutManager(
                recyclerView.getContext(),
                LinearLayoutManager.HORIZONTAL,
                false));

        recyclerView.addItemDecoration(new RightSpaceDecoration(
                (int) getResources().getDimension(R.dimen.dp_4)));

        recyclerView.setAdapter(channelAdapter);
    }

    @Override
    public String getSubtitle(Context context) {
        return context.getString(R.string.navigation_program_guide);
    }

    @Override
    public String getTitle(Context context) {
        return null;
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The cast needs the host activity to be an AppCompatActivity. The toolbar must be
        // installed before setupToolbar reads the support action bar.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_epg, viewGroup, false);
        ActionBarHelper.setupToolbar((AppCompatActivity) this.getActivity(), this.binding.toolbar, true);
        setupToolbar();
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are registered before setupFabListeners adds the tab listener. LiveData
        // delivers to getViewLifecycleOwner observers only once the view is started, so the
        // listener is already in place when setupDayTabs selects a tab.
        setupProgramList();
        observeViewModel();
        setupFabListeners();
        styleAllFabs();
        this.viewModel.reloadSortOptions();
    }

    @Override
    public void onDestroyView() {
        // The listener is removed while binding is still usable. Nulling binding afterwards turns
        // any pending handler messages into no-ops.
        binding.dayTabs.removeOnTabSelectedListener(this);
        binding = null;
        super.onDestroyView();
    }


    @Override
    public void onStop() {
        // Stops outstanding view model requests whenever the fragment leaves the started state.
        this.viewModel.cancelRequests();
        super.onStop();
    }

    @Override
    public void onTimeRangeChanged(long startTime, long endTime) {

    }

    @Override
    public void onProgramSelected(int channelIndex, ChannelItem2 channel, int programIndex, EpgProgramItem program) {
        viewModel.requestCatchUpOrRecord(channel, program);
    }

    @Override
    public void onChannelSelected(EPGChannelItem item) {
        showChannelOptions(item);
    }

    @Override
    public void onChannelGuideRequested(EPGChannelItem item) {
        // Goes through the view model's selectionEvent instead of opening the screen directly. The
        // navigation observer then starts EpgChannelsActivity.
        viewModel.selectionEvent.setValue(new Selection(item.getChannel().getChannel().getChannelId()));
    }

    /**
     * Keeps the programs for which the selected time is no earlier than DateHelper's value for the
     * program start and no later than its value for the program end. Both bounds are inclusive. A
     * null list gives an empty result.
     */
    private static List<EpgProgramItem> filterProgramsForDate(Date date, List<EpgProgramItem> allPrograms) {
        List<EpgProgramItem> filtered = new ArrayList<EpgProgramItem>();
        long selectedTime = date.getTime();

        for (int i = 0; allPrograms != null && i < allPrograms.size(); i++) {
            EpgProgramItem program = allPrograms.get(i);
            Date programStart = new Date(program.getStartTime());
            Date programEnd = new Date(program.getEndTime());

            DateHelper dateHelper = DateHelper.INSTANCE;
            Date startOfDay = dateHelper.clearCalendarFields(programStart, 10, 11, 12, 13, 14);
            Date endOfDay   = dateHelper.clearCalendarFields(programEnd,   10, 11, 12, 13, 14);

            if (selectedTime <= endOfDay.getTime() && selectedTime >= startOfDay.getTime()) {
                filtered.add(program);
            }
        }

        return filtered;
    }

    @Override
    public void onProgramClicked(int channelIndex, ChannelItem2 channel) {
        // Passes false, whereas onPlayClicked passes true for the same view model call.
        viewModel.requestRecording(channel, false);
    }

    @Override
    public LiveEpgViewModelFactory getViewModelFactory() {
        // Returns the injected factory, which is null unless EpgFragmentBinder.setPresenter ran
        // first.
        return presenter;
    }

    @Override
    public Class<LiveEpgViewModel> getViewModelClass() {
        return LiveEpgViewModel.class;
    }

    private void observeViewModel() {

        // Loading is observed twice. This observer feeds the fragment's own progress display, and
        // the one further down feeds the host activity.
        viewModel.getLoading().observe(getViewLifecycleOwner(), this::showProgress);

        // The Pair payloads carry an Integer first value and a Long second value. The record
        // dialog methods below read them that way.
        viewModel.deleteRecordRequest.observe(getViewLifecycleOwner(),
                position -> EpgFragment.this.showDeleteRecordDialog(position));

        viewModel.cancelRecordRequest.observe(getViewLifecycleOwner(),
                position -> EpgFragment.this.showCancelRecordDialog(position));

        viewModel.recordOptionsRequest.observe(getViewLifecycleOwner(),
                position -> EpgFragment.this.showRecordConfirmDialog(position));

        // Every emission rebuilds the whole channel list and then re-applies the scroll hour.
        this.viewModel.currentListLiveData.observe(getViewLifecycleOwner(),
                guideRepository -> EpgFragment.this.showChannelsAndPrograms(guideRepository));

        this.viewModel.dateTabsLiveData.observe(getViewLifecycleOwner(),
                list -> EpgFragment.this.setupDayTabs(list));

        // The four navigation requests below only start activities and never touch binding, so
        // they follow the fragment's own lifecycle and are registered only once.
        if (!navigationObserved) {
            navigationObserved = true;
            // These use the fragment as lifecycle owner, not the view. Adding them again on each
            // view recreation would stack observers and start each activity more than once.
            this.viewModel.channelRequest.observe(this,
                    channelParams -> EpgFragment.this.openLiveDetails(channelParams));

            this.viewModel.catchUpRequest.observe(this,
                    segment -> EpgFragment.this.openVodDetails(segment));

            this.viewModel.loginRequiredEvent.observe(this,
                    bool -> EpgFragment.this.openLoginScreen(bool));

            this.viewModel.selectionEvent.observe(this,
                    selection -> openChannelEpg(selection));
        }

        this.viewModel.getLoading().observe(getViewLifecycleOwner(), host::showProgress);

        // The LiveData value is cast to int and then pushed to every card in updateItemsProgress.
        this.viewModel.getTabLiveData().observe(getViewLifecycleOwner(),
                progress -> updateItemsProgress((int) progress));

        // The day chosen in ChooseDaytimeDialogFragment selects its tab, whose listener loads it.
        this.viewModel.dateChangeEvent.observe(getViewLifecycleOwner(),
                position -> EpgFragment.this.selectDayTab(position));

        // Values from -4 to -1 are special codes handled in applyScrollTime. Any other value is
        // scrolled to directly.
        this.viewModel.tabIndexLiveData.observe(getViewLifecycleOwner(),
                num -> EpgFragment.this.applyScrollTime(num));

        this.viewModel.getGroupLiveData().observe(getViewLifecycleOwner(),
                subFilter -> EpgFragment.this.onSortFilterChanged(subFilter));

        this.viewModel.getSortLiveData().observe(getViewLifecycleOwner(),
                comparator -> EpgFragment.this.updateSortFabLabel(comparator));

        this.viewModel.getSelectedChannelLiveData().observe(getViewLifecycleOwner(),
                channelItem2 -> EpgFragment.this.updateChannelsFabLabel(channelItem2));

    }

    /**
     * Builds one EPGChannelItem per channel in the repository, with programs filtered to the
     * selected date. It updates the category label with the channel count and then replaces the
     * adapter contents.
     */
    private void showChannelsAndPrograms(GuideRepository guideRepository) {

        ViewHelpersKt.show(this.binding.dayTabs);
        ViewHelpersKt.show(this.binding.fabMenu);
        ViewHelpersKt.show(this.binding.fragmentEpgMask);

        List arrayList = new ArrayList();
        Date selectedDate = this.viewModel.getSelectedDate();
        int landscapePlaceHolder = ISPHelper.Companion.getLandscapePlaceHolder(this.viewModel.getUser());

        // A null repository gives zero channels. The adapter is emptied and the scroll step still
        // runs.
        int count = guideRepository != null ? guideRepository.getCount() : 0;
        for (int i = 0; i < count; i++) {
            List filtered = filterProgramsForDate(selectedDate, guideRepository.getPrograms(i));
            // The id is parsed with Long.parseLong to match the Long favourite ids, so a
            // non-numeric id throws NumberFormatException.
            boolean isFav = this.viewModel.getFavouriteIds().contains(Long.parseLong(guideRepository.getProgram(i).getId()));

            EPGChannelItem item = new EPGChannelItem(guideRepository.getProgram(i), i, filtered, isFav);

            item.setPlaceholder(landscapePlaceHolder);
            item.setListener(this);
            arrayList.add(item);
        }

        // The count shown in the category label is the number of channels built, not the number of
        // programs.
        updateCategoryFabLabel(this.viewModel.getSelectedSubFilter(), arrayList.size());
        this.channelAdapter.set(arrayList);

        // Until any scroll has been requested, the list scrolls to the current time. Later lists
        // reuse the stored hour.
        if (pendingHour == -1) {
            scrollToCurrentHour();
        } else {
            scrollToHour(pendingHour);
        }
    }

    /**
     * Appends one tab per EPGTabItem without selecting it, then selects the middle tab. That
     * selection triggers onTabSelected and viewModel.selectDate.
     */
    private void setupDayTabs(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TabLayout tabLayout = this.binding.dayTabs;
            // Passing false keeps each added tab from being selected, so the only selection event
            // comes from the middle tab below.
            tabLayout.addTab(tabLayout.newTab().setText(((EPGTabItem) it.next()).getTitle(getActivity())), false);
        }
        // With seven day items this gives index 3. An empty list gives 0, getTabAt returns null,
        // and nothing is selected or posted.
        this.centerTabIndex = list.size() / 2;
        TabLayout.Tab centerTab = this.binding.dayTabs.getTabAt(this.centerTabIndex);
        if (centerTab != null) {
            centerTab.select();
            // Starts the code 4 check one second later for the middle tab. The scroll is retried
            // only if that tab is still selected then.
            Message message = new Message();
            message.what = 4;
            message.obj = this.centerTabIndex;
            this.messageHandler.sendMessageDelayed(message, 1000);
        }
    }

    /**
     * Out-of-range positions are ignored because getTabAt returns null. Selecting an existing tab
     * loads its day through onTabSelected.
     */
    private void selectDayTab(int position) {
        TabLayout.Tab tab = this.binding.dayTabs.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }

    private void openLiveDetails(ChannelParams channelParams) {
        if (getActivity() != null) {
            // Every navigation helper here drops the event when the fragment is not attached to an
            // activity.
            LiveDetailsActivity.start(getActivity(), channelParams);
        }
    }

    private void openVodDetails(Segment segment) {
        if (getActivity() != null) {
            VodDetailsActivity.Companion.start(getActivity(), segment);
        }
    }

    /**
     * Passes the record id and the deleted-record message to the view model. It returns null so it
     * can serve as a Kotlin Unit callback.
     */
    public Unit onRecordDeleted(long j) {
        this.viewModel.notifyCatchUp(j, R.string.notification_deleted_recod);
        return null;
    }
    private void showDeleteRecordDialog(Pair<Integer, Long> pair) {
        if (getActivity() != null) {
            // Callback order is a no-op, confirm deletion with the pair, then open the records
            // library. null, true, false and the delete message fill the remaining parameters.
            RecordDialogs.Companion.showRecordCompletedOptions(getActivity(),
                    this::returnNull,
                    () -> EpgFragment.this.confirmRecordDeletion(pair),
                    this::openRecordsLibrary,
                    null, true, false, R.string.popup_message_delete_record);
        }
    }

    private Unit confirmRecordDeletion(Pair<Integer, Long> pair) {
        // The second value of the pair is the record id sent to onRecordDeleted.
        return onRecordDeleted(((Long) pair.getSecond()).longValue());
    }
    private void showRecordConfirmDialog(Pair<Integer, Long> pair) {
        if (getActivity() != null) {
            // The second callback ends in onRecordDeleted with the pair's second value, as
            // confirmRecordDeletion does.
            RecordDialogs.Companion.showRecordErrorOptions(getActivity(),
                    this::returnNull2,
                    () -> EpgFragment.this.retryRecordDeletion(pair),
                    this::openRecordsLibrary,
                    true);
        }
    }

    private Unit retryRecordDeletion(Pair<Integer, Long> pair) {
        return onRecordDeleted(((Long) pair.getSecond()).longValue());
    }
    private void openLoginScreen(Boolean bool) {
        if (getActivity() != null) {
            // The Boolean from the event is not read. The login screen always starts with true and
            // false.
            LoginActivity.start(getActivity(), true, false);
        }
    }

    private void openChannelEpg(Selection selection) {
        if (getActivity() != null) {
            EpgChannelsActivity.start(getActivity(), selection);
        }
    }

    /**
     * -4, -3 and -2 map to the fixed values 1900, 1200 and 800, and any value below -4 or above -1
     * is scrolled to as given. The starting value of i is overwritten on every path that reaches
     * scrollToHour.
     */
    private void applyScrollTime(Integer num) {
        int i = -4;
        if (num == -4) {
            i = 1900;
        } else if (num == -3) {
            i = 1200;
        } else if (num == -2) {
            i = 800;
        } else if (num != -1) {
            i = num.intValue();
        } else if (!scrollToCurrentHour()) {
            this.viewModel.setDate(new DateTime());
            return;
        } else {
            return;
        }
        scrollToHour(i);
    }

    private void showCancelRecordDialog(Pair<Integer, Long> pair) {
        if (getActivity() != null) {
            // The first value of the pair is given to the dialog as an Integer. The confirm
            // callback cancels the record with the second value.
            RecordDialogs.Companion.showRecordInProgressOptionsDefault(getActivity(), (Integer) pair.getFirst(),
                    () -> EpgFragment.this.confirmRecordCancel(pair),
                    this::openRecordsLibrary);
        }
    }

    private Unit confirmRecordCancel(Pair<Integer, Long> pair) {
        return onRecordCanceled(((Long) pair.getSecond()).longValue());
    }

    public Unit onRecordCanceled(long j) {
        // Reports the cancelled record id with its message through onCatchUpStateChanged, not
        // notifyCatchUp.
        this.viewModel.onCatchUpStateChanged(j, R.string.notification_cancled_recod);
        return null;
    }

    /**
     * Does not start MainActivity. It sends the intent as a local broadcast with action
     * ACTION_SELECT_NAVIGATION_ITEM, carrying the records tab path and the LIBRARY navigation
     * item.
     */
    public Unit openRecordsLibrary() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("BUNDLE_FRAG_TAG", LibraryTab.RECORDS.getPath());
            intent.putExtra("EXTRA_SELECTED_VIEW", NavigationItem.LIBRARY).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setAction("ACTION_SELECT_NAVIGATION_ITEM");
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        }
        return null;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position is used as the index into the view model's date list, matching the
        // order in which setupDayTabs added the tabs.
        this.viewModel.selectDate(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement ChannelsHost.
        this.host = (ChannelsHost) context;
    }

    /**
     * Stores the hour first, so any channel list arriving later scrolls to the same time. The view
     * model is told 400 ms later through code 2.
     */
    private void scrollToHour(int hour) {
        this.pendingHour = hour;
        Message msg = new Message();
        msg.what = 2;
        msg.obj = hour;
        this.messageHandler.sendMessageDelayed(msg, 400);

        // Removing queued code 3 messages restarts the 2 s delay on every call.
        this.messageHandler.removeMessages(3);
        this.messageHandler.sendEmptyMessageDelayed(3, 2000);
    }

    /**
     * Returns true and scrolls when the selected day is today. Otherwise it stores the current
     * time as the pending hour, posts a code 4 retry for the middle tab after 1 s and returns
     * false.
     */
    private boolean scrollToCurrentHour() {
        Date now = new Date();
        // Formatting both dates as day, month and year compares calendar days while ignoring the
        // time of day.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        String selectedDate = sdf.format(this.viewModel.getSelectedDate());
        String currentDate = sdf.format(now);

        // At 14:05 this formats to "1405", which parses to the int 1405.
        String timeString = new SimpleDateFormat("HHmm").format(now);
        boolean sameDay = selectedDate.equals(currentDate);
        int hour = Integer.parseInt(timeString);

        if (sameDay) {
            scrollToHour(hour);
            return true;
        }

        // Stored even though no scroll is requested now, so the next channel list scrolls to this
        // time.
        this.pendingHour = hour;
        Message msg = new Message();
        msg.what = 4;
        msg.obj = this.centerTabIndex;
        this.messageHandler.sendMessageDelayed(msg, 1000);
        return false;
    }

    /**
     * Builds the label text, two spaces and the categories string, and colours only the label
     * part.
     */
    private void updateCategoryFabLabel(SubFilter filter, int count) {
        TextView textView = (TextView) this.binding.fabActionCategory.getTag(R.id.fab_label);
        Resources res = getResources();
        SpannableString value = new SpannableString(
                SubFilterLabels.getLabel(getActivity(), filter, count) + "  " + getString(R.string.categories)
        );
        // getLabel is called a second time for the span end, so it must return the same text as in
        // the first call. For a label "Sports", characters 0 to 6 are coloured.
        value.setSpan(
                new ForegroundColorSpan(res.getColor(R.color.primary_3_color)),
                0,
                SubFilterLabels.getLabel(getActivity(), filter, count).length(),
                18  // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        textView.setText(value);
    }

    /**
     * Colours the comparator's display value in front of the sort-by string, then asks the view
     * model to rebuild the current list.
     */
    private void updateSortFabLabel(LiveChannelsComparator<EpgChannel> comparator) {
        TextView label = (TextView) this.binding.fabActionSortBy.getTag(R.id.fab_label);
        Resources res = this.getResources();

        SpannableString spannable = new SpannableString(
                comparator.getValue() + "  " + this.getString(R.string.sortby));

        spannable.setSpan(
                new ForegroundColorSpan(res.getColor(R.color.primary_3_color)),
                0,
                comparator.getValue().length(),
                18  // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        label.setText(spannable);
        this.viewModel.refreshCurrentList();
    }

    /**
     * Shows the selected channel's name before the channels string and refreshes the list. A
     * missing channel at any level leaves only the plain string and skips the refresh.
     */
    private void updateChannelsFabLabel(ChannelItem2 channel) {
        TextView label = (TextView) this.binding.fabActionSearch.getTag(R.id.fab_label);

        if (channel != null && channel.getChannel() != null && channel.getChannel().getChannelItem() != null) {
            Resources res = this.getResources();
            SpannableString spannable = new SpannableString(
                    channel.getChannel().getChannelItem().getName() + "  " + this.getString(R.string.channels)
            );
            spannable.setSpan(
                    new ForegroundColorSpan(res.getColor(R.color.primary_3_color)),
                    0,
                    channel.getChannel().getChannelItem().getName().length(),
                    18  // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            label.setText(spannable);
            this.viewModel.refreshCurrentList();
        } else {
            label.setText(this.getString(R.string.channels));
        }
    }

    /**
     * Every FAB, the mask and the collapsed twin button share onClick. The day tabs and the FAB
     * menu also report to this fragment.
     */
    private void setupFabListeners() {
        this.binding.fabActionDaytime.setOnClickListener(this);
        this.binding.fabActionHour.setOnClickListener(this);
        this.binding.fabActionCategory.setOnClickListener(this);
        this.binding.fabActionSortBy.setOnClickListener(this);
        this.binding.fabActionSearch.setOnClickListener(this);
        this.binding.fabActionReset.setOnClickListener(this);
        this.binding.fragmentEpgMask.setOnClickListener(this);
        this.binding.fragmentEpgFabTwin.setOnClickListener(this);

        this.binding.dayTabs.addOnTabSelectedListener(this);
        this.binding.fabMenu.setOnFloatingActionsMenuUpdateListener(this);
    }
    /**
     * Opens the category picker, seeded with the current sub-filter and the available sub-filters.
     * The chosen filter's key goes to selectGroup.
     */
    private void showCategoriesDialog() {
        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();

        SubFiltersDialogFragment.SubFilterListener listener = new SubFiltersDialogFragment.SubFilterListener() {
            @Override
            public void onFilterSelected(SubFilter subFilter) {
              viewModel.selectGroup(subFilter.getKey());
            }

            @Override
            public void onDismissed() {
            }
        };

        // The group LiveData observer then calls onSortFilterChanged, which refreshes the list.
        SubFiltersDialogFragment dialog = SubFiltersDialogFragment.newInstance(getString(R.string.categories), viewModel.getSelectedSubFilter(), viewModel.getSubFilters(), listener);

        dialog.setTargetFragment(this, 0);
        dialog.show(fragmentTransaction, "live-channels-categories-dialog");
    }

    private void showDaytimeDialog() {
        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
        // The chosen day comes back through dateChangeEvent and selectDayTab.
        DialogFragment dialog = ChooseDaytimeDialogFragment.newInstance();
        dialog.setTargetFragment(this, 0);
        dialog.show(fragmentTransaction, "choose-daytime-dialog");
    }

    private void showHourtimeDialog() {
        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
        DialogFragment dialog = ChooseHourtimeDialogFragment.newInstance();
        dialog.setTargetFragment(this, 0);
        dialog.show(fragmentTransaction, "choose-hourtime-dialog");
    }

    /**
     * Builds a new bottom sheet on every call and keeps it in optionsSheet. The favourite text and
     * icon reflect item.isFavourite() at the moment the sheet opens.
     */
    private void showChannelOptions(EPGChannelItem item) {

        View bottomSheetView = getLayoutInflater()
                .inflate(R.layout.view_live_channel_options, null);

        optionsSheet = new BottomSheetDialog(requireActivity());
        optionsSheet.setContentView(bottomSheetView);
        optionsSheet.show();

        // The favourite title and image share one handler, and the play title and image share
        // another.
        View.OnClickListener favoriteClick = view -> onFavouriteClicked(item, view);
        View.OnClickListener playClick = view -> onPlayClicked(item, view);

        TextView favoriteTitle = bottomSheetView.findViewById(R.id.favourite_title);
        favoriteTitle.setText(getString(
                item.isFavourite() ? R.string.remove_from_favorite : R.string.add_to_favorite));
        favoriteTitle.setOnClickListener(favoriteClick);

        ImageView favoriteImage = bottomSheetView.findViewById(R.id.favourite_image);
        favoriteImage.setImageDrawable(
                getResources().getDrawable(
                        item.isFavourite() ? R.mipmap.epg_remove_favorites : R.mipmap.epg_add_favorites));
        favoriteImage.setOnClickListener(favoriteClick);

        bottomSheetView.findViewById(R.id.play_image)
                .setOnClickListener(playClick);
        bottomSheetView.findViewById(R.id.play_title)
                .setOnClickListener(playClick);
    }

    private void onFavouriteClicked(EPGChannelItem item, View view) {
        // Toggles the favourite, then dismisses the sheet.
        this.viewModel.toggleFavourite(item.getChannel().getChannel());

        if (optionsSheet != null) {
            optionsSheet.dismiss();
        }
    }

    private void onPlayClicked(EPGChannelItem item, View view) {
        // Passes true here, whereas onProgramClicked passes false for the same call.
        this.viewModel.requestRecording(item.getChannel(), true);
        if (optionsSheet != null)
            optionsSheet.dismiss();
    }

    /**
     * Opens a search over the view model's current channels. The chosen channel goes to
     * selectChannel, which updates the channels FAB label through its LiveData.
     */
    private void showSearchDialog() {
        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();

        LiveChannelsSearchDialogFragment dialog = LiveChannelsSearchDialogFragment.newInstance(
                viewModel.getCurrentChannels(),
                new LiveChannelsSearchDialogFragment.SearchListener() {
                    @Override
                    public void onChannelSelected(EpgChannel ch) {
                        viewModel.selectChannel(ch);
                    }

                    @Override
                    public void onDismissed() {
                        // nada para fazer quando fechado
                    }
                });

        dialog.setTargetFragment(this, 0);
        dialog.show(fragmentTransaction, "live-channels-search-dialog");
    }

    /**
     * Uses the same sub-filter dialog as categories, seeded with the current comparator and the
     * sort options. The chosen key goes to selectSort.
     */
    private void showSortDialog() {
            FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();

            SubFiltersDialogFragment.SubFilterListener listener = new SubFiltersDialogFragment.SubFilterListener() {
                @Override
                public void onFilterSelected(SubFilter subFilter) {
                    viewModel.selectSort(subFilter.getKey());
                }

                @Override
                public void onDismissed() {
                }
            };

            SubFiltersDialogFragment dialog = SubFiltersDialogFragment.newInstance(getString(R.string.sortby), this.viewModel.getCurrentComparator(), this.viewModel.getSortOptions(), listener);
            dialog.setTargetFragment(this, 0);
            dialog.show(fragmentTransaction, "live-channels-sort-dialog");
    }

    @Override
    public void onMenuExpanded() {
        // The mask is shown while the menu is open and hidden when it closes, while the twin
        // button does the reverse.
        ViewHelpersKt.show(this.binding.fragmentEpgMask);
        ViewHelpersKt.hide(this.binding.fragmentEpgFabTwin);
    }

    @Override
    public void onMenuCollapsed() {
        ViewHelpersKt.show(this.binding.fragmentEpgFabTwin);
        ViewHelpersKt.hide(this.binding.fragmentEpgMask);
    }

    /**
     * Every menu entry collapses the menu before opening its dialog. The mask collapses it, the
     * twin button expands it, and reset leaves it as it is.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fab_action_hour) {
            this.binding.fabMenu.collapse();
            showHourtimeDialog();
        } else if (id == R.id.fab_action_daytime) {
            this.binding.fabMenu.collapse();
            showDaytimeDialog();
        } else if (id == R.id.fab_action_category) {
            this.binding.fabMenu.collapse();
            showCategoriesDialog();
        } else if (id == R.id.fragment_epg_mask) {
            this.binding.fabMenu.collapse();
        } else if (id == R.id.fragment_epg_fab_twin) {
            this.binding.fabMenu.expand();
        } else if (id == R.id.fab_action_search) {
            this.binding.fabMenu.collapse();
            showSearchDialog();
        } else if (id == R.id.fab_action_sort_by) {
            this.binding.fabMenu.collapse();
            showSortDialog();
        } else if (id == R.id.fab_action_reset) {
            this.viewModel.resetFilters();
        }
    }

    /**
     * The SubFilter value is not read. Any group change simply rebuilds the current list.
     */
    private void onSortFilterChanged(SubFilter subFilter) {
        this.viewModel.refreshCurrentList();
    }

    /**
     * Reads the label TextView stored under the fab_label tag and styles it.
     */
    private void styleFabLabel(FloatingActionButton floatingActionButton) {
        TextView textView = (TextView) floatingActionButton.getTag(R.id.fab_label);
        Resources resources = getResources();
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_1_color));
        textView.setBackground(resources.getDrawable(R.color.secondary_3_color));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel size from getDimensionPixelSize is
        // used without further scaling.
        textView.setTextSize(0, (float) resources.getDimensionPixelSize(R.dimen.sp_18));
        textView.setTypeface(Typeface.createFromAsset(resources.getAssets(), resources.getString(R.string.font_regular)));
        // These padding values are raw pixels, not dp.
        textView.setPadding(40, 25, 40, 25);
    }

    /**
     * Styles every menu entry except the twin button, which has no label.
     */
    private void styleAllFabs() {
        styleFabLabel(this.binding.fabActionDaytime);
        styleFabLabel(this.binding.fabActionHour);
        styleFabLabel(this.binding.fabActionCategory);
        styleFabLabel(this.binding.fabActionSortBy);
        styleFabLabel(this.binding.fabActionSearch);
        styleFabLabel(this.binding.fabActionReset);
    }

    /**
     * Pushes the same progress value to every channel card, then redraws the whole list with a
     * single dataset-changed notice.
     */
    private void updateItemsProgress(int progress) {
        FastItemAdapter itemAdapter = this.channelAdapter;
        int count = itemAdapter != null ? itemAdapter.getAdapterItemCount() : 0;
        for (int i2 = 0; i2 < count; i2++) {
            ((EPGChannelItem) this.channelAdapter.getAdapterItem(i2)).updateProgress(progress);
        }
        FastItemAdapter adapterHost = this.channelAdapter;
        if (adapterHost != null) {
            adapterHost.notifyAdapterDataSetChanged();
        }
    }

    private void setupToolbar() {
        FragmentActivity activity = requireActivity();
        // Uses the toolbar installed in createView. getSubtitle supplies the title and
        // getTitle, which returns null, supplies the subtitle.
        ActionBar supportActionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        ActionBarHelper.setTitle(activity, supportActionBar,  getSubtitle(activity));
        ActionBarHelper.setSubtitle(activity, supportActionBar, getTitle(activity));
    }

}
