/*
 * Builds and shows three one-shot dialogs for a download: a bottom sheet of actions for a finished
 * download, a bottom sheet for one still running, and a blocking error dialog with a retry button.
 * Each show call inflates its own layout, creates a fresh dialog, shows it, and then wires click
 * listeners that run the caller's lambda and close the dialog. No dialog is returned, so callers
 * cannot close one themselves; it closes only through the user.
 */
package app.download.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import tv.norvalix.beemix.selecta.R
import app.util.setVisibleOrGone as setVisibilityState

class DownloadOptionsSheet {

    companion object {

        /**
         * Not assigned by the show calls; each sheet is held only while it is in use.
         */
        private var currentDialog: BottomSheetDialog? = null

        /**
         * Show options for completed download
         */
        fun showCompletedOptions(
            context: Activity,
            onPlay: () -> Unit,
            onDelete: () -> Unit,
            onSeeAllMyVideos: () -> Unit
        ) =
            showCompletedOptionsWithVisibility(context, onPlay, onDelete, onSeeAllMyVideos)

        /**
         * Show options for completed download with See all videos visibility control
         */
        fun showCompletedOptionsWithVisibility(
            context: Activity,
            onPlay: () -> Unit = {},
            onDelete: () -> Unit = {},
            onSeeAllMyVideos: () -> Unit = {},
            seeAllVideosVisible: Boolean = true
        ) {
            // The view is inflated with a null parent, so no container supplies its layout params;
            // the sheet takes it as content on the next line.
            val dialogView = context.layoutInflater.inflate(R.layout.view_download_completed_options, null)
            BottomSheetDialog(context).let { dialog ->
                dialog.setContentView(dialogView)
                // The sheet is shown before the listeners are set, but both happen in this same
                // call, so the wiring is in place before any tap can be handled.
                dialog.show()
                // Each action calls its lambda first and dismisses afterwards, so the callback
                // runs while the sheet is still open. With the default empty lambdas, a tap only
                // closes the sheet.
                dialogView.findViewById<View>(R.id.tv_play_download).setOnClickListener {
                    onPlay()
                    dialog.dismiss()
                }
                dialogView.findViewById<View>(R.id.tv_delete_download).setOnClickListener {
                    onDelete()
                    dialog.dismiss()
                }
                val seeAllView = dialogView.findViewById<View>(R.id.tv_see_all_videos)

                // Visibility goes through the aliased setVisibleOrGone extension; the click
                // listener below is attached either way.
                seeAllView.setVisibilityState(seeAllVideosVisible)

                seeAllView.setOnClickListener {
                    onSeeAllMyVideos()
                    dialog.dismiss()
                }
            }
        }

        /**
         * Unlike the sheets, this is a plain Dialog whose content is set by layout id, so its
         * views are looked up on the dialog itself.
         */
        fun showDownloadError(context: FragmentActivity, onRetry: () -> Unit) {
            Dialog(context).apply {
                setContentView(R.layout.dialog_download_error)

                // Set layout params
                window?.apply {
                    // The transparent window background leaves the layout's own background as the
                    // only visible frame; setLayout then gives it full screen width and the height
                    // of its content.
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }

                // Because it is not cancelable, back presses and outside taps do nothing, and only
                // retry or cancel can close it.
                setCancelable(false)
                show()

                // Handle button clicks
                val retryBtn = findViewById<TextView>(R.id.btn_retry)
                val cancelBtn = findViewById<TextView>(R.id.btn_cancel)

                retryBtn.setOnClickListener {
                    onRetry()
                    dismiss()
                }

                // Cancel closes the dialog without calling anything, so the caller is not told of
                // it.
                cancelBtn.setOnClickListener {
                   dismiss()
                }
            }
        }

        /**
         * Show options for in-progress download
         */
        fun showInProgressOptions(
            context: FragmentActivity,
            onCancel: () -> Unit,
            onSeeAllMyVideos: () -> Unit
        ) = showInProgressOptionsWithVisibility(context, onCancel, onSeeAllMyVideos)

        /**
         * Show options for in-progress download with See all videos visibility control
         */
        fun showInProgressOptionsWithVisibility(
            context: FragmentActivity,
            onCancel: () -> Unit = {},
            onSeeAllMyVideos: () -> Unit = {},
            seeAllVideosVisible: Boolean = true
        ) {
            // This follows the same flow as the completed-download sheet, but with one action
            // instead of two.
            val dialogView = context.layoutInflater.inflate(R.layout.view_download_in_progress_options, null)
            BottomSheetDialog(context).let { dialog ->
                dialog.setContentView(dialogView)
                dialog.show()
                dialogView.findViewById<View>(R.id.tv_cancel_download).setOnClickListener {
                    onCancel()
                    dialog.dismiss()
                }
                val seeAllView = dialogView.findViewById<View>(R.id.tv_see_all_videos)

                seeAllView.setVisibilityState(seeAllVideosVisible)

                seeAllView.setOnClickListener {
                    onSeeAllMyVideos()
                    dialog.dismiss()
                }

            }
        }
    }
}
