package o

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.KSApp

/** One realtime server of the server test screen's list. */
typealias RealtimeServerItem = shared.RealTimeServerItem

/** The realtime server test screen's list: one row per server; a tap hands the server to [host]. */
class PageAdapter(private val host: Host) :
    ListAdapter<RealtimeServerItem, PageAdapter.ViewHolder>(Diff) {

    /** The screen the list reports a chosen server to. */
    interface Host {
        fun onServerSelected(item: RealtimeServerItem)
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.textView.text = item.environment
        holder.textView.setOnClickListener { host.onServerSelected(item) }
    }

    private object Diff : DiffUtil.ItemCallback<RealtimeServerItem>() {
        override fun areItemsTheSame(oldItem: RealtimeServerItem, newItem: RealtimeServerItem) =
            oldItem.name == newItem.name

        override fun areContentsTheSame(oldItem: RealtimeServerItem, newItem: RealtimeServerItem) =
            oldItem == newItem
    }
}

/**
 * The realtime server the test screen chose (its display name, kept in the app's preferences) and
 * the US market's servers, live and sandbox, by their own names.
 */
object RealtimeServerPrefs {
    private const val PREFS = "realtime_server_test"
    private const val KEY_NAME = "server_name"

    sealed class Target(val label: String) {
        sealed class Usa(label: String) : Target(label) {
            object Live : Usa("Usa.Live")
            object Sandbox : Usa("Usa.Sandbox")
        }
    }

    private fun prefs() = KSApp.appContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The saved server name; null when none was chosen. */
    fun savedName(): String? = prefs().getString(KEY_NAME, null)

    fun saveName(name: String) {
        prefs().edit().putString(KEY_NAME, name).apply()
    }

    fun labelFor(target: Target): String = target.label
}

/** The test screen's display names of the built-in servers. */
object RealtimeServerLabels {
    /** The production server is shown by its environment name. */
    fun productionLabel(): String = "PRODUCTION"
}
