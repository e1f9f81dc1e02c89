package shared

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.torlavia.stockplus.R

/**
 * The favourite group page's info popup (its group header's info button): what the page offers,
 * one line per page info text, closed by its button.
 */
class IntegratedSearchIconBackInfoForYouFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.chooser_favorites)
            .setMessage(PAGE_INFO.joinToString("\n") { getString(it) })
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private val PAGE_INFO = listOf(
            R.string.page_info_first_desc,
            R.string.page_info_second_desc,
            R.string.page_info_third_desc,
            R.string.page_info_fourth_desc,
        )

        fun newInstance(): IntegratedSearchIconBackInfoForYouFragment = IntegratedSearchIconBackInfoForYouFragment()
    }
}
