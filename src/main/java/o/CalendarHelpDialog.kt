package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.torlavia.stockplus.R

/** The stock calendar's help: what each event category means. */
class CalendarHelpDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val title = getString(R.string.calendar_category_title)
            setContent { Root(title) }
        }

    companion object {
        fun newInstance(): CalendarHelpDialog = CalendarHelpDialog()
    }
}
