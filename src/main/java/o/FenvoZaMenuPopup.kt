/*
 * Shows a self-sizing popup that lists export and import choices vertically; picking one reports
 * it through onItemSelected and closes the popup.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.ui.fenvoza.FenvoZaMenuItem

class FenvoZaMenuPopup(
    private val context: Context,
    private val onItemSelected: (item: FenvoZaMenuItem) -> Unit
) : PopupWindow() {

    private val binding = FenvoZaMenuBinding.inflate(LayoutInflater.from(context))
    private val adapter by lazy {
        // Reports the chosen item first and then dismisses, so the caller gets the item before the
        // popup closes.
        FenvoZaMenuAdapter { item ->
            onItemSelected.invoke(item)
            dismiss()
        }
    }

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
        adapter.submitList(listOf(FenvoZaMenuItem.EXPORT, FenvoZaMenuItem.IMPORT))

        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        animationStyle = android.R.style.Animation
        // Outside touches and focus let a tap elsewhere or a back press dismiss the popup.
        isOutsideTouchable = true
        isFocusable = true
    }
}
