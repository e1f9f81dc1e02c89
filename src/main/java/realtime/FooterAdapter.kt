package realtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R

/**
 * The "see all" footer under the theme detail stock list: one row while [visible], none after.
 * Tapping it calls [listener].
 */
class FooterAdapter(
    private val listener: FooterClickHandlers.AllSeeClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var visible: Boolean = true
        set(value) {
            if (field == value) return
            field = value
            if (value) notifyItemInserted(0) else notifyItemRemoved(0)
        }

    override fun getItemCount(): Int = if (visible) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_theme_detail_footer, parent, false)
        view.setOnClickListener { listener.onSeeAll() }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
}
