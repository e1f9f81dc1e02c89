/*
 * Holds one report-type row whose root click passes the currently assigned report type to the
 * supplied callback, so the caller must set that type before any click.
 */
package common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.core.model.social.ReportType
import o.RemoteAction as ReportItemBinding

class ReportTypeViewHolder(
    val binding: ReportItemBinding,
    private val onClick: (ReportType) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Reading this before it is assigned throws, which would happen on a click before binding.
     */
    lateinit var reportType: ReportType

    init {
        binding.root.setOnClickListener(ReportClickListener())
    }

    /**
     * The qualified call reaches the holder's callback property, because this listener's own
     * onClick method shadows that name.
     */
    private inner class ReportClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            this@ReportTypeViewHolder.onClick(reportType)
        }
    }
}
