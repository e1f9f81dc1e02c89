/*
 * Provides a single-row adapter whose row is a fixed header layout, inflated once per holder and
 * never bound to data.
 */
package realtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R

class ScrappedNewsHeaderAdapter : RecyclerView.Adapter<ScrappedNewsHeaderViewHolder>() {
    /**
     * Always exactly one row, the header itself.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScrappedNewsHeaderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_scrapped_news_header, parent, false)
        return ScrappedNewsHeaderViewHolder(view)
    }

    override fun onBindViewHolder(holder: ScrappedNewsHeaderViewHolder, position: Int) {
        // The header layout is static, so there is nothing to bind.
    }
}
