/*
 * Supplies a single footer row for a theme detail list. It inflates the footer layout into a
 * ThemeDetailFooterViewHolder wired to the given callback, and each bind just calls the holder's
 * bind, ignoring position.
 */
package app

class ThemeDetailFooterAdapter(
    private val callback: ThemeDetailFooterViewHolder.Callback
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // The count is fixed at one, so the footer always shows, whatever other data the list has.
        return 1
    }

    override fun onCreateViewHolder(
        parent: android.view.ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val inflater = android.view.LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the view itself; parent only
        // supplies the layout params.
        val view = inflater.inflate(
            com.torlavia.stockplus.R.layout.viewholder_theme_detail_footer,
            parent,
            false
        )
        return ThemeDetailFooterViewHolder(view, callback)
    }

    override fun onBindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ThemeDetailFooterViewHolder).bind()
    }
}
