/*
 * Creates feed row holders by inflating the same ConstrainedFeedBinding for every viewType and
 * pairing it with the shared FeedActionHandler.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

class FeedHolderFactory(
    private val listener: FeedActionHandler,
) : ItemHolderFactory() {

    override fun createItemHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BaseFeedViewHolder {
        val binding = ConstrainedFeedBinding.inflate(inflater, parent)
        return FeedViewHolder(binding, listener)
    }
}
