package app.network2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import butterknife.ButterKnife
import butterknife.Unbinder
import dagger.android.support.AndroidSupportInjection

/**
 * Base of the dialogs: injected through dagger-android on attach, the view is inflated from
 * layoutResId and bound with ButterKnife, and the window is shaped by the two hooks.
 */
abstract class BaseDialogFragment : DialogFragment() {

    private var unbinder: Unbinder? = null

    protected abstract val layoutResId: Int

    /**
     * Runs before the content is inflated, while window features may still be requested. By
     * default the dialog has no title bar.
     */
    protected open fun setupDialogWindow() {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * Runs in onStart, once the dialog is shown, so the window attributes set here are kept.
     */
    protected abstract fun applyWindowLayout()

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setupDialogWindow()
        val view = inflater.inflate(layoutResId, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onStart() {
        super.onStart()
        applyWindowLayout()
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }
}
