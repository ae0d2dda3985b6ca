/*
 * A dialog fragment that lists the user's recordings and their hour quota, and turns taps on list
 * rows into context popups. Taps go to the view model through dispatchRecordClick, and the
 * fragment reacts to the view model's LiveData streams. For failed, planned, recording and
 * recorded items it opens a RecordDialogs popup, and the popup's buttons call back into the view
 * model to reschedule, cancel, delete or fetch a playback URL. Later emissions start the offline
 * player, remove deleted rows, fill the quota labels and switch the empty view. The binding exists
 * only between createView and onDestroyView, and onViewCreated must build the adapter before the
 * list and observers use it.
 */
package records

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import account.actions.ui.AccountActionAdapter
import app.account.AccountRepository
import app.livetv.epg.RecordDialogs
import app.media.ConfigRepository
import app.ui.binding.FragmentRecordBinding
import playback.Segment
import recording.RecordingViewModel
import recording.RecordingViewModelFactory
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.restservice.pojo.record.Record
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity
import ui.base.BaseDialogFragment
import app.util.LocaleHelper
import app.util.hide
import app.util.setVisibleOrGone as setVisibilityState
import app.util.show
import vodplayer.VodPlayerBaseActivity

class RecordFragment : BaseDialogFragment<RecordingViewModel, RecordingViewModelFactory>() {
    /**
     * Set in createView and cleared in onDestroyView, so requireBinding throws if it is reached
     * outside that window.
     */
    private  var  binding: FragmentRecordBinding? = null
    /**
     * Replaced with a fresh adapter on every onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: AccountActionAdapter
    lateinit var router: ConfigRepository
    /**
     * Renaming the JVM getter avoids a signature clash with the getViewModelFactory() override
     * below, which would otherwise compile to the same method.
     */
    @get:JvmName("injectedViewModelFactory")
    lateinit var viewModelFactory: RecordingViewModelFactory
    lateinit var dialogHelper: AccountRepository

    override fun getViewModelClass(): Class<RecordingViewModel> {
        return RecordingViewModel::class.java
    }

    /**
     * The injected factory must be assigned before the base class asks for it, or the lateinit
     * read throws.
     */
    override fun getViewModelFactory(): RecordingViewModelFactory = viewModelFactory


    companion object {
        /**
         * The tag is stored under the key "RecordFragment"; nothing in this class reads it back.
         */
        fun newInstance(fragTag: String): RecordFragment {
            return RecordFragment().apply {
                arguments = Bundle().apply {
                    putString("RecordFragment", fragTag)
                }
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflates with the fragment's own layoutInflater and does not attach, leaving the
        // fragment to add the returned root.
        binding = FragmentRecordBinding.inflate(layoutInflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null // release the view binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupRecyclerView and observeViewModel, which both use the adapter.
        adapter = AccountActionAdapter()

        setupRecyclerView()
        observeViewModel()
    }

    /**
     * Cancelling and deleting both end in the same deleteRecord call and differ only in the
     * message resource each caller passes.
     */
    private fun cancelRecordingCore(
        idRecord: Long,
        typeRecord: Int,
        messagesRes: Int
    ) {
        viewModel.deleteRecord(idRecord, typeRecord, messagesRes)
    }

    private fun deleteRecordCore(
        idRecord: Long,
        typeRecord: Int,
        messagesRes: Int
    ) {
        viewModel.deleteRecord(idRecord, typeRecord, messagesRes)
    }

    private fun setupRecyclerView() {
        requireBinding().recyclerRecords.apply {
            this.adapter = this@RecordFragment.adapter
            layoutManager = LinearLayoutManager(this@RecordFragment.context)
            // Passes the tapped record and its adapter position; the observers below react to
            // whatever the view model emits in response.
            this@RecordFragment.adapter.setClickListener { recordItem, position ->
                viewModel.dispatchRecordClick(recordItem, position)
            }
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
     * and registered again on the next onViewCreated.
     */
    private fun observeViewModel() = viewModel.run {
        failedEvents.observe(viewLifecycleOwner) { item ->
            val idRecord = item.first.idRecord ?: 0L
            val idEvent = item.first.idEvent ?: 0
            val idChannel = item.first.idChannel ?: 0
            activity?.let {
                RecordDialogs.showRecordErrorOptions(
                    it,
                    {
                        recordChannelEpg(
                            idRecord,
                            idEvent,
                            idChannel
                        )
                    },
                    {
                        // Delete is skipped entirely when the record has no id; item.second is
                        // passed through as the record type.
                        item.first.idRecord?.let {
                            deleteRecordCore(
                                it,
                                item.second,
                                R.string.notification_deleted_recod
                            )
                        }
                    },
                    null,
                    false
                )
            }
        }
        // Planned and in-progress recordings get the same popup and cancel action, differing only
        // in the message shown.
        plannedEvents.observe(viewLifecycleOwner) { item ->
            activity?.let {
                RecordDialogs.showRecordInProgressOptions(
                    it,
                    R.string.popup_message_cancled_scheduled_recod,
                    {
                        cancelRecordingCore(
                            item.first,
                            item.second,
                            R.string.notification_cancled_recod
                        )
                    },
                    null,
                    showRecordsListButton = false
                )
            }

        }
        recordingEvents.observe(viewLifecycleOwner) { item ->
            activity?.let {
                RecordDialogs.showRecordInProgressOptions(
                    it,
                    R.string.popup_message_cancled_recording,
                    {
                        cancelRecordingCore(
                            item.first,
                            item.second,
                            R.string.notification_cancled_recod
                        )
                    },
                    null,
                    showRecordsListButton = false
                )
            }
        }
        recordedEvents.observe(viewLifecycleOwner) { item ->
            activity?.let {
                // Offers play (only with a record id), delete (only with a record id) and opening
                // the details screen.
                RecordDialogs.showRecordCompletedOptions(
                    it,
                    {
                        item.first.idRecord?.let {
                            requestStreamUrl(
                                it
                            )
                        }
                    },
                    {
                        item.first.idRecord?.let {
                            deleteRecordCore(
                                it, item.second,
                                R.string.notification_deleted_recod
                            )
                        }
                    },
                    null,
                    { openVodDetails(item.first) },
                    false,
                    true,
                    R.string.popup_message_delete_record
                )
            }
        }

        playbackEvents.observe(viewLifecycleOwner) { streamInfo ->
            VodPlayerBaseActivity.startOffline(
                requireActivity(),
                streamInfo
            )
        }
        // first: message to show, second: position of the removed item
        deleteEvents.observe(viewLifecycleOwner) {
            showInfoSnackbar(it.first)
            // Removes by the position carried in the event, so that position must still match the
            // adapter's current list.
            adapter.removeItem(it.second)
        }
        // Hides the quota panel and makes the empty view's text say that no quota was found.
        closeEvents.observe(viewLifecycleOwner) {
            requireBinding().viewQuotaInfo.hide()
            requireBinding().noRecordsView.tvMessage.text =
                activity?.resources?.getString(R.string.no_quota_found)
        }
        progress.observe(viewLifecycleOwner) {
            // For example, total 10 and recorded 3 give available 7; if recorded exceeds total,
            // available goes negative and takes the plural branch below.
            val available = it.first.toInt() - it.second.toInt()
            val recorded = it.second.toInt()
            val total = it.first.toInt()
            // Zero gets the separate no_hours text; otherwise the count both picks the plural form
            // and fills the format argument.
            if (total == 0) {
                requireBinding().quotaTotal.text = resources.getString(R.string.no_hours)
            } else {
                requireBinding().quotaTotal.text =
                    resources.getQuantityString(R.plurals.remaining_hours, total, total)
            }

            if (available == 0) {
                requireBinding().tvAvailable.text = resources.getString(R.string.no_hours)
            } else {
                requireBinding().tvAvailable.text =
                    resources.getQuantityString(R.plurals.remaining_hours, available, available)
            }

            if (recorded == 0) {
                requireBinding().tvRecorded.text = resources.getString(R.string.no_hours)
            } else {
                requireBinding().tvRecorded.text =
                    resources.getQuantityString(R.plurals.remaining_hours, recorded, recorded)
            }
        }

        // Each emission replaces the whole adapter list.
        recordItems.observe(viewLifecycleOwner) { items ->
            setRecordItems(items)
        }
        loading.observe(viewLifecycleOwner) {
            requireBinding().progressBar.setVisibilityState(it)
        }
        // The emitted value is ignored: any emission swaps the list for the empty message.
        loading2.observe(viewLifecycleOwner) { ifs ->
            requireBinding().noRecordsView.tvMessage.text =
                context?.getString(R.string.no_records_message)
            requireBinding().noRecordsView.root.show()
            requireBinding().recyclerRecords.hide()
        }
    }

    private fun requestStreamUrl(record: Long) {
        // The saved app language goes to the view model along with the record id.
        val lang: String = LocaleHelper.getSavedLanguage(context)
        viewModel.loadPlaybackUrl(
            0,
            record , lang)
    }

    private fun recordChannelEpg(
        idRecord: Long,
        idEvent: Int,
        idChannel: Int
    ) {
        // The ids may be the 0 fallbacks set in the failed-events observer.
        viewModel.rescheduleRecord(
            idRecord, idEvent, idChannel
        )
    }

    private fun openVodDetails(item: Record) {
        // A missing catch-up value or channel id becomes 0L.
        val segment = Segment(
            item.epgContext?.directMetadata?.saCatchup?.toLong() ?: 0L, -1,
            item.idChannel?.toLong() ?: 0L
        )
        activity?.let { VodDetailsActivity.start(it, segment) }
    }

    private fun setRecordItems(items: List<RecordItem>) {
        // Hands the adapter its own mutable copy, so later changes to the list it receives do not
        // reach the adapter.
        adapter.setItems(items.toMutableList())
    }

    /**
     * Throws NullPointerException when called before createView or after onDestroyView.
     */
    private fun requireBinding() = binding!!
}
