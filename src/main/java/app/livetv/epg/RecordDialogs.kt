/*
 * Builds the recording popups for the guide: three bottom sheets of options (recording in
 * progress, completed, failed) and two non-cancelable dialogs (quota reached, confirm cancel or
 * delete). Each sheet function inflates its layout, stores a new sheet in the shared bottomSheet
 * field and shows it, then wires its buttons. Each button runs the caller's callback, if any, and
 * dismisses that same sheet. The cancel action on the in-progress sheet and the delete action on
 * the completed sheet go through showCancelRecordDialog, which runs the callback only after the
 * user confirms. The error sheet's delete calls its callback with no confirmation.
 */
package app.livetv.epg

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import tv.norvalix.beemix.selecta.R
import app.util.setVisibleOrGone as setVisibilityState

class RecordDialogs {
    companion object {
        /**
         * Overwritten by every sheet function, so it only refers to the latest sheet. The click
         * listeners dismiss the sheet captured as it, not this field, so each sheet still closes
         * itself after a later one has replaced the reference.
         */
        private var bottomSheet: BottomSheetDialog? = null

        fun showRecordInProgressOptions(
            context: FragmentActivity,
            recordTitleResId: Int,
            onCancel: () -> Unit = {},
            onSeeAll: (() -> Unit)? = {},
            showRecordsListButton: Boolean = true
        ) {
            val view = context.layoutInflater.inflate(R.layout.view_record_in_progress_options, null)
            bottomSheet = BottomSheetDialog(context)
            // The sheet is shown before the listeners are attached. This works because the
            // listeners are set on views found in the inflated view, which does not depend on the
            // dialog being visible.
            bottomSheet?.let {
                it.setContentView(view)
                it.show()
                // Opens the confirmation dialog and dismisses the sheet in the same click, so the
                // sheet is already gone while the user decides. onCancel runs later, and only if
                // the user confirms.
                val onCancelRecordClick = View.OnClickListener { _ ->
                    showCancelRecordDialog(
                        context,
                        recordTitleResId,
                        { onCancel() }
                    )
                    it.dismiss()
                }

                // onSeeAll may be null; the sheet is still dismissed in that case, so the button
                // then just closes the sheet.
                val onSeeAllInProgressClickListener = View.OnClickListener { _ ->
                    onSeeAll?.invoke()
                    it.dismiss()
                }

                view.findViewById<View>(R.id.tv_cancel_record).setOnClickListener(onCancelRecordClick)
                view.findViewById<View>(R.id.tv_see_all_records).also { button ->
                    button.setVisibilityState(showRecordsListButton)
                    button.setOnClickListener(onSeeAllInProgressClickListener)
                }
            }
        }

        /**
         * When showSubscribeButton is false, the same layout becomes a single-button notice: the
         * description is replaced, the upgrade button is relabelled OK, and its click only closes
         * the dialog.
         */
        fun showRecordQuotaDialog(context: FragmentActivity, onUpgrade: () -> Unit, showSubscribeButton: Boolean) {
            val dialog = Dialog(context).apply {
                setContentView(R.layout.dialog_record_quota)
                window?.let {
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    it.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                // Back press and outside taps do not close this dialog, so it can only be closed
                // through one of its two buttons.
                setCancelable(false)
                show()
            }
            dialog.findViewById<TextView>(R.id.quota_description).also { description ->
                val cancelButton = dialog.findViewById<TextView>(R.id.btn_cancel)
                val subscribeButton = dialog.findViewById<TextView>(R.id.btn_upgrade)
                
                if (!showSubscribeButton) {
                    description.text = context.getText(R.string.quota_with_no_subscription_allowed)
                    subscribeButton.text = context.getText(R.string.ok)
                    // INVISIBLE rather than GONE, so the hidden cancel button still takes up its
                    // space in the layout.
                    cancelButton.setVisibility(View.INVISIBLE)
                }

                val onUpgradeClickedListener = View.OnClickListener {
                    // The flag is checked again here because, in the notice form, this button acts
                    // only as OK and must not start an upgrade.
                    if (showSubscribeButton) onUpgrade()
                    dialog.dismiss()
                }

                val okButtonClickedListener = View.OnClickListener {
                    dialog.dismiss()
                }

                subscribeButton.setOnClickListener(
                    onUpgradeClickedListener
                )
                cancelButton.setOnClickListener(
                    okButtonClickedListener
                )
            }
        }


        /**
         * The seeAll and seedDetailPage callbacks are nullable. Their buttons are hidden or shown
         * only by the two flags, so a visible button with a null callback just dismisses the
         * sheet.
         */
        fun showRecordCompletedOptions(
            context: FragmentActivity,
            onPlay: () -> Unit,
            onDelete: () -> Unit,
            seeAll: (() -> Unit)?,
            seedDetailPage: (() -> Unit)?,
            showRecordsListButton: Boolean,
            showSeeDetailsButton: Boolean,
            recordTitleResId: Int?
        ) {
            val view = context.layoutInflater.inflate(R.layout.view_record_completed_options, null)
            bottomSheet = BottomSheetDialog(context)
            bottomSheet?.let {
                it.setContentView(view)
                it.show()
                // Playback starts before the dismiss call, all from the same click.
                val playRecordClickListener = View.OnClickListener { _ ->
                    onPlay()
                    it.dismiss()
                }
                // recordTitleResId is nullable here; when it is null, the confirmation dialog
                // keeps the title set in its layout.
                val deleteRecordClickListener = View.OnClickListener { _ ->
                    showCancelRecordDialog(
                        context,
                        recordTitleResId,
                        { onDelete() }
                    )

                    it.dismiss()
                }

                val seeAllRecordsClick = View.OnClickListener { _ ->
                    seeAll?.invoke()
                    it.dismiss()
                }

                val seeDetailPageClickListener = View.OnClickListener { _ ->
                    seedDetailPage?.invoke()
                    it.dismiss()
                }

                view.findViewById<View>(R.id.tv_play_record)
                    .setOnClickListener(playRecordClickListener)
                view.findViewById<View>(R.id.tv_delete_record).setOnClickListener(deleteRecordClickListener)

                view.findViewById<View>(R.id.tv_see_all_records).also {
                    it.setVisibilityState(showRecordsListButton)
                    it.setOnClickListener(seeAllRecordsClick)
                }

                view.findViewById<View>(R.id.tv_see_detail_page).also {
                    it.setVisibilityState(showSeeDetailsButton)
                    it.setOnClickListener(seeDetailPageClickListener)
                }

                // Only runs when the see-all button is hidden, so the image's vertical anchor is
                // rebuilt for the reduced set of options.
                if (!showRecordsListButton) {
                    // Attach the image's top to the bottom of the "see all records" button
                    view.findViewById<View>(R.id.options_constraint_layout).also {
                        // Clones the layout's current constraints, changes one connection, and
                        // applies them back. Other constraints in the layout stay as they are.
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(it as ConstraintLayout?)
                        constraintSet.connect(
                            R.id.imageView, ConstraintSet.TOP,
                            R.id.tv_see_all_records, ConstraintSet.BOTTOM, 0
                        )
                        constraintSet.applyTo(it)
                    }
                }
            }
        }


        /**
         * Shared confirmation step for cancelling or deleting a recording. The callback runs only
         * from the OK button, and both buttons dismiss the dialog.
         */
        private fun showCancelRecordDialog(
            context: FragmentActivity,
            recordTitleResId: Int?,
            onCancelRecord: () -> Unit
        ) {
            val dialog = Dialog(context).apply {
                setContentView(R.layout.dialog_confirm_cancel_record)
                window?.let {
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    it.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                setCancelable(false)
                show()
            }

            val okButton = dialog.findViewById<TextView>(R.id.btn_ok)
            val cancelButton = dialog.findViewById<TextView>(R.id.btn_no)
            val titleView = dialog.findViewById<TextView>(R.id.dialog_title)

            // A null id leaves the layout's default title in place. A non-null id must be a string
            // resource, because setText(Int) looks it up.
            recordTitleResId?.let {
                titleView.setText(it)
            }
            // The callback runs before the dismiss call. Because the dialog is not cancelable, the
            // No button is the only other way to close it.
            val onDialogOkClick = View.OnClickListener {
                onCancelRecord()
                dialog.dismiss()
            }

            val onDialogNoClick = View.OnClickListener { dialog.dismiss() }

            okButton.setOnClickListener(onDialogOkClick)
            cancelButton.setOnClickListener(onDialogNoClick)
        }

        /**
         * Unlike the other two sheets, delete here calls onDelete directly with no confirmation
         * dialog.
         */
        fun showRecordErrorOptions(
            context: FragmentActivity,
            onRetry: () -> Unit,
            onDelete: () -> Unit,
            seeAllRecordsCallback: (() -> Unit)?,
            showRecordsListButton: Boolean
        ) {
            val view = context.layoutInflater.inflate(R.layout.dialog_record_error, null)
            bottomSheet = BottomSheetDialog(context)
            bottomSheet?.let {
                it.setContentView(view)
                it.show()
                // Retry, delete and see-all each run their callback and then close the sheet. A
                // null seeAllRecordsCallback only closes the sheet.
                val onRetryClickListener = View.OnClickListener { _ ->
                    onRetry()
                    it.dismiss()
                }

                val onSeeAllRecordsClickListener = View.OnClickListener { _ ->
                    seeAllRecordsCallback?.invoke()
                    it.dismiss()
                }

                val deleteRecordClickListener = View.OnClickListener { _ ->
                    onDelete()
                    it.dismiss()
                }

                view.findViewById<View>(R.id.tv_retry_record).setOnClickListener(onRetryClickListener)
                view.findViewById<View>(R.id.tv_delete_record).setOnClickListener(deleteRecordClickListener)
                view.findViewById<View>(R.id.tv_see_all_records).also {
                    it.setVisibilityState(showRecordsListButton)
                    it.setOnClickListener(onSeeAllRecordsClickListener)
                }
            }
        }

        /**
         * Leaves out showRecordsListButton, so the see-all button always takes its default of true
         * and stays visible. Unlike the full version, onCancel and onSeeAll must be passed here.
         */
        fun showRecordInProgressOptionsDefault(
            context: FragmentActivity,
            recordTitleResId: Int,
            onCancel: () -> Unit,
            onSeeAll: (() -> Unit)?
        ) {
            showRecordInProgressOptions(
                context = context,
                recordTitleResId = recordTitleResId,
                onCancel = onCancel,
                onSeeAll = onSeeAll
            )
        }
    }
}
