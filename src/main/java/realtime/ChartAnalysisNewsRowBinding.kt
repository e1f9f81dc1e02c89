package realtime

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.torlavia.stockplus.R
import org.apmem.tools.layouts.FlowLayout

/**
 * One news row of the chart-analysis news list (layout/viewholder_chart_analysis_news_item): title,
 * subtitle, thumbnail, date line and the tags of the companies it names.
 */
class ChartAnalysisNewsRowBinding private constructor(val root: View) {
    val titleText: TextView = root.findViewById(R.id.titleText)
    val subtitleText: TextView = root.findViewById(R.id.subtitleText)
    val thumbnailCard: View = root.findViewById(R.id.thumbnailCard)
    val thumbnail: ImageView = root.findViewById(R.id.thumbnail)
    val dateText: TextView = root.findViewById(R.id.dateText)
    val tagLayout: FlowLayout = root.findViewById(R.id.tagLayout)

    companion object {
        /** Inflates a row for [parent] without attaching it (the list adds it). */
        @JvmStatic
        fun inflateFrom(inflater: LayoutInflater, parent: ViewGroup): ChartAnalysisNewsRowBinding =
            ChartAnalysisNewsRowBinding(inflater.inflate(R.layout.viewholder_chart_analysis_news_item, parent, false))
    }
}
