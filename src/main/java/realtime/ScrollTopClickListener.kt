package realtime

import android.view.View
import com.torlavia.stockplus.ui.integrated.result.theme.IntegratedSearchThemeFragment

/** The theme tab's scroll-to-top button: shows the app bar again and jumps to the first row. */
class ScrollTopClickListener(private val fragment: IntegratedSearchThemeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.refreshAndScrollToTop()
    }
}
