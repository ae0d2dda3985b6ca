package app.livetv.epg

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.CastContext
import controls.PlayerControls
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import app.calnofen.LiveActionMenu
import app.library.tabs.LibraryTab
import app.livechannels2.ChannelActionListener
import app.livechannels2.ChannelParams
import app.livechannels2.ChannelSelectionListener
import app.media.PlaybackTarget
import app.navigation.NavigationItem
import app.ui.binding.LivePlayerBinding
import app.util.hide
import app.util.setVisibleOrGone
import app.util.show
import imageloading.ImageUtils
import livechannel.LiveChannelsViewModel
import livechannel.ViewModelStoreProvider
import offers.OfferInfo
import offers.SubscriptionType
import player.BaseFragment
import player2.StreamInfo
import tv.cybedex.tucano.common.model.cast.ChromeCastState
import tv.cybedex.tucano.common.model.cast.TucanoMediaInfo
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel
import tv.cybedex.tucano.feature.live.SubFiltersDialogFragment
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity
import tv.cybedex.tucano.feature.live.livechannels.livechannelscontent.LiveChannelsContentItem
import tv.cybedex.tucano.feature.login.LoginActivity
import tv.cybedex.tucano.feature.subscription.OffersActivity
import tv.norvalix.beemix.selecta.R

/**
 * One page of the live details pager: plays one channel (arguments "paramsKey") in the player view
 * P that the subclass finds, shows its programme from EpgDetailViewModel, and holds the zapping
 * list and filters of the activity-wide LiveChannelsViewModel. Both view models come from the
 * host's ViewModelStoreProvider.
 */
abstract class LiveDetailsPageFragment<P : View> :
    BaseFragment<EpgDetailViewModel, ViewModelStoreProvider, P>(),
    LiveChannelsContentItem.ContentItemListener {

    lateinit var binding: LivePlayerBinding
    private lateinit var liveViewModel: LiveChannelsViewModel
    private val channelsAdapter = FastItemAdapter<LiveChannelsContentItem>()
    private var autoPlay = false
    private var pageActive = false
    private var visibleToUser = false
    private var searchQuery = ""
    private var channels: List<EpgChannel?> = emptyList()
    private var channelListShown = false
    // The stream is a single event of the shared view model: only the page on screen listens for it.
    private val streamObserver = Observer<StreamInfo> { stream -> playStream(stream) }

    private val params: ChannelParams?
        get() = arguments?.getParcelable("paramsKey")

    override fun getViewModelFactory(): ViewModelStoreProvider =
        (requireActivity() as LiveDetailsActivity).sessionModel

    override fun getViewModelClass(): Class<EpgDetailViewModel> = EpgDetailViewModel::class.java

    fun getViewModelOf(): EpgDetailViewModel = viewModel

    fun isAutoPlayOf(): Boolean = autoPlay

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
        params?.setAutoPlay(autoPlay)
    }

    /** The PlayerView of this page's layout, or null before the view exists. */
    @Suppress("UNCHECKED_CAST")
    protected fun findPlayerView(): P? = view?.findViewById<View>(R.id.live_player_view) as P?

    override fun getVideoView(): View? = view?.findViewById(R.id.live_player_view)

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        autoPlay = params?.isAutoPlay ?: false
        binding = LivePlayerBinding.bind(inflater.inflate(R.layout.fragment_live_player, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view models are created in onCreateView, so they are there before the player is set
        // up by the base class.
        liveViewModel = ViewModelProvider(requireActivity(), getViewModelFactory())
            .get(LiveChannelsViewModel::class.java).apply { setContext(requireActivity()) }
        viewModel.channelSelection = params
        super.onViewCreated(view, savedInstanceState)
        presenter?.setListener(this)
        binding.setViewModel(viewModel)
        binding.setCallbacks(liveViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        setupControls()
        setupToolbarActions()
        observeViewModels()
        viewModel.loadEpgData()
        if (visibleToUser) {
            viewModel.setVisibleToUser(true)
            onUiReadyOf()
        }
    }

    private fun setupControls() {
        binding.secondList.layoutManager = LinearLayoutManager(requireContext())
        binding.secondList.adapter = channelsAdapter
        binding.secondaryButton.setOnClickListener {
            presenter?.togglePlayback()
            updatePlayPauseButton(presenter?.isPlaying ?: false)
        }
        binding.tertiaryButton.setOnClickListener { seekTo(maxOf(0L, (presenter?.position ?: 0L) - 30_000L)) }
        binding.primaryButton.setOnClickListener { seekTo((presenter?.position ?: 0L) + 30_000L) }
        binding.iconSix.setOnClickListener { presenter?.previous() }
        binding.iconFive.setOnClickListener { presenter?.next() }
        binding.iconThree.setOnClickListener { showChannelListFromOutside() }
        binding.iconTen.setOnClickListener { hideChannelList() }
        binding.headerTitle.setOnClickListener { showGroupFilters() }
        binding.headerTitle.setOnLongClickListener {
            showSortOptions()
            true
        }
        binding.iconFour.setOnClickListener {
            if (fullscreen) exitFullscreen() else startFullscreen()
            setVisibleOrGone(binding.relativeSideB, fullscreen)
            // The host goes landscape without its toolbar (onDismiss) or back (onReload).
            (activity as? ChannelActionListener)?.apply {
                setFullscreen(fullscreen)
                if (fullscreen) onDismiss() else onReload()
            }
        }
        binding.iconEight.setOnClickListener { startOver() }
        binding.relativeRight.setOnClickListener { startOver() }
        binding.iconThirteen.setOnClickListener { viewModel.recordCurrentProgram() }
        binding.relativeLeft.setOnClickListener { viewModel.recordCurrentProgram() }
        binding.iconOne.setOnClickListener { onChannelOffers() }
        binding.iconNine.setOnClickListener { onWatchNow() }
        binding.iconEnd.setOnClickListener { viewModel.showFullSynopsis() }
        binding.iconZero.setOnClickListener { viewModel.updateActorsText() }
        binding.includedPanel?.closeButton?.setOnClickListener { manageUserSuspended(false) }
        binding.seekBarB.setOnSeekBarChangeListener(object : android.widget.SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: android.widget.SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {}
            override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {
                seekTo(seekBar.progress * 1000L)
            }
        })
    }

    /**
     * The fullscreen title's toolbar shows the first three live actions the config enables; when there are more,
     * a "more" action (3100) opens the sheet of the others. A tap hands the action's id to the host.
     */
    private fun setupToolbarActions() {
        val controls = activity as? PlayerControls ?: return
        LiveActionMenu.getInstance().load(requireContext())
        val items = LiveActionMenu.getInstance().items
        val actions = items.take(3).map { Pair(it.itemId, it.icon) }.toMutableList()
        if (items.size > 3) actions.add(Pair(3100, resources.getDrawable(android.R.drawable.ic_menu_more, null)))
        binding.linearFooterTwo.removeAllViews()
        for ((actionId, icon) in actions) {
            binding.linearFooterTwo.addView(ImageView(requireContext()).apply {
                id = actionId
                setImageDrawable(icon)
                setOnClickListener { controls.onNavigate(actionId) }
            })
        }
    }

    private fun observeViewModels() {
        val owner = viewLifecycleOwner
        val width = resources.displayMetrics.widthPixels
        viewModel.logoUriBuilder.observe(owner) { builder ->
            LandscapeImageHandler(requireActivity(), this, width).invoke(builder)
        }
        viewModel.radioCoverBuilder.observe(owner) { builder ->
            ImageUtils.loadImage(requireContext(), binding.imageBadge, builder.build(160, 90), null, 0, null, null)
        }
        viewModel.actorsList.observe(owner) { PopulateActorsRef(this).invoke(it ?: emptyList()) }
        viewModel.mediaInfo.observe(owner) { it?.let(RemoteMediaRef(this)) }
        viewModel.channelTypeLive.observe(owner) { it?.let(PlaybackLocationRef(this)) }
        viewModel.playRequested.observe(owner) { if (it == true) onUiReadyOf() }
        viewModel.recordUrl.observe(owner) { it?.let { stream -> playStream(stream) } }
        viewModel.cancelRecordDialog.observe(owner) { pair ->
            RecordDialogs.showRecordInProgressOptionsDefault(requireActivity(), pair.first,
                { viewModel.scheduleRecording(pair.second) }, SeeAllRecordsAction(this))
        }
        viewModel.recordedDialog.observe(owner) { pair ->
            RecordDialogs.showRecordCompletedOptions(requireActivity(),
                { viewModel.requestRecordUrl(viewModel.currentEpg?.idEpg, pair.second) },
                { viewModel.scheduleRecording(pair.second) },
                SeeAllRecordsAction2(this), null, true, false, null)
        }
        viewModel.failedDialog.observe(owner) { pair ->
            RecordDialogs.showRecordErrorOptions(requireActivity(), { viewModel.recordCurrentProgram() },
                { viewModel.scheduleRecording(pair.second) }, SeeAllRecordsRef(this), pair.first)
        }
        viewModel.npvrUnavailable.observe(owner) {
            RecordDialogs.showRecordQuotaDialog(requireActivity(), ResumeAction(this), it == true)
        }
        // The handler makes its page's channel the selected one: only the page on screen takes the list.
        liveViewModel.getChannelListLiveData().observe(owner) {
            if (visibleToUser) EpgChannelsHandler(liveViewModel, this).invoke(it ?: emptyList())
        }
        liveViewModel.getFavouriteUpdated().observe(owner) { it?.let(ManageFavouriteRef(this)) }
        liveViewModel.channelIndex.observe(owner) { it?.let(ScrollToChannelRef(this)) }
        liveViewModel.noSubscriptionAlert.observe(owner) { if (it == true && visibleToUser) onChannelOffers() }
        liveViewModel.getLoggedInLiveData().observe(owner) { loggedIn -> if (loggedIn != true) manageUserSuspended(false) }
        liveViewModel.getChannelLiveData().observe(owner) { selected ->
            // Every page observes the shared model: only the page on screen forwards the choice.
            if (visibleToUser) LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                Intent("ACTION_SELECTED_LIVE_CHANNEL_CONTENT").putExtra("EXTRA_LIVE_CHANNEL_CONTENT", selected))
        }
        liveViewModel.groupFilter.observe(owner) { filter -> binding.headerTitle.text = filter?.key }
    }

    /** Kept or dropped by the pager: a dropped page stops playing. */
    fun setPageActive(active: Boolean) {
        pageActive = active
        if (!active && !visibleToUser) presenter?.pause()
    }

    /**
     * The activity flags the page the user looks at: only that page asks for its stream and plays it,
     * and the programme info refreshes only there. A page left drops the stream request still on its way.
     */
    fun setVisibleToUser(visible: Boolean) {
        if (visibleToUser == visible) return
        visibleToUser = visible
        if (view == null) return
        viewModel.setVisibleToUser(visible)
        if (visible) {
            onUiReadyOf()
        } else {
            liveViewModel.clearDisposables()
            liveViewModel.streamLiveData.removeObservers(viewLifecycleOwner)
            presenter?.pause()
        }
    }

    /** The page is shown and ready: select its channel in the shared view model and ask for the stream. */
    fun onUiReadyOf() {
        val selection = viewModel.channelSelection ?: return
        liveViewModel.streamLiveData.removeObservers(viewLifecycleOwner)
        liveViewModel.streamLiveData.observe(viewLifecycleOwner, streamObserver)
        liveViewModel.setChannel(selection, true)
        // The sort order is read back with the test mode off, so the stream is asked for once, below.
        liveViewModel.setTestMode(false)
        liveViewModel.reloadChannelState()
        liveViewModel.setTestMode(true)
        viewModel.refreshChannelState()
    }

    private fun playStream(stream: StreamInfo) {
        val player = presenter ?: return
        player.setStreamInfo(stream)
        (activity as? ChannelSelectionListener)?.apply {
            onChannelSelected(player, stream)
            // A radio channel goes on playing through the radio service while the screen is away.
            setRefreshing(viewModel.isRadio.get() == true)
        }
        if (autoPlay) {
            player.play()
            liveViewModel.onPlayerStart()
        }
        hide(binding.linearOuter)
        updatePlayPauseButton(player.isPlaying)
    }

    private fun onWatchNow() {
        if (viewModel.loginRequired.get() == true) {
            LoginActivity.start(requireActivity(), true, false)
            return
        }
        setAutoPlay(true)
        presenter?.play()
        liveViewModel.onPlayerStart()
        updatePlayPauseButton(presenter?.isPlaying ?: false)
    }

    private fun startOver() {
        if (!viewModel.isStartOverAvailable) return
        liveViewModel.startTimeshift(viewModel.currentEpg, 0L)
        seekTo(0L)
    }

    fun seekTo(position: Long) {
        presenter?.takeIf { it.isSeekable }?.seekTo(position)
    }

    fun updatePlayPauseButton(isPlaying: Boolean) {
        binding.secondaryButton.setBackgroundResource(
            if (isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
    }

    /** The favourite state of the shown channel changed: the favourite action shows it. */
    fun manageFavourite(favourite: Boolean) {
        binding.linearFooterTwo.isSelected = favourite
        showChannels()
    }

    /** The "favourite" menu action: adds or removes the shown channel from the favourites. */
    fun toggleFavourite() {
        viewModel.currentChannel?.channelItem?.let { liveViewModel.toggleFavourite(it) }
    }

    fun managePlayBackLocation(location: PlaybackTarget) {
        liveViewModel.setSource(location)
        if (location == PlaybackTarget.CAST) {
            presenter?.pause()
            show(binding.iconFifteen)
        } else {
            hide(binding.iconFifteen)
        }
        updatePlayPauseButton(presenter?.isPlaying ?: false)
    }

    /** Fills the first-actors row with one line per name. */
    fun populateFirstActors(actors: List<String>) {
        val container = binding.linearFooter
        container.removeAllViews()
        for (actor in actors) {
            container.addView(TextView(requireContext()).apply {
                text = actor
                setTextColor(resources.getColor(android.R.color.white))
            })
        }
        setVisibleOrGone(container, actors.isNotEmpty())
    }

    /** Loads the programme on the connected cast device, from the saved position. */
    fun manageRemoteMedia(media: TucanoMediaInfo) {
        val session = CastContext.getSharedInstance(requireContext()).sessionManager.currentCastSession ?: return
        session.remoteMediaClient?.load(MediaLoadRequestData.Builder().setMediaInfo(media.mediaInfo)
            .setCurrentTime(media.seekTime).setCustomData(media.toJson()).build())
    }

    /** The channel needs a subscription: open the offers for it. */
    fun onChannelOffers() {
        val selection = viewModel.channelSelection ?: return
        val offer = OfferInfo(SubscriptionType.LIVE, selection.channelId)
        OffersActivity.start(requireActivity(), offer.offerId, offer.offerType)
    }

    fun scrollToCurrentChannelPos(position: Int) {
        if (position >= 0 && position < channelsAdapter.adapterItemCount) {
            binding.secondList.scrollToPosition(position)
        }
    }

    /** Opens the main screen on the library's records tab. */
    fun seeAllRecords() {
        // Heard by the main screen's navigation receiver, which switches to the library tab.
        val intent = Intent("ACTION_SELECT_NAVIGATION_ITEM")
            .putExtra("BUNDLE_FRAG_TAG", LibraryTab.RECORDS.path)
            .putExtra("EXTRA_SELECTED_VIEW", NavigationItem.LIBRARY)
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
    }

    fun playerShowError(errorCode: Int) {
        liveViewModel.onPlayerError(errorCode)
    }

    /** A cast state by name: casting states move playback to the cast device, others back here. */
    fun getCastSessionState(state: String) {
        val castState = ChromeCastState.values().firstOrNull { it.name == state } ?: return
        val target = when (castState) {
            ChromeCastState.MEDIA_STARTING, ChromeCastState.MEDIA_IN_PROGRESS -> PlaybackTarget.CAST
            else -> PlaybackTarget.LOCAL
        }
        viewModel.setPlayerType(target)
    }

    /** Narrows the zapping list to the channels whose name contains the query. */
    fun setLiveSearchQuery(query: String) {
        searchQuery = query
        liveViewModel.searchText.set(query)
        showChannels()
    }

    fun showChannelListFromOutside() {
        channelListShown = true
        show(binding.relativeHeader)
        liveViewModel.refreshChannels()
    }

    private fun hideChannelList() {
        channelListShown = false
        hide(binding.relativeHeader)
    }

    private fun showGroupFilters() {
        hideChannelList()
        SubFiltersDialogFragment.newInstance(getString(R.string.categories), liveViewModel.getCurrentFilter(),
            liveViewModel.subFilters ?: emptyList(), SubFilterAudioListener(liveViewModel, this))
            .show(childFragmentManager, "live-player-categories-dialog")
    }

    private fun showSortOptions() {
        hideChannelList()
        SubFiltersDialogFragment.newInstance(getString(R.string.sortby), liveViewModel.getComparator(),
            liveViewModel.getComparators(), SubFilterTextListener(liveViewModel, this))
            .show(childFragmentManager, "live-player-sort-dialog")
    }

    fun manageUserSuspended(suspended: Boolean) {
        binding.includedPanel?.root?.let { setVisibleOrGone(it, suspended) }
        if (suspended) presenter?.pause()
    }

    /** Shows the channels of the shared list, marking favourites, and keeps the selection in view. */
    fun populateChannelsOf(liveViewModel: LiveChannelsViewModel, epgChannels: List<EpgChannel?>) {
        channels = epgChannels
        showChannels()
    }

    private fun showChannels() {
        val favourites = liveViewModel.favouriteIds
        channelsAdapter.set(channels.filterNotNull()
            .filter { searchQuery.isEmpty() || it.channelItem?.name?.contains(searchQuery, true) == true }
            .map { channel ->
                LiveChannelsContentItem().setEpgChannel(channel).setListener(this)
                    .setFavourite(favourites.contains(channel.channelId))
            })
    }

    override fun onItemLongPress(item: LiveChannelsContentItem): Boolean {
        liveViewModel.toggleFavourite(item.epgChannel.channelItem)
        return true
    }

    override fun onItemPlay(item: LiveChannelsContentItem) {
        hideChannelList()
        liveViewModel.selectChannelItem(item, true)
    }

    override fun onItemInfo(item: LiveChannelsContentItem) {
        liveViewModel.selectChannelItem(item, false)
    }

    /** The lock of a tile: open the offers that unlock its channel. */
    override fun onItemFavourite(item: LiveChannelsContentItem) {
        val offer = OfferInfo(SubscriptionType.LIVE, item.epgChannel.channelId)
        OffersActivity.start(requireActivity(), offer.offerId, offer.offerType)
    }

    override fun onProgress(totalMiliSeconds: Long, currentPercent: Long, isLive: Boolean) {
        viewModel.reportPlaybackPosition(totalMiliSeconds, currentPercent, isLive)
        liveViewModel.onPositionChanged(totalMiliSeconds, currentPercent, !isLive)
    }

    /** The player reports its error codes through onBuffering. */
    override fun onBuffering(bufferState: Int) {
        ShowErrorRef(this).invoke(bufferState)
    }

    override fun onStateChanged(state: Int) {
        PlayPauseRef(this).invoke(presenter?.isPlaying ?: false)
    }

    override fun onCompleted() {
        liveViewModel.resetToLive()
    }

    override fun onResultOk() {
        liveViewModel.reloadStreamUrl()
    }

    override fun onResultCancelled() {
        activity?.finish()
    }

    override fun onPause() {
        presenter?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        presenter?.release()
        super.onDestroyView()
    }
}
