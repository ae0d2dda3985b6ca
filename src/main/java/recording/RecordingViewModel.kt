/*
 * Holds the state for a list of records: on creation it loads the records into recordItems and the
 * usage figures into progress, then turns clicks, playback, reschedule and delete requests into
 * repository calls whose results leave through one-shot SingleLiveEvent fields. Each request is an
 * Rx chain added to disposables that sets loading around the call. Failures go either to a logging
 * object or to errorHandlers, which maps them to closeEvents or an errorMessage string.
 * Rescheduling runs a delete followed by a fetch whose response rebuilds the list through
 * applyRecords, and a delete reloads progress.
 */
package recording

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.AccountRepository
import app.media.ArtworkType
import app.media.ConfigRepository
import app.util.PosterSizer
import errors.ErrorCodeHandler
import errors.ErrorAction
import errors.ErrorHandlerChain
import errors.NetworkErrorHandler
import livedata.SingleLiveEvent
import logging.Logger
import player2.StreamInfo
import playback.PlaybackItem
import records.RecordItem
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.restservice.pojo.record.Record
import tv.cybedex.tucano.common.restservice.pojo.record.RecordResponse
import tv.cybedex.tucano.common.restservice.pojo.record.RecordStatus
import ui.base.BaseViewModel

class RecordingViewModel(private val configHelper: ConfigRepository, val userRepo: AccountRepository) : BaseViewModel() {

    private val errorHandlers = ErrorHandlerChain()
    /**
     * This property has a custom getter and no backing field, so it can sit above loadingMutable
     * and still read the initialized value.
     */
    val loading2: LiveData<Boolean> get() = loadingMutable
    private val loadingMutable = MutableLiveData<Boolean>()
    val recordItems = MutableLiveData<List<RecordItem>>()
    private val progressMutable = MutableLiveData<Pair<Double, Double>>()
    val progress: LiveData<Pair<Double, Double>> get() = progressMutable
    val recordingEvents = SingleLiveEvent<Pair<Long, Int>>()
    val recordedEvents = SingleLiveEvent<Pair<Record, Int>>()
    val failedEvents = SingleLiveEvent<Pair<Record, Int>>()
    val plannedEvents = SingleLiveEvent<Pair<Long, Int>>()
    val deleteEvents = SingleLiveEvent<Pair<Int, Int>>()
    val playbackEvents = SingleLiveEvent<StreamInfo>()
    val closeEvents = SingleLiveEvent<Boolean>()

    /**
     * The handlers are registered before the loads start, because loadProgress sends its errors to
     * errorHandlers.
     */
    init {
        setupEventQueue()
        loadRecords()
        loadProgress()
    }

    private fun setupEventQueue() {
        // Error code -4012 closes the screen.
        errorHandlers.add(ErrorCodeHandler({ closeEvents.value = true }, -4012))
        errorHandlers.add(NetworkErrorHandler {
            errorMessage.value = R.string.common_network_error
        })
        errorHandlers.add(ErrorAction {
            errorMessage.value = R.string.common_unknown_error
        })
    }

    private fun loadRecords() {
        // Errors here are only logged by LogErrorOnLoad and never reach errorHandlers. A response
        // whose records are null leaves recordItems unchanged.
        disposables.add(userRepo.fetchRecordById(0)
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .subscribe(
                        { response ->
                            response.defaultResult.records?.let { applyRecords(it) }
                        },
                        LogErrorOnLoad
                ))
    }

    /**
     * Matches on the start of the status text, so "Recording now" maps to RECORDING. Any status
     * matching none of the three prefixes maps to RECORDED.
     */
    private fun Record.recordStatus() =
        when {
            status.startsWith("Recording") -> RecordStatus.RECORDING
            status.startsWith("Planned") -> RecordStatus.PLANNED
            status.startsWith("Failed") -> RecordStatus.FAILED
            else -> RecordStatus.RECORDED
        }

    private fun applyRecords(list: List<Record>) {
        // An empty list leaves recordItems unchanged and sets loadingMutable, which loading2
        // exposes, to true.
        if (list.isEmpty()) loadingMutable.value = true
        else {
            val newList = ArrayList<RecordItem>()
            // Failed records are listed only when their end time passes the check.
            list.map {
                // A FAILED record with a null endUtc gives null here, which is not equal to true,
                // so it is dropped. Every non-failed record is added in its input order with COVER
                // artwork.
                if (it.recordStatus() == RecordStatus.FAILED && it.endUtc?.let { endUtc -> PosterSizer.isAvailableAt(endUtc.toLong()) } != true) "No things to do "
                else newList.add(RecordItem(it.recordStatus(), it, ArtworkType.COVER))
            }
            // Replaces the whole list rather than merging with the previous one.
            recordItems.value = newList
        }
    }

    private fun loadProgress() {
        // Unlike the record load, errors here go through errorHandlers, so code -4012 can close
        // the screen. deleteRecord calls this again to refresh the figures.
        disposables.add(userRepo.fetchItemDetails(0)
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .subscribe({
                    progressMutable.value = PosterSizer.toProgress(it.defaultResult.usage)
                }, errorHandlers::handle))
    }

    fun dispatchRecordClick(item: RecordItem, i: Int) {
        // A null id becomes 0L. RECORDING and PLANNED send only the id, RECORDED and FAILED send
        // the whole Record, and i is passed through unchanged.
        val idRecord = item.recordInfo.idRecord ?: 0L
        when (item.recordState) {
            RecordStatus.RECORDING -> recordingEvents.value = idRecord to i
            RecordStatus.RECORDED -> recordedEvents.value = item.recordInfo to i
            RecordStatus.FAILED -> failedEvents.value = item.recordInfo to i
            RecordStatus.PLANNED -> plannedEvents.value = idRecord to i
            else -> recordedEvents.value = item.recordInfo to i
        }
    }

    fun loadPlaybackUrl(idChannel: Int, scheduleStart: Long, idLanguage : String) {
        // On error, doOnError sets the message first, and then LogErrorOnPlayback logs the same
        // throwable.
        disposables.add(userRepo.readRecord(idChannel, scheduleStart, idLanguage)
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .doOnError {
                    errorMessage.value = R.string.common_unknown_error

                }
                .subscribe(
                        { it ->
                            val item =  PlaybackItem.fromTitle("", it.defaultResult.url)
                            playbackEvents.value = PosterSizer.createVodRequest(item)
                        },
                        LogErrorOnPlayback
                )) 
        }

    fun rescheduleRecord( idRecord: Long,idChannel: Int, scheduleStart: Int) {
        // The fetch starts only after the delete succeeds. Its disposable is added separately, so
        // clearing disposables stops either stage. Delete errors are logged by LogErrorOnCancel
        // and fetch errors by LogErrorOnReschedule.
        disposables.add(userRepo.deleteRecord(0, idRecord.toString())
                .doOnSubscribe { loading.value = true }
                // On success, loading stays on until the refreshed record list arrives.
                .doOnError { loading.value = false }
                .subscribe(
                        { response->
                             val idProfile = "0"                                     
                             userRepo.fetchRecord(idProfile, idChannel.toString(),scheduleStart.toString())
                                     .doFinally { loading.value = false }
                                     .subscribe(RefreshRecordsAction(),LogErrorOnReschedule)
                                     .let(disposables::add)
                        },
                        LogErrorOnCancel
                ))
    }

    /**
     * This is an inner class because it calls applyRecords on the enclosing instance. The logging
     * handlers below need no state, so they are objects.
     */
    private inner class RefreshRecordsAction : (RecordResponse) -> Unit {
        override fun invoke(response: RecordResponse) {
            response.defaultResult.records?.let { applyRecords(it) }
        }
    }

    private object LogErrorOnPlayback : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Logger.e(p1)
    }
    }

    fun deleteRecord(idRecord: Long? , idChannel: Int, idProfile: Int ) {
        // The error message uses postValue, which can be called from any thread but delivers later
        // than setting value directly.
        disposables.add(userRepo.deleteRecord(0, idRecord.toString())
                .doOnSubscribe { loading.value = true }
                .doFinally { loading.value = false }
                .doOnError {
                    errorMessage.postValue(R.string.common_unknown_error)
                }
                .subscribe(
                        {
                            // The pair carries idProfile first and idChannel second, which is the
                            // reverse of the parameter order.
                            deleteEvents.postValue(idProfile to idChannel)
                            loadProgress()
                        },
                        LogErrorOnDelete
                ))
    }

    /**
     * Like the other LogErrorOn objects, this one only logs. It leaves errorMessage and loading
     * untouched.
     */
    private object LogErrorOnLoad : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            Logger.e(p1)
        }
    }

    private object LogErrorOnReschedule : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            Logger.e(p1)
        }
    }
    private object LogErrorOnCancel : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            Logger.e(p1)
        }
    }

    private object LogErrorOnDelete : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            Logger.e(p1)
        }
    }

}
