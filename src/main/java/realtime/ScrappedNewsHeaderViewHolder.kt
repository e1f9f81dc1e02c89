package realtime

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the static header row of the scrapped news list.
 */
class ScrappedNewsHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
