package app

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.v14.search.TopicEntity
import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity
import o.TextViewFormatter

/**
 * A theme row of the theme search results: the theme's name, its rate and its leading stock; a
 * tap opens the theme, telling it which screen it was opened from ([LogNameProvider], read at tap
 * time).
 */
class ThemeItemViewHolder(
    itemView: View,
    private val logNameProvider: LogNameProvider,
) : RecyclerView.ViewHolder(itemView) {

    /** The log name of the screen the rows are on. */
    interface LogNameProvider {
        fun logName(): String
    }

    private val titleText: TextView? = itemView.findViewById(R.id.titleText)
    private val valueText: TextView? = itemView.findViewById(R.id.valueText)
    private val subtitleText: TextView? = itemView.findViewById(R.id.subtitleText)

    fun bind(topic: TopicEntity) {
        titleText?.text = topic.name
        valueText?.let { TextViewFormatter.setChangeRate(it, topic.topicRate) }
        subtitleText?.text = when (topic.topicStocks.size) {
            0 -> ""
            1 -> topic.topicStocks[0].shareName
            // "A 외 2개": the first stock and how many others.
            else -> topic.topicStocks[0].shareName + " 외 " + (topic.topicStocks.size - 1) + "개"
        }
        itemView.setOnClickListener {
            val context = itemView.context
            context.startActivity(ThemeDetailActivity.createIntent(context, topic.id, logNameProvider.logName()))
        }
    }
}
