/*
 * Binds a user-level header row: a background colour and icon taken from the level, title and
 * description, an optional newbie info block rendered as HTML, and four menu tiles. A tile
 * collapses when its menu is null. Otherwise it shows its image, text and alpha, and sends clicks
 * to the presenter through notifyMenuClicked.
 */
package app
import o.AppContextHolder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.userlevel.UserLevelItem

class UserLevelHeaderViewHolder(private val binding: ItemUserLevelHeaderBinding, private val presenter: UserLevelContract.Presenter) : UserLevelItemViewHolder(binding) {
    companion object {
        /**
         * Lets tile click listeners reach the holder's private presenter; it only forwards the
         * clicked menu.
         */
        @JvmStatic
        fun notifyMenuClicked(
            holder: UserLevelHeaderViewHolder,
            item: UserLevelItem.Menu
        ) {
            holder.presenter.onMenuClicked(item)
        }
    }

    override fun bind(item: UserLevelItem) {
        // Any other UserLevelItem subtype leaves every view as it was.
        if (item is UserLevelItem.Header) {
            binding.apply {
                container.apply {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            item.level.getBgColorResId()
                        )
                    )
                }
                levelTitleText.text = item.title
                levelDescriptionText.text = item.description
                levelIcon.setImageResource(item.level.getIconDrawableResId())
                // The resource string is filled with label, current and target values, a resolved
                // colour int and the level's display name. Newlines become <br> because HTML
                // parsing drops raw line breaks. A null context yields empty text.
                item.newbInfo?.let { feeInfo ->
                    newbInfoDivider.visibility = View.VISIBLE
                    newbInfoText.visibility = View.VISIBLE
                    newbInfoText.text = HtmlCompat.fromHtml(
                        AppContextHolder.context()?.getString(
                            R.string.newb_info,
                            feeInfo.label,
                            feeInfo.currentValue,
                            feeInfo.targetValue,
                            ContextCompat.getColor(
                                itemView.context,
                                feeInfo.level.getColorResId()
                            ),
                            feeInfo.level.getDisplayName()

                        ).orEmpty().replace("(\\r)?\\n".toRegex(), "<br>"),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                } ?: kotlin.run {
                    // Clears the info views so a reused holder shows no info left from an earlier
                    // item.
                    newbInfoDivider.visibility = View.GONE
                    newbInfoText.visibility = View.GONE
                    newbInfoText.text = null
                }

                firstMenu.apply {
                    bindItemRoot(
                        item.firstMenu
                    )
                }
                secondMenu.apply {
                    bindItemRoot(
                        item.secondMenu
                    )
                }
                thirdMenu.apply {
                    bindItemRoot(
                        item.thirdMenu
                    )
                }
                fourthMenu.apply {
                    bindItemRoot(
                        item.fourthMenu
                    )
                }
            }
        }
    }

    /**
     * Sets visibility in both branches because a holder may be reused for an item whose menu slot
     * differs.
     */
    private fun ItemUserLevelMenuBinding.bindItemRoot(item: UserLevelItem.Menu?) {
        if (item == null) {
            root.visibility = View.GONE
        } else {
            root.visibility = View.VISIBLE
            // Each bind replaces the earlier listener, so clicks always report the menu bound
            // last.
            root.setOnClickListener {
                notifyMenuClicked(this@UserLevelHeaderViewHolder, item)
            }
            root.alpha = item.alpha
            // Glide errors are printed and skipped so the title and description still bind. An
            // empty imageUrl skips loading and leaves the current image.
            try {
                if (item.imageUrl.isNotEmpty()) {
                    Glide.with(itemView.context)
                        .load(item.imageUrl)
                        .into(menuImage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            menuTitleText.text = item.title

            menuDescriptionText.text = item.description

        }
    }
}
