/*
 * Supplies exactly one row to a RecyclerView, a viewcount filter header. The row is built from the
 * shared view model and listener given to the constructor. Binding just calls the holder's bind,
 * which draws its state from those two objects.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.theme.home.ThemeHomeviewcountViewModel

open class ThemeHomeViewcountAdapter(
    private val viewModel: ThemeHomeviewcountViewModel,
    private val properties: ViewcountFilterViewHolder.Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * The count is always 1, so the single filter row is at position 0.
     */
    override fun getItemCount(): Int = 1
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_theme_home_viewcount_filter, parent, false)
        return ViewcountFilterViewHolder(view, viewModel, properties)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast matches onCreateViewHolder, which creates only ViewcountFilterViewHolder.
        val viewholder = holder as ViewcountFilterViewHolder
        viewholder.bind()
    }
}
