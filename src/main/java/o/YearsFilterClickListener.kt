/*
 * Switches the financial terms to years when a view is clicked.
 */
package o

import android.view.View
import com.torlavia.stockplus.data.model.FinancialTerms

class YearsFilterClickListener(private val listener: DetailInfoEvents.Listener) : (View) -> Unit {
    override fun invoke(p0: View) {
        onClick(p0)
    }

    fun onClick(v: View) {
        // An already selected view means years are active, so the click does nothing.
        if (v.isSelected) {
            return
        }
        listener.onFinancialTermsClick(FinancialTerms.Years)
    }
}
