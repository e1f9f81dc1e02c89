package realtime

import android.view.View
import com.torlavia.stockplus.ui.integrated.result.theme.IntegratedSearchThemeFragment

/** A tap on the theme tab's empty/error text hides the keyboard. */
class EmptyTextClickListener(private val fragment: IntegratedSearchThemeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.hideKeyboard()
    }
}
