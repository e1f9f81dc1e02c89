/*
 * Reports any click as a child-tab click for the Company tab on the listener.
 */
package o

import android.view.View
import com.torlavia.stockplus.ui.detail.info.DetailInfoChildTab

class CompanyTabClickListener(private val listener: DetailInfoEvents.Listener) : (View) -> Unit {
    override fun invoke(p0: View) {
        onClick(p0)
    }

    /**
     * The clicked view is ignored; invoke routes every click here.
     */
    fun onClick(v: View) {
        listener.onChildTabClick(DetailInfoChildTab.Company)
    }
}
