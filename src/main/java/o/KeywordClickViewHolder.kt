/*
 * Holds one keyword row and, on a throttled click of its root view, passes the row's current
 * keyword to the host.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import common.KeywordClickListener
import realtime.setThrottledClickListener

class KeywordClickViewHolder(
    private val binding: KeywordItemBinding,
    private val host: KeywordClickListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setThrottledClickListener {
            // A row whose keyword is still null ignores the click.
            keyword?.let {
                host.onKeywordClick(it)
            }
        }
    }

    var keyword: String? = null
}
