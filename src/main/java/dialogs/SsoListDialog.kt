package dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SsoListDialogBinding
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter

/**
 * Full-screen list of the login screen's single sign-on choices, under a title with a close button.
 * Subclasses give the title and the items; an item's tap is theirs to hand on.
 */
abstract class SsoListDialog<Item : IItem<*, *>> : DialogFragment() {

    protected abstract val titleRes: Int

    protected abstract fun items(): List<Item>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = SsoListDialogBinding.inflate(inflater, container, false)
        viewBinding.titleView.setText(titleRes)
        viewBinding.closeButton.setOnClickListener { dismiss() }

        val adapter = ItemAdapter<Item>()
        adapter.set(items())
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = FastAdapter.with<Item, ItemAdapter<Item>>(adapter)
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
