/*
 * Shows the user's offline downloads in a dialog fragment driven by OfflineDownloadsViewModel. On
 * view creation it attaches the adapter, subscribes to the view model's LiveData streams for the
 * view's lifecycle, and then asks for the downloads to load. Row clicks go to
 * onDownloadStateChanged, and the view model answers through those streams: it can open an option
 * sheet for completed or in-progress items, start offline playback, offer a retry after a failure
 * through the activity-scoped VodViewModel, or refresh a single row's progress. The view binding
 * exists only between createView and onDestroyView.
 */
package app.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.download.ui.DownloadOptionsSheet
import app.media.ConfigRepository
import app.ui.binding.DownloadsBinding
import app.vod3.VodViewModel
import app.vod3.Analytics as VodViewModelFactory
import download.ui.DownloadAdapter
import downloads.DownloadsViewModelFactory
import downloads.OfflineDownloadsViewModel
import tv.cybedex.tucano.common.model.AssetItem
import ui.base.BaseDialogFragment
import app.util.hide
import app.util.setVisibleOrGone
import app.util.show
import vodplayer.VodPlayerBaseActivity

internal class DownloadFragment : BaseDialogFragment<OfflineDownloadsViewModel, DownloadsViewModelFactory>() {

	companion object {
		fun newInstance(fragTag: String) = DownloadFragment().apply {
			arguments = Bundle().apply {
				putString("DownloadFragment", fragTag)
			}
		}
	}

	@get:JvmName("injectedViewModelFactory")
	lateinit var viewModelFactory: DownloadsViewModelFactory
	lateinit var itemFactory: ConfigRepository

	lateinit var vodDetailsFragmentViewModelFactory: VodViewModelFactory

	/**
	 * Non-null only while the view exists; requireBinding throws if it is used before createView
	 * or after onDestroyView.
	 */
	private var binding: DownloadsBinding? = null
	private val adapter: DownloadAdapter = DownloadAdapter()

	override fun getViewModelFactory() = viewModelFactory

	override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
		binding = DownloadsBinding.inflate(layoutInflater, parent, false)
		return requireBinding().root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The adapter is attached before the observers are registered, so the first setItems call
		// reaches a list that already has its adapter.
		setupRecyclerView()
		observeViewModel()

		viewModel.loadDownloads()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Releases the view hierarchy so the fragment does not hold it after the view is
		// destroyed.
		binding = null
	}

	override fun getViewModelClass() = OfflineDownloadsViewModel::class.java

	//region click handlers
	private fun openItem(item: AssetItem) {
		// Serves as the retry action on the download-error sheet; does nothing when the fragment
		// has no activity.
		getActivityViewModel()?.startDownload(item)
	}

	// download evens handling
	private fun onDownloadRequested(item: AssetItem?) = viewModel.requestPlayback(item)

	private fun removeItemFromPresenter(item: AssetItem?) = viewModel.removeDownload2(item)
	//endregion

	private fun requireBinding() = binding!!

	private fun getActivityViewModel() = activity?.let {
		// Because the ViewModelProvider is scoped to the activity, this returns the VodViewModel
		// instance held by the activity, not one owned by this fragment.
		ViewModelProvider(it, vodDetailsFragmentViewModelFactory).get(VodViewModel::class.java)
	}

	private fun showMessage(messageRes: Int) {
		requireBinding().apply {
			// Swaps the list for the empty-state view and puts the resolved string resource into
			// its message.
			hide(downloadsList)
			show(noDownloadsView.root)

			noDownloadsView.message.text = context?.getString(messageRes)
		}
	}

	private fun setupRecyclerView() {
		requireBinding().apply {
			downloadsList.let {
				it.setHasFixedSize(true)
				// The layout manager stays null if the list has no context.
				it.layoutManager = it.context?.let { LinearLayoutManager(it) }
				it.adapter = adapter

				adapter.run {
					// Both row types send the same three values, so the view model decides from
					// downloadState alone what a click means.
					setSecondaryClickListener { _, downloadItem: AssetUiModel.EpisodeAsset, position ->
						viewModel.onDownloadStateChanged(
							downloadItem.downloadState,
							downloadItem.assetInfo,
							position
						)
					}
					setPrimaryClickListener { _, downloadItem: AssetUiModel.MovieAsset, position ->
						viewModel.onDownloadStateChanged(
							downloadItem.downloadState,
							downloadItem.assetInfo,
							position
						)
					}
				}
			}
		}
	}

	private fun observeViewModel() {
		viewModel.apply {
			loading.observe(this@DownloadFragment.viewLifecycleOwner) {
				setVisibleOrGone(requireBinding().progressBar, it)
			}

			// items stream
			downloadItems.observe(this@DownloadFragment.viewLifecycleOwner) { setItems(it) }

			//downloads state
			emptyMessage.observe(this@DownloadFragment.viewLifecycleOwner) {
				showMessage(it)
			}

			// Each emission is a pair whose second element is the asset that the play or delete
			// action applies to.
			completedAssets.observe(this@DownloadFragment.viewLifecycleOwner) {
				activity?.apply {
					DownloadOptionsSheet.showCompletedOptionsWithVisibility(
						context = this,
						seeAllVideosVisible = false,
						onPlay = { onDownloadRequested(it.second) },
						onDelete = { removeItemFromPresenter(it.second) }
					)
				}
			}
			downloadingAssets.observe(this@DownloadFragment.viewLifecycleOwner) {
				activity?.apply {
					DownloadOptionsSheet.showInProgressOptionsWithVisibility(
						context = this,
						seeAllVideosVisible = false,
						onCancel = { removeItemFromPresenter(it.second) }
					)
				}
			}

			playbackRequests.observe(this@DownloadFragment.viewLifecycleOwner) {
				// requireActivity throws if the fragment is detached when a playback request
				// arrives.
				VodPlayerBaseActivity.startOffline(requireActivity(), it)
			}

			failedAssets.observe(this@DownloadFragment.viewLifecycleOwner) { assetItem ->
				activity?.apply {
					DownloadOptionsSheet.showDownloadError(this) {
						openItem(assetItem)
					}
				}
			}

			// The first value is the adapter position and the second is a payload, so only that
			// row is rebound, with a partial update.
			progressUpdates.observe(this@DownloadFragment.viewLifecycleOwner) { assetAtIndex ->
				adapter.notifyItemChanged(assetAtIndex.first, assetAtIndex.second)
			}
		}
	}

	private fun setItems(items: List<AssetUiModel>) {
		adapter.setItems(items)
	}
}
