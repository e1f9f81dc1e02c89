/*
 * Binds SearchResultItem.Loaded values into a search result row: text with a start icon, a
 * bold-highlighted title, an optional Glide-loaded thumbnail and up to four tag views. Row clicks
 * go to presenter.onItemBound, and tag clicks go to presenter.onTagClick. The thumbnail frame,
 * overlay and drawable are set before the load starts, and the request listener resets them on
 * success or failure. bind ignores any other kind of item, leaving the views as the previous bind
 * left them.
 */
package o

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager as AppGlideRequests
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import realtime.setThrottledClickListener

/**
 * 검색 결과 항목 ViewHolder
 */
class SearchResultHolder(
    private val binding: SearchResultBinding,
    private val presenter: ItemPresenter
) : BaseViewHolder(binding) {
    init {
        // Set once per holder. It reads binding.currentItem at click time, so the same listener
        // serves every rebind, and a click is dropped while that value is null.
        binding.root.setThrottledClickListener {
            binding.currentItem?.let { item ->
                presenter.onItemBound(item)
            }
        }
    }

    override fun bind(item: SearchResultItem) {
        if (item is SearchResultItem.Loaded) {
            binding.run {
                itemData = item
                // Applies pending data-binding expressions immediately, so the manual view changes
                // below run afterwards and take precedence over them.
                executePendingBindings()
                // The icon goes in the start slot; 0 for the other three slots means no drawable
                // there.
                nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon.iconResId,0,0,0)
                nameText.text = item.text
                titleText.boldHighlight(item.highlight)
                // dynamic thumbnail
                if (item.imageUrl != null) {
                    // Resets the frame before loading, so a recycled row does not keep the
                    // previous item's overlay or gradient while the new image loads.
                    thumbnailCard.visibility = View.VISIBLE
                    thumbnail.setImageResource(R.drawable.thumbnail_border_radius_4_linethumb_1)
                    thumbnailOverlay.visibility = View.GONE
                    (Glide.with(itemView.context) as AppGlideRequests)
                        .load(item.imageUrl)
                        .addListener(object : RequestListenerAdapter<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSourceKind,
                                isFirstResource: Boolean
                            ): Boolean {
                                // The overlay and the gradient drawable appear only for
                                // highlighted items. Returning false lets Glide still place the
                                // resource into the target.
                                binding.thumbnailCard.visibility = View.VISIBLE
                                binding.thumbnailOverlay.visibility =
                                    if (item.highlighted) View.VISIBLE else View.GONE

                                if (item.highlighted) {
                                    binding.thumbnail.setImageResource(R.drawable.thumbnail_gradient_black_0_40)
                                } else {
                                    binding.thumbnail.setImageResource(R.drawable.thumbnail_border_radius_4_linethumb_1)
                                }

                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                target: Target<Drawable>
                            ): Boolean {
                                // On failure the whole thumbnail area is hidden. Returning false
                                // leaves Glide's normal failure handling in place.
                                binding.thumbnailCard.visibility = View.GONE
                                binding.thumbnailOverlay.visibility = View.GONE
                                return false
                            }

                        })
                        .applyDefaults()
                        .into(thumbnailUrl)
                } else {
                    // Without a URL no request starts, so both views are hidden here to clear
                    // state from an earlier bind.
                    binding.thumbnailCard.visibility = View.GONE
                    binding.thumbnailOverlay.visibility = View.GONE
                }
                // tags
                listOf(tag1, tag2, tag3, tag4).forEachIndexed { index, tagView: TextView ->
                    if (index < item.tags.size) {
                        val tag = item.tags[index]
                        tagView.visibility = View.VISIBLE
                        // The listener is replaced on each bind, so it captures the tag bound now
                        // rather than one from an earlier bind.
                        tagView.setThrottledClickListener {
                            presenter.onTagClick(tag)
                        }
                        // 7자를 넘으면 잘라서 표시
                        var text = tag.label
                        // A ten-character label "ABCDEFGHIJ" is shown as "ABCDEFG"; labels of
                        // seven characters or fewer are shown as they are.
                        if (text.length > 7) {
                            text = text.substring(0, 7) + ""
                        }
                        tagView.text = text
                    } else {
                        // Hiding unused views stops a recycled row from showing tags from an
                        // earlier item.
                        tagView.visibility = View.GONE
                    }
                }
            }
        }
    }
}
