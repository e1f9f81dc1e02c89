package o

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** One empty row of the height [height] gives (pixels), closing a list with some space. */
open class SpacerAdapter(private val height: () -> Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = View(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height())
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.layoutParams.height = height()
    }
}
