/*
 * Builds the suspended-user alert dialog. The constructor is private, so callers use the single
 * shared instance.
 */
package app.util

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import tv.norvalix.beemix.selecta.R

class DialogFactory private constructor() {


  /**
   * Only creates the dialog. The caller must call show() to display it.
   */
  fun createSuspendedDialog(appCompatActivity: AppCompatActivity): AlertDialog {
    val dialog =
      AlertDialog.Builder(appCompatActivity, R.style.AlertDialogStyle).setMessage(R.string.user_suspended_dialog_message)
        .create()
    return dialog
  }

  companion object {
    @JvmField
    val instance = DialogFactory()
  }
}
